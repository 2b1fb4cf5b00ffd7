// Glide's load.ImageHeaderParserUtils (its getType members) under its short name.
package resources;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypes {
    private ImageTypes() {
    }

    /**
     * Asks each parser in list order for the type of the buffer's header. The raw list is cast
     * unchecked, so a non-ImageHeaderParser element fails only when Glide reads it.
     */
    public static ImageHeaderParser.ImageType fromBuffer(List parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }

    /**
     * Same lookup over a stream. The pool lends the byte buffers Glide uses when it must wrap the
     * stream so each parser can mark and reset it.
     */
    public static ImageHeaderParser.ImageType fromStream(List parsers, InputStream stream, ArrayPool byteArrayPool) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, stream, byteArrayPool);
    }
}
