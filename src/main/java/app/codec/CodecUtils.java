package app.codec;

import androidx.media3.common.MimeTypes;

// media3's MimeTypes under an invented name: isMimeSupported() is isImage.
public final class CodecUtils {
    private CodecUtils() {
    }

    public static boolean isMimeSupported(String mimeType) {
        return MimeTypes.isImage(mimeType);
    }
}
