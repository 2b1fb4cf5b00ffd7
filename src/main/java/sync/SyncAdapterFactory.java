package sync;

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.ForwardingCodecAdapter;

import common.Request;

import java.io.IOException;

// media3's SynchronousMediaCodecAdapter.Factory under an invented name; kind is the merged class's kind it was made with.
public class SyncAdapterFactory extends SynchronousMediaCodecAdapter.Factory implements CodecAdapterFactory {
    public final int kind;

    public SyncAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public CodecAdapter i(Request request) throws IOException {
        return new ForwardingCodecAdapter(createAdapter(request.configuration));
    }
}
