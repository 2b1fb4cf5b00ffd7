package app.media;

import java.util.LinkedHashMap;

/**
 * Passes samples straight through and rewrites only the format. Values come from WebmExtractor's
 * per-track maps before the format reaches the wrapped output.
 */
public final class FormatAdjustingTrackOutput implements Q0.K_2 {

    public final Q0.K_2 delegate;
    public final int mode;
    public final Q0.K_2 output;
    public final WebmExtractor metadata;
    public final int trackNumber;

    public FormatAdjustingTrackOutput(Q0.K_2 trackOutput, WebmExtractor webmExtractor, int trackNumber, int mode) {
        this.delegate = trackOutput;
        this.metadata = webmExtractor;
        this.trackNumber = trackNumber;
        this.mode = mode;
        this.output = trackOutput;
    }

    @Override
    public final void b(long timeUs, int flags, int size, int offset, Q0.J_2 cryptoData) {
        this.output.b(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void c(v0.p_2 format) {
        X7.j.f("format", format);
        v0.p_2 trackFormat2 = format;
        WebmExtractor webmExtractor = this.metadata;
        LinkedHashMap trackUids = webmExtractor.streamStates;
        // TrackEntryParser fills streamStates with track number to TrackUID. seekPoints is then
        // looked up by that UID.
        Long item = (Long) trackUids.get(this.trackNumber);
        Integer num = null;
        if (item != null) {
            long trackUid = item.longValue();
            num = (Integer) webmExtractor.seekPoints.get(trackUid);
        }
        // Mode 1 applies to every track and mode 2 only to Dolby Vision video. Format values i or
        // j above zero are never overwritten.
        if ((this.mode == 1 || (this.mode == 2 && X7.j.a(trackFormat2.q, "video/dolby-vision")))
                && num != null && trackFormat2.i <= 0 && trackFormat2.j <= 0) {
            v0.o_2 builder = trackFormat2.a();
            builder.i = num;
            builder.j = -1;
            trackFormat2 = new v0.p_2(builder);
        }
        Float item2 = (Float) webmExtractor.trackStates.get(this.trackNumber);
        // The frame rate is applied only in mode 2 and only when C is unset. TrackEntryParser
        // stores only values in (0, 1000].
        if (this.mode == 2 && item2 != null && trackFormat2.C <= 0.0f) {
            v0.o_2 builder = trackFormat2.a();
            float floatValue = ((Number) item2).floatValue();
            J5.a_2.g(floatValue == -1.0f || floatValue > 0.0f);
            builder.B = floatValue;
            trackFormat2 = new v0.p_2(builder);
        }
        this.delegate.c(trackFormat2);
    }

    @Override
    public final int f(v0.h_2 dataReader, int length, boolean allowEndOfInput) {
        X7.j.f("p0", dataReader);
        return this.output.f(dataReader, length, allowEndOfInput);
    }

    @Override
    public final void g(y0.q_2 data, int length, int part) {
        X7.j.f("p0", data);
        this.output.g(data, length, part);
    }
}
