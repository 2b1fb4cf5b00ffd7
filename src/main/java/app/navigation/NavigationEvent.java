package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.models.ApiRequestMarker;
import com.selvalio.android.ui.settings.SettingsFragment;

/**
 * An event the native event handler posts to a NativeState channel; it is invoked with each
 * registered receiver. Kind 28 follows tcp_listen_started on the settings channel: the settings
 * screen redraws the listen state (JniHelper.state / pendingState). Kind 27 follows task_exists;
 * no receiver of it is known, so it changes nothing.
 */
public final class NavigationEvent implements Function1 {
    public final int kind;

    public NavigationEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 28) {
            ApiRequestMarker apiRequestMarker = (ApiRequestMarker) obj;
            Intrinsics.checkNotNullParameter(apiRequestMarker, "$this$sendEvent");
            ((SettingsFragment) apiRequestMarker).refreshIfAdded();
        }
        return Unit.INSTANCE;
    }
}
