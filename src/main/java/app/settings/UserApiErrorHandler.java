package app.settings;

import app.home.callbacks.TaskLoadAction;

/**
 * The error callback of a task-list page request (tasks/get), under the name TaskLoadAction
 * passes. UiErrorCallback does the work: kind 0 posts the message to the main thread, where the
 * load action gets it while the request's session is still current.
 */
public final class UserApiErrorHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final UiErrorCallback callback;

    public UserApiErrorHandler(RepeaterApi api, long sessionId, TaskLoadAction errorAction, int kind) {
        this.callback = new UiErrorCallback(api, sessionId, errorAction, kind);
    }

    @Override
    public final Object invoke(Object errorMessage) {
        return this.callback.invoke(errorMessage);
    }
}
