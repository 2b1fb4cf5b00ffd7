// Glide's load.resource.bitmap.RecyclableBufferedInputStream under its short name.
package imagestream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * Adds no behavior of its own: the constructor hands the stream and pool to Glide's class, which
 * takes its read buffer from that pool.
 */
public class RecyclableStream extends RecyclableBufferedInputStream {
    public RecyclableStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
