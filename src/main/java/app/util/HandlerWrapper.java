package app.util;

import android.os.Handler;

// media3's SystemHandlerWrapper (its handler is private there): a Handler with media3's message helpers.
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public MessageWrapper obtainMessage(int what, int arg1, int arg2) {
        return new MessageWrapper(handler.obtainMessage(what, arg1, arg2));
    }

    public MessageWrapper obtainMessage(int what, Object obj) {
        return new MessageWrapper(handler.obtainMessage(what, obj));
    }
}
