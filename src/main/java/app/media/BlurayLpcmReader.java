/*
 * Gathers the bytes of one LPCM access unit between f (unit start) and g (unit end), parses its
 * 4-byte header, and writes the reordered little-endian PCM as one sample to a track output. k
 * must run before g, because g needs formatId and trackOutput and throws if either is still unset.
 * The output format is rebuilt for each unit and sent only when it differs from the last one. f
 * takes a new timestamp when one is given, and g advances it by the unit's duration so that units
 * without a timestamp continue the running clock.
 */
package app.media;

import com.google.android.gms.internal.ads.b4_2;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class BlurayLpcmReader implements x1.f_2 {
    /**
     * Holds the raw unit: header plus payload. It is emptied by b, f and g, so data never carries
     * over from one unit to the next.
     */
    public final ByteArrayOutputStream buffer;
    public v0.p_2 format;
    public String formatId;
    public Q0.K_2 trackOutput;
    public final String label;
    public final int selectionFlags;
    /**
     * -9223372036854775807L is the "no time known" sentinel; while it holds, g writes no sample.
     */
    public long timestampUs;
    /**
     * Set once a unit grows past the size limit; the rest of that unit is discarded and toPacket
     * returns null.
     */
    public boolean overflowed;

    public BlurayLpcmReader(int i, String str) {
        this.label = str;
        this.selectionFlags = i;
        this.buffer = new ByteArrayOutputStream();
        this.timestampUs = -9223372036854775807L;
    }

    /**
     * Header layout as parsed here: bytes 0-1 hold the big-endian payload length, the high nibble
     * of byte 2 holds the channel-assignment code and its low nibble the rate code, and the top
     * two bits of byte 3 hold the depth code. Returns null on overflow, on fewer than 4 bytes, on
     * a length mismatch, on any unlisted code, or on an empty or misaligned payload.
     */
    private BlurayLpcmPacket toPacket() {
        if (this.overflowed) {
            return null;
        }
        byte[] byteArray = this.buffer.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        if (byteArray.length >= 4) {
            // For example, bytes 0x01 0x80 give 384, which is accepted only when exactly 388 bytes
            // were buffered.
            int payloadLength = (((byteArray[0] & 255) << 8) | (byteArray[1] & 255)) & 65535;
            if (payloadLength == byteArray.length - 4) {
                // Codes 0 and 2 and codes above 11 fall through to the default and reject the
                // unit.
                int channelAssignment = ((byteArray[2] & 255) & 240) >>> 4;
                int channels;
                switch (channelAssignment) {
                    case 1:
                        channels = 1;
                        break;
                    case 3:
                        channels = 2;
                        break;
                    case 4:
                    case 5:
                        channels = 3;
                        break;
                    case 6:
                    case 7:
                        channels = 4;
                        break;
                    case 8:
                        channels = 5;
                        break;
                    case 9:
                        channels = 6;
                        break;
                    case 10:
                        channels = 7;
                        break;
                    case 11:
                        channels = 8;
                        break;
                    default:
                        return null;
                }
                int sampleRate;
                switch (byteArray[2] & 15) {
                    case 1:
                        sampleRate = 48000;
                        break;
                    case 4:
                        sampleRate = 96000;
                        break;
                    case 5:
                        sampleRate = 192000;
                        break;
                    default:
                        return null;
                }
                int sourceBits;
                switch (((byteArray[3] & 255) & 192) >>> 6) {
                    case 1:
                        sourceBits = 16;
                        break;
                    case 3:
                        sourceBits = 24;
                        break;
                    default:
                        return null;
                }
                int sampleBytes = sourceBits == 16 ? 2 : 3;
                // Frames are padded to an even channel count
                int frameSize = ((channels + 1) & (-2)) * sampleBytes;
                // Rejects a payload that does not hold a whole number of frames. For example, a
                // payload of 1920 bytes at 2 channels and 16 bits holds 1920 / 4 = 480 frames.
                if (payloadLength == 0 || payloadLength % frameSize != 0) {
                    return null;
                }
                int frameCount = payloadLength / frameSize;
                // Entry k names the source slot copied to output position k; for 6 channels,
                // output positions 3, 4 and 5 take source slots 5, 3 and 4. Other channel counts
                // keep the source order.
                int[] iArr = switch (channels) {
                    case 8 -> new int[]{0, 1, 2, 7, 4, 5, 3, 6};
                    case 7 -> new int[]{0, 1, 2, 4, 5, 3, 6};
                    case 6 -> new int[]{0, 1, 2, 5, 3, 4};
                    default -> {
                        int[] order = new int[channels];
                        for (int i7 = 0; i7 < channels; i7++) {
                            order[i7] = i7;
                        }
                        yield order;
                    }
                };
                // Reorder channels and convert big-endian samples to little-endian
                byte[] bArr = new byte[frameCount * channels * sampleBytes];
                int out = 0;
                for (int frame = 0; frame < frameCount; frame++) {
                    for (int channel : iArr) {
                        // The 4 skips the header; frameSize, not channels * sampleBytes, steps
                        // between frames so that padding slots are honoured.
                        int sampleOffset = 4 + ((frame * frameSize) + (channel * sampleBytes));
                        // Copies the sample's bytes last-to-first, so the 24-bit bytes AA BB CC
                        // become CC BB AA.
                        for (int b = sampleBytes - 1; -1 < b; b--) {
                            bArr[out] = byteArray[sampleOffset + b];
                            out++;
                        }
                    }
                }
                // Mask per assignment code: 1 sets only bit 2 (value 4), and 3 adds bit 3 (value
                // 12); the larger codes add higher bits.
                int channelMask = switch (channelAssignment) {
                    case 1 -> 4;
                    case 3 -> 12;
                    case 4 -> 28;
                    case 5 -> 1036;
                    case 6 -> 1052;
                    case 7 -> 6156;
                    case 8 -> 6172;
                    case 9 -> 6204;
                    case 10 -> 6364;
                    case 11 -> 6396;
                    // Cannot be reached, because the channel switch above already returned null
                    // for any other code.
                    default -> throw new IllegalStateException("Validated assignment");
                };
                return new BlurayLpcmPacket(sampleRate, channels, channelMask, sourceBits, sampleBytes, frameCount, bArr);
            }
        }
        return null;
    }

    @Override
    public final void b() {
        // Full reset, including the timestamp, unlike f, which keeps the old timestamp when it is
        // given the sentinel.
        this.buffer.reset();
        this.overflowed = false;
        this.timestampUs = -9223372036854775807L;
    }

    @Override
    public final void d(y0.q_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
        int iA = data.a();
        // 65539 is the largest 16-bit payload length (65535) plus the 4 header bytes. Once
        // overflowed, later chunks of the same unit are not buffered either.
        if (this.overflowed || this.buffer.size() + iA > 65539) {
            this.overflowed = true;
        } else {
            this.buffer.write(data.a, data.b, iA);
        }
        data.N(iA);
    }

    @Override
    public final void f(int flags, long timeUs) {
        this.buffer.reset();
        this.overflowed = false;
        if (timeUs != -9223372036854775807L) {
            this.timestampUs = timeUs;
        }
    }

    @Override
    public final void g() {
        // The buffer is cleared even when parsing fails, so a bad unit is dropped quietly.
        BlurayLpcmPacket packet = toPacket();
        this.buffer.reset();
        if (packet == null) {
            return;
        }
        v0.o_2 builder = new v0.o_2();
        String str = this.formatId;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formatId");
            throw null;
        }
        builder.a = str;
        builder.p = v0.D_2.l("audio/raw");
        builder.o = v0.D_2.l("video/mp2t");
        builder.d = this.label;
        builder.f = this.selectionFlags;
        builder.L = packet.sampleRate;
        builder.J = packet.channels;
        builder.K = packet.channelMask;
        // The encoding field gets 2 for 16-bit samples and 21 otherwise.
        builder.M = packet.sampleBytes == 2 ? 2 : 21;
        // Bit rate as channels × rate × bits: 2 × 48000 × 16 = 1,536,000.
        builder.i = packet.channels * packet.sampleRate * packet.sourceBits;
        final v0.p_2 trackFormat = new v0.p_2(builder);
        // Relies on v0.p_2 equality, so an unchanged format is not sent again for each unit.
        if (!trackFormat.equals(this.format)) {
            this.format = trackFormat;
            Q0.K_2 trackOutput = this.trackOutput;
            if (trackOutput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("output");
                throw null;
            }
            trackOutput.c(trackFormat);
        }
        // Without a known time, the format may still be sent, but the PCM is not written and the
        // clock does not move.
        if (this.timestampUs != -9223372036854775807L) {
            Q0.K_2 trackOutput2 = this.trackOutput;
            if (trackOutput2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("output");
                throw null;
            }
            trackOutput2.e(packet.pcm.length, new y0.q_2(packet.pcm));
            Q0.K_2 trackOutput3 = this.trackOutput;
            if (trackOutput3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("output");
                throw null;
            }
            trackOutput3.b(this.timestampUs, 1, packet.pcm.length, 0, null);
            // Advances by the unit's duration in microseconds: 240 frames at 48000 Hz adds 240 ×
            // 1000000 / 48000 = 5000. Integer division drops any remainder.
            this.timestampUs += (packet.frameCount * 1000000L) / packet.sampleRate;
        }
    }

    @Override
    public final void k(Q0.s_2 extractorOutput, b4_2 idGenerator) {
        Intrinsics.checkNotNullParameter(extractorOutput, "extractorOutput");
        idGenerator.a();
        idGenerator.b();
        String str = idGenerator.e;
        Intrinsics.checkNotNullExpressionValue(str, "getFormatId(...)");
        this.formatId = str;
        idGenerator.b();
        Q0.K_2 trackOutputK = extractorOutput.K(idGenerator.d, 1);
        Intrinsics.checkNotNullExpressionValue(trackOutputK, "track(...)");
        this.trackOutput = trackOutputK;
    }
}
