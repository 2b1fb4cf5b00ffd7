package media;

import androidx.media3.common.MimeTypes;

// media3's MimeTypes under an invented name.
public final class CodecUtils {
    private CodecUtils() {
    }

    public static int getTrackType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
