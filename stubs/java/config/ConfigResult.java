// Stand-in for Firebase Remote Config's activated config values (Remote Config, not served here). Fetch
// never gets a remote value, so there are never activated values to hold: the defaults apply.
package config;

public final class ConfigResult {
}
