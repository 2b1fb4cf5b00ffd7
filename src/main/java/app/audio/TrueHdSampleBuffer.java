/*
 * Groups consecutive TrueHD samples so that up to 16 of them reach the track output as one
 * combined sample, and drops every sample until a sync header has been recognised. peekSyncHeader
 * or readSyncHeader loads 10 header bytes into buffer and sets synced on a match. queueSample then
 * adds each sample to the pending batch and flushes it on the 16th, while flushPending can also
 * emit a shorter batch when called directly. Two overload families serve two unrelated output and
 * input types but share one set of fields.
 */
package app.audio;

import Q0.J_2;
import Q0.K_2;
import Q0.r_2;

import com.google.android.gms.internal.ads.J0_2;
import com.google.android.gms.internal.ads.L0_2;
import com.google.android.gms.internal.ads.Of;
import com.google.android.gms.internal.ads.u0_2;

import java.io.IOException;
import java.util.Arrays;

import app.subtitle.SharedUtils;

public final class TrueHdSampleBuffer {
    /**
     * Ten-byte scratch area for the sync header; only kinds 1 and 2 allocate it, and any other
     * kind leaves it null, so the sync readers need kind 1 or 2.
     */
    public byte[] buffer;
    /**
     * Nothing in this class clears it once it is true; until then queueSample counts nothing.
     */
    public boolean synced;
    /**
     * Number of samples merged into the pending batch, from 0 up to 16; zero means nothing is
     * pending.
     */
    public int sampleCount = 0;
    public int sampleSize = 0;
    public long timestamp = 0;
    public int sampleFlags = 0;
    /**
     * Offset passed with the most recently queued sample; it is forwarded as the fourth argument
     * on flush and compared by the next queueSample call.
     */
    public int modulus = 0;
    public final int kind;

    /**
     * Emits the batch with the first sample's time and flags, the summed size and the last offset,
     * then resets the count; with nothing pending it does nothing, so a repeated call is harmless.
     */
    public void flushPending(L0_2 output, J0_2 cryptoInfo) {
        if (this.sampleCount > 0) {
            output.e(this.timestamp, this.sampleFlags, this.sampleSize, this.modulus, cryptoInfo);
            this.sampleCount = 0;
        }
    }

    public void peekSyncHeader(r_2 input) {
        int width;
        if (this.synced) {
            return;
        }
        input.G(this.buffer, 0, 10);
        input.y();
        byte[] header = this.buffer;
        // Bytes 4 to 6 must match a fixed pattern, and byte 7 must be 186 or 187 once its lowest
        // bit is cleared.
        if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
            byte marker = header[7];
            if ((marker & 254) == 186) {
                // Takes bits 4 to 6 of byte 9 when the marker is 187, else of byte 8, and shifts
                // 40 left by that amount; a high nibble of 2 gives 40 << 2 = 160. The result is at
                // least 40, so every match gives a nonzero width.
                width = 40 << ((header[(marker & 255) == 187 ? 9 : 8] >> 4) & 7);
            } else {
                width = 0;
            }
        } else {
            width = 0;
        }
        if (width != 0) {
            this.synced = true;
        }
    }

    /**
     * Example: sizes 100, 120 and 110 at times t0, t1 and t2 form a batch stamped t0 with size 330
     * and the third sample's offset.
     */
    public void queueSample(L0_2 output, long timeUs, int sampleFlags, int sampleSize, int trackOutputOffset, J0_2 cryptoData) {
        // The check runs before the sync test, so it applies even to samples that are then
        // dropped.
        Of.P("TrueHD chunk samples must be contiguous in the sample queue.", this.modulus <= sampleSize + trackOutputOffset);
        if (this.synced) {
            int previousCount = this.sampleCount;
            this.sampleCount = previousCount + 1;
            // The first sample of a batch fixes its time and flags and restarts the size sum.
            if (previousCount == 0) {
                this.timestamp = timeUs;
                this.sampleFlags = sampleFlags;
                this.sampleSize = 0;
            }
            this.sampleSize += sampleSize;
            this.modulus = trackOutputOffset;
            if (this.sampleCount >= 16) {
                flushPending(output, cryptoData);
            }
        }
    }

    @Override
    public String toString() {
        // Kind 0 prints fields under other labels: currentLinePos is sampleSize, eof is synced,
        // lbitWorkArea is timestamp, pos is sampleCount and readPos is sampleFlags, while
        // ibitWorkArea is always 0.
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append(TrueHdSampleBuffer.class.getSimpleName());
                sb.append("[buffer=");
                sb.append(Arrays.toString(this.buffer));
                sb.append(", currentLinePos=");
                sb.append(this.sampleSize);
                sb.append(", eof=");
                sb.append(this.synced);
                sb.append(", ibitWorkArea=");
                sb.append(0);
                sb.append(", lbitWorkArea=");
                sb.append(this.timestamp);
                sb.append(", modulus=");
                sb.append(this.modulus);
                sb.append(", pos=");
                sb.append(this.sampleCount);
                sb.append(", readPos=");
                sb.append(this.sampleFlags);
                sb.append("]");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Applies the same header test as peekSyncHeader without computing a width, reading through
     * this input type's i and j calls.
     */
    public void readSyncHeader(u0_2 input) throws IOException {
        if (this.synced) {
            return;
        }
        input.i(this.buffer, 0, 10);
        input.j();
        byte[] header = this.buffer;
        if (header[4] == -8 && header[5] == 114 && header[6] == 111 && (header[7] & 254) == 186) {
            this.synced = true;
        }
    }

    public TrueHdSampleBuffer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.buffer = new byte[10];
                return;
            case 2:
                this.buffer = new byte[10];
                return;
            default:
                return;
        }
    }

    public void flushPending(K_2 trackOutput, J_2 cryptoData) {
        if (this.sampleCount > 0) {
            trackOutput.b(this.timestamp, this.sampleFlags, this.sampleSize, this.modulus, cryptoData);
            this.sampleCount = 0;
        }
    }

    /**
     * Same batching as the other overload; both write the same counters, so samples queued through
     * either overload join one batch.
     */
    public void queueSample(K_2 output, long timeUs, int sampleFlags, int sampleSize, int trackOutputOffset, J_2 cryptoData) {
        SharedUtils.checkStateMessage("TrueHD chunk samples must be contiguous in the sample queue.", this.modulus <= sampleSize + trackOutputOffset);
        if (this.synced) {
            int previousCount = this.sampleCount;
            this.sampleCount = previousCount + 1;
            if (previousCount == 0) {
                this.timestamp = timeUs;
                this.sampleFlags = sampleFlags;
                this.sampleSize = 0;
            }
            this.sampleSize += sampleSize;
            this.modulus = trackOutputOffset;
            if (this.sampleCount >= 16) {
                flushPending(output, cryptoData);
            }
        }
    }
}
