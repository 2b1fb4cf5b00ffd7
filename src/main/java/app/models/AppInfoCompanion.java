/*
 * serializer() returns the shared TaskDetailSerializer.instance for AppInfo.Companion.
 */
package app.models;

public final class AppInfoCompanion {
    public final s8.a_2 serializer() {
        return TaskDetailSerializer.instance;
    }
}
