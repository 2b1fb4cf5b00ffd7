package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import common.Request;

import java.io.IOException;

// media3's MediaCodecAdapter.Factory under an invented name: i() is createAdapter, which the renderer
// calls under its real name.
public interface CodecAdapterFactory extends MediaCodecAdapter.Factory {
    CodecAdapter i(Request request) throws IOException;

    @Override
    default MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        return i(new Request(configuration));
    }
}
