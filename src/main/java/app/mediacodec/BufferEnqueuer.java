package app.mediacodec;

import android.os.Bundle;

import app.codec.CryptoHolder;

// media3's MediaCodecBufferEnqueuer under an invented name. The library keeps it package-private, so
// nothing can extend it; this declares the members its implementer gives (offset always 0).
public interface BufferEnqueuer {
    void start();

    void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInputBuffer2(int index, CryptoHolder cryptoHolder, long presentationTimeUs, int flags);

    void setParameters2(Bundle bundle);

    void flush();

    void shutdown();
}
