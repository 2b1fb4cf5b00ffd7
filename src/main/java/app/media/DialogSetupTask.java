/*
 * Deferred callback that, when invoked, opens a two-entry popup menu over a frame layout taken
 * from the host. The first entry dispatches an action carrying the context and the primary and
 * secondary values. The second entry is backed by a LazyReflectionProvider. The popup also
 * receives the primary and secondary values and a DeferredAction built from the host with all
 * three stored strings, which is the only place extraValue is used.
 */
package app.media;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Zk;

import kotlin.collections.ArraysKt;
import kotlin.Unit;
import app.dispatch2.DispatchAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.models.LazyReflectionProvider;

import java.util.List;

public final class DialogSetupTask implements Function0 {
    public final Zk host;
    public final Context context;
    public final String primaryValue;
    public final String secondaryValue;
    public final String extraValue;

    public DialogSetupTask(Zk host, Context context, String str, String str2, String str3) {
        this.host = host;
        this.context = context;
        this.primaryValue = str;
        this.secondaryValue = str2;
        this.extraValue = str3;
    }

    @Override
    public final Object invoke() {
        Zk host = this.host;
        MenuPopup menuPopup = (MenuPopup) host.E;
        VideoMenuItem[] items = new VideoMenuItem[2];
        Context context = this.context;
        String titleText = context.getString(2132018001);
        // The Intrinsics checks throw at once if a resource lookup returns null, before the text
        // reaches the menu.
        Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
        String firstItemText = context.getString(2132017996);
        Intrinsics.checkNotNullExpressionValue(firstItemText, "getString(...)");
        String primaryValue = this.primaryValue;
        String secondaryValue = this.secondaryValue;
        DispatchAction dispatchAction = new DispatchAction(4, context, primaryValue, secondaryValue);
        items[0] = new VideoMenuItem(firstItemText, null, false, null, null, null, dispatchAction, 246);
        String secondItemText = context.getString(2132017995);
        Intrinsics.checkNotNullExpressionValue(secondItemText, "getString(...)");
        LazyReflectionProvider reflectionProvider = new LazyReflectionProvider(7);
        items[1] = new VideoMenuItem(secondItemText, null, false, null, null, null, reflectionProvider, 254);
        // The array is wrapped as a fixed-size list, so the popup receives the entries in index
        // order.
        List list = ArraysKt.asList(items);
        String extraValue = this.extraValue;
        DeferredAction deferredAction = new DeferredAction(host, primaryValue, extraValue, secondaryValue, 1);
        MenuPopup.show(menuPopup, (FrameLayout) host.D, titleText, list, 0.9f, null, primaryValue, deferredAction, secondaryValue, null, false, null, null, 32016);
        return Unit.INSTANCE;
    }
}
