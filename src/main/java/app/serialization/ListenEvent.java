package app.serialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.models.ApiRequestMarker;
import com.selvalio.android.ui.settings.SettingsFragment;

/**
 * Posted on the settings channel when the engine's listen state changes without a port report
 * (kind 1: tcp_listen_failed sets both states to Failed). The settings screen redraws the listen
 * state.
 */
public final class ListenEvent implements Function1 {
    public final int kind;

    public ListenEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiRequestMarker apiRequestMarker = (ApiRequestMarker) obj;
        Intrinsics.checkNotNullParameter(apiRequestMarker, "$this$sendEvent");
        ((SettingsFragment) apiRequestMarker).refreshIfAdded();
        return Unit.INSTANCE;
    }
}
