package app.navigation;

/** A command run later by DispatchRunnable kind 6 (a library's own case; the app posts none). */
public interface PendingCommand {
    void execute();
}
