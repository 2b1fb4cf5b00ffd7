/*
 * Function1 that forwards an error message to a PostMessageCallback, but only while the session id
 * it was built with is still current; otherwise the message is dropped and nothing else happens.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallback implements kotlin.jvm.functions.Function1 {
    public final PostMessageCallback messageCallback;
    public final long requestId;
    public final ApiClient session;

    public ErrorCallback(ApiClient session, long requestId, PostMessageCallback messageCallback) {
        this.session = session;
        this.requestId = requestId;
        this.messageCallback = messageCallback;
    }

    @Override
    public final Object invoke(Object value) {
        // Passes on the error, as long as this is still the current session.
        String errorMessage = (String) value;
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        if (session.isCurrentSession(requestId)) {
            // This goes through PostMessageCallback, so the message itself still arrives later on
            // the main thread.
            messageCallback.a(errorMessage);
        }
        return kotlin.Unit.INSTANCE;
    }
}
