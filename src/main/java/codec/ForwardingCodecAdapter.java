/*
 * Lets a media3 MediaCodecAdapter built by the library stand where a CodecAdapter is needed. Each
 * overridden method calls the same method on the wrapped adapter with the same arguments and
 * returns its result, so behaviour, threading and errors are the wrapped adapter's own. The
 * wrapper keeps no state besides that reference.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Surface;

import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.nio.ByteBuffer;

// Wraps a media3 MediaCodecAdapter that the library made (final adapters) as the CodecAdapter join; each call hands on.
public final class ForwardingCodecAdapter implements CodecAdapter {
    /**
     * The only state; every call reads it, and it never changes after construction.
     */
    public final MediaCodecAdapter adapter;

    /**
     * There is no null check here, so a null adapter only fails on the first call.
     */
    public ForwardingCodecAdapter(MediaCodecAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The wrapper adds no checks, so callers must keep MediaCodec's order: take an input index,
     * fill getInputBuffer at that index, then queue it under the same index.
     */
    @Override
    public int dequeueInputBufferIndex() {
        return adapter.dequeueInputBufferIndex();
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        return adapter.dequeueOutputBufferIndex(bufferInfo);
    }

    @Override
    public MediaFormat getOutputFormat() {
        return adapter.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return adapter.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return adapter.getOutputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        adapter.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        adapter.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
    }

    /**
     * Both release variants hand the output index back; this one renders or drops the buffer by
     * the flag, and the next renders it at the given timestamp in nanoseconds.
     */
    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        adapter.releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeStampNs) {
        adapter.releaseOutputBuffer(index, renderTimeStampNs);
    }

    @Override
    public void flush() {
        adapter.flush();
    }

    /**
     * After release the wrapped adapter is finished; this wrapper has nothing of its own to free.
     */
    @Override
    public void release() {
        adapter.release();
    }

    @Override
    public void setOnFrameRenderedListener(MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        adapter.setOnFrameRenderedListener(listener, handler);
    }

    @Override
    public boolean registerOnBufferAvailableListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
        return adapter.registerOnBufferAvailableListener(listener);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        adapter.setOutputSurface(surface);
    }

    @Override
    public void detachOutputSurface() {
        adapter.detachOutputSurface();
    }

    @Override
    public void setParameters(Bundle params) {
        adapter.setParameters(params);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        adapter.setVideoScalingMode(scalingMode);
    }

    @Override
    public boolean needsReconfiguration() {
        return adapter.needsReconfiguration();
    }

    @Override
    public PersistableBundle getMetrics() {
        return adapter.getMetrics();
    }
}
