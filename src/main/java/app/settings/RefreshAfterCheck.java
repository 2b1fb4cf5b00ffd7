/*
 * Runs a callback after optionally ending the manager's session, when a tasks request finished in
 * the still-current session.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

public final class RefreshAfterCheck implements Runnable {
    public final boolean checkTasks;
    public final long taskId;
    public final RepeaterApi manager;
    public final Function0 callback;
    public final String path;

    public RefreshAfterCheck(boolean refresh, RepeaterApi m, long id, String p, Function0 c) {
        this.checkTasks = refresh;
        this.taskId = id;
        this.manager = m;
        this.path = p;
        this.callback = c;
    }

    /** The same for a caller that holds the client as an ApiClient. */
    public RefreshAfterCheck(boolean refresh, ApiClient m, long id, String p, Function0 c) {
        // Casts the client to RepeaterApi, so a client that is not one throws ClassCastException.
        this(refresh, (RepeaterApi) m, id, p, c);
    }

    @Override
    public final void run() {
        // Both prefixes are matched case-sensitively and both are needed, since "tasks/x" does not
        // start with "task/". The callback runs whether or not the session is reset.
        if (this.checkTasks && this.manager.isCurrentSession(this.taskId) &&
            (kotlin.text.StringsKt.startsWith(this.path, "tasks/", false) || kotlin.text.StringsKt.startsWith(this.path, "task/", false))) {
            this.manager.resetSession();
        }
        this.callback.invoke();
    }
}
