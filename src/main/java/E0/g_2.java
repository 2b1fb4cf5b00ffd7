package E0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.connection.SpatialAudioController;

// media3's internal AudioCapabilitiesReceiver.HdmiAudioPlugBroadcastReceiver: an HDMI plug change (not the sticky
// one delivered on registering) re-reads the capabilities.
public final class g_2 extends BroadcastReceiver {
    public final int kind;
    public final SpatialAudioController receiver;

    public g_2(int kind, SpatialAudioController receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isInitialStickyBroadcast()) {
            receiver.refresh();
        }
    }
}
