/*
 * Adds nothing to Glide's buffered stream: the constructor passes on the source stream and the
 * ArrayPool that its read buffer comes from.
 */
package l3;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

// Glide's load.resource.bitmap.RecyclableBufferedInputStream under its short name.
public class w_2 extends RecyclableBufferedInputStream {
    public w_2(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
