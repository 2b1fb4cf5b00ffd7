// Stand-in for Firebase Remote Config's config cache (Remote Config, not served here): the last completed
// config task, kept in memory.
package config;

public final class TaskHolder {
    public Object cachedTask;
}
