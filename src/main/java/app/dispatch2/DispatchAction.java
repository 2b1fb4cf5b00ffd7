package app.dispatch2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import callbacks.ImageCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A deferred action chosen by kind; first, second and third hold its inputs. Kind 0 runs an
 * ImageCallback (an image view's fallback after a failed load); kind 4 copies a message and its
 * detail text (first the Context, second the message, third the detail) to the clipboard.
 */
public final class DispatchAction implements Function0, Task {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 0 for the given fallback. */
    public DispatchAction(ImageCallback fallback) {
        this(0, fallback, null, null);
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ((ImageCallback) this.first).execute();
                return;
            default:
                Context context = (Context) this.first;
                String message = (String) this.second;
                String detail = (String) this.third;
                // The detail repeats the message when nothing more is known; then it is copied
                // once.
                String text = detail == null || detail.equals(message) ? message
                        : message == null ? detail : message + "\n\n" + detail;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(message, text));
                return;
        }
    }
}
