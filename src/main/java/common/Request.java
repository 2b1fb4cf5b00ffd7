package common;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import media.TrackFormat;

// media3's MediaCodecAdapter.Configuration under an invented name, holding the real one.
public final class Request {
    public final MediaCodecAdapter.Configuration configuration;
    public final TrackFormat format;

    public Request(MediaCodecAdapter.Configuration configuration) {
        this.configuration = configuration;
        this.format = new TrackFormat(configuration.format);
    }
}
