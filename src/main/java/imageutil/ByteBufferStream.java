// Glide's ByteBufferUtil.ByteBufferStream (private there) under its short name: the stream ByteBufferUtil.toStream gives.
package imageutil;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

public final class ByteBufferStream extends FilterInputStream {
    public ByteBufferStream(ByteBuffer buffer) {
        super(com.bumptech.glide.util.ByteBufferUtil.toStream(buffer));
    }
}
