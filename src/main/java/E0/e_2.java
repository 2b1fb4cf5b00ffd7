package E0;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import app.connection.SpatialAudioController;

// media3's internal AudioCapabilitiesReceiver.AudioDeviceCallbackV23: a device added or removed re-reads the capabilities.
public final class e_2 extends AudioDeviceCallback {
    public final SpatialAudioController receiver;

    public e_2(SpatialAudioController receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        receiver.refresh();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        for (AudioDeviceInfo device : removedDevices) {
            if (device.equals(receiver.device)) {
                receiver.device = null;
            }
        }
        receiver.refresh();
    }
}
