// Stand-in for the creator that androidx.webkit's JsReplyProxyImpl hands to getOrCreatePeer
// (androidx.webkit, not served here): kind 4 makes the reply channel's app-side peer.
package callables;

import app.webkit.compat.JsReplyProxyAdapter;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class TypedCallable implements Callable<Object> {
    public final int kind;
    public final Object arg;

    public TypedCallable(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object call() {
        if (this.kind != 4) {
            throw new IllegalStateException("Unknown peer kind " + this.kind);
        }
        return new JsReplyProxyAdapter((JsReplyProxyBoundaryInterface) this.arg);
    }
}
