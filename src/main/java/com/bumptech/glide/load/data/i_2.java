// Glide's load.data.InputStreamRewinder and ParcelFileDescriptorRewinder, merged by R8 under one short name:
// D is the stream rewinder's buffered stream (private in Glide, so built here as Glide builds it), d() the
// descriptor rewinder's rewindAndGet.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import imagestream.RecyclableStream;

public final class i_2 {
    // InputStreamRewinder.MARK_READ_LIMIT
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final RecyclableStream D;
    private final ParcelFileDescriptorRewinder descriptorRewinder;

    public i_2(InputStream stream, ArrayPool byteArrayPool) {
        this.D = new RecyclableStream(stream, byteArrayPool);
        this.D.mark(MARK_READ_LIMIT);
        this.descriptorRewinder = null;
    }

    public i_2(ParcelFileDescriptor descriptor) {
        this.D = null;
        this.descriptorRewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor d() {
        try {
            return descriptorRewinder.rewindAndGet();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
