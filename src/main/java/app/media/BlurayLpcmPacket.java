/*
 * Immutable record of one parsed Blu-ray LPCM access unit, produced by BlurayLpcmReader: the
 * sample format read from the 4-byte header, plus the payload already reordered and converted to
 * little-endian samples. equals checks the six int fields one by one before the pcm array, and
 * hashCode chains the same ints, seeded with sampleRate, and then adds Arrays.hashCode of pcm.
 */
package app.media;

import java.util.Arrays;

import text.TextFormat;
import util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class BlurayLpcmPacket {
    /**
     * Bit set chosen by the reader from the channel-assignment code, for example 12 for code 3
     * (two channels).
     */
    public final int channelMask;
    public final int channels;
    public final int frameCount;
    /**
     * Interleaved frames of exactly frameCount * channels * sampleBytes bytes; the padding slot of
     * odd channel counts is not included.
     */
    public final byte[] pcm;
    /**
     * 2 when sourceBits is 16 and 3 when it is 24, the only two depths the reader accepts.
     */
    public final int sampleBytes;
    public final int sampleRate;

    public final int sourceBits;

    public BlurayLpcmPacket(int i, int i2, int i3, int i4, int i5, int i6, byte[] bArr) {
        this.sampleRate = i;
        this.channels = i2;
        this.channelMask = i3;
        this.sourceBits = i4;
        this.sampleBytes = i5;
        this.frameCount = i6;
        this.pcm = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurayLpcmPacket)) {
            return false;
        }
        BlurayLpcmPacket blurayLpcmPacket = (BlurayLpcmPacket) obj;
        if (this.sampleRate != blurayLpcmPacket.sampleRate) {
            return false;
        }
        if (this.channels != blurayLpcmPacket.channels) {
            return false;
        }
        if (this.channelMask != blurayLpcmPacket.channelMask) {
            return false;
        }
        if (this.sourceBits != blurayLpcmPacket.sourceBits) {
            return false;
        }
        if (this.sampleBytes != blurayLpcmPacket.sampleBytes) {
            return false;
        }
        if (this.frameCount != blurayLpcmPacket.frameCount) {
            return false;
        }
        return Intrinsics.areEqual(this.pcm, blurayLpcmPacket.pcm);
    }

    @Override
    public final int hashCode() {
        // Each int is folded through StringResources.hashStep with multiplier 31, starting from
        // sampleRate * 31; the array's content hash is added last.
        return Arrays.hashCode(this.pcm) + StringResources.hashStep(this.frameCount, StringResources.hashStep(this.sampleBytes, StringResources.hashStep(this.sourceBits, StringResources.hashStep(this.channelMask, StringResources.hashStep(this.channels, Integer.hashCode(this.sampleRate) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String strArrayToString = Arrays.toString(this.pcm);
        StringBuilder sb = new StringBuilder("BlurayLpcmPacket(sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", channelMask=");
        sb.append(this.channelMask);
        sb.append(", sourceBits=");
        sb.append(this.sourceBits);
        sb.append(", sampleBytes=");
        sb.append(this.sampleBytes);
        sb.append(", frameCount=");
        sb.append(this.frameCount);
        sb.append(", pcm=");
        // pcm is printed through Arrays.toString, so large packets yield very long strings.
        return TextFormat.appendAndClose(sb, strArrayToString, ")");
    }
}
