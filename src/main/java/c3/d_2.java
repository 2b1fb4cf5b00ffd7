package c3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.subtitle.ImageHeaderParser$ImageType;

// Glide's load.ImageHeaderParser under its short name: d() and a() are getType of a stream and of a buffer (the type
// under the name its caller writes), c() getOrientation of a stream.
public interface d_2 extends ImageHeaderParser {
    default ImageHeaderParser$ImageType d(InputStream is) throws IOException {
        return ImageHeaderParser$ImageType.of(getType(is));
    }

    default ImageHeaderParser$ImageType a(ByteBuffer buffer) throws IOException {
        return ImageHeaderParser$ImageType.of(getType(buffer));
    }

    default int c(InputStream is, ArrayPool byteArrayPool) throws IOException {
        return getOrientation(is, byteArrayPool);
    }
}
