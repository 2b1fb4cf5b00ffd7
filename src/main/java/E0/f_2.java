package E0;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import app.connection.SpatialAudioController;

// media3's internal AudioCapabilitiesReceiver.ExternalSurroundSoundSettingObserver: a change of the setting re-reads
// the capabilities.
public final class f_2 extends ContentObserver {
    public final SpatialAudioController receiver;
    public final ContentResolver resolver;
    public final Uri settingUri;

    public f_2(SpatialAudioController receiver, Handler handler, ContentResolver resolver, Uri settingUri) {
        super(handler);
        this.receiver = receiver;
        this.resolver = resolver;
        this.settingUri = settingUri;
    }

    @Override
    public void onChange(boolean selfChange) {
        receiver.refresh();
    }
}
