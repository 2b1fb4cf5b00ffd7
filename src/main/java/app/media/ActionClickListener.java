package app.media;

import android.view.View;

/**
 * Click listener that invokes its action; kind 0 expects a non-null action, any other kind skips a null one.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionClickListener(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // With kind 0, a null action throws NullPointerException on click.
                this.action.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
        }
    }
}
