package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

// media3's MediaCodecAdapter under an invented name.
public interface CodecAdapter extends MediaCodecAdapter {
}
