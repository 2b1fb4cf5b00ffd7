package extractor;

import androidx.media3.extractor.MpegAudioUtil;

// media3's MpegAudioUtil under an invented name.
public final class MpegHeaders {
    private MpegHeaders() {
    }

    public static int getFrameSize(int headerData) {
        return MpegAudioUtil.getFrameSize(headerData);
    }
}
