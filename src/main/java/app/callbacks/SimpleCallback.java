package app.callbacks;

import app.transfer.EventHandler;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument callbacks of app.transfer.EventHandler under the name the snapshot client uses
 * (kind 17 logs a failed cancellation of an original-image request); each kind is EventHandler's.
 */
public final class SimpleCallback implements Function1 {
    public final EventHandler handler;

    public SimpleCallback(int kind) {
        this.handler = new EventHandler(kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.handler.invoke(obj);
    }
}
