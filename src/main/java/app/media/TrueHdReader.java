/*
 * Stream reader that pulls TrueHD frames out of a byte stream, reports the track format and emits
 * each frame as one timed sample. consume appends input to a 16384-byte buffer and runs
 * parseFrames. parseFrames skips embedded AC-3 frames, resyncs one byte at a time on invalid
 * headers, reads rate and channels from major sync headers, and compacts the buffer after each
 * pass. init must run before data arrives, because formatId and the track output are required.
 * Samples are written only after a seek has supplied a start time.
 */
package app.media;

import app.buffer.ByteReader;
import collections.Lists;
import app.extractor.ExtractorOutput;
import app.extractor.MlpUtil;
import app.extractor.TrackOutput;
import app.format.CodecUtils;
import app.format.TrackFormat;
import app.format.TrackFormatBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.ts.ElementaryStreamReader;

import com.google.android.gms.internal.ads.b4_2;

public final class TrueHdReader implements ElementaryStreamReader {
    public final int trackId;
    public final String language;
    public final byte[] buffer = new byte[16384];
    public int bufferLength;
    public TrackOutput trackOutput;
    public String formatId;
    public TrackFormat format;
    public boolean started;
    /**
     * This value is the sentinel for an unset time; sampleTimeUs stays at it, and no samples are
     * written, until a seek sets a time.
     */
    public long sampleTimeUs = -9223372036854775807L;
    public long sampleCount;
    public int samplesPerFrame;
    public int sampleRate;

    public long pendingSeekUs = -9223372036854775807L;
    public long timeOffsetUs = -9223372036854775807L;
    /**
     * Holds bufferLength as it was at the last seek. The pending time applies to the first frame
     * starting at or after this offset, and the offset shifts down with each compaction.
     */
    public int seekBufferPosition;

    /**
     * Entry i is the channel count added when bit i of the channel-mode field is set.
     */
    private static final int[] CHANNELS_FOR_A_SILENCE_FRAME =
            new int[] {2, 1, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 1};

    public TrueHdReader(int trackId, String language) {
        this.trackId = trackId;
        this.language = language;
    }

    @Override
    public void init(ExtractorOutput extractorOutput, b4_2 trackDescriptor) {
        Intrinsics.checkNotNullParameter(extractorOutput, "extractorOutput");
        trackDescriptor.a();
        trackDescriptor.b();
        String formatId = trackDescriptor.e;
        Intrinsics.checkNotNullExpressionValue(formatId, "getFormatId(...)");
        this.formatId = formatId;
        trackDescriptor.b();
        TrackOutput track =
                extractorOutput.track(trackDescriptor.d, 1);
        Intrinsics.checkNotNullExpressionValue(track, "track(...)");
        this.trackOutput = track;
    }

    @Override
    public void seek(int flags, long startTimeUs) {
        // An unset start time is ignored and leaves any earlier pending seek in place.
        if (startTimeUs != -9223372036854775807L) {
            pendingSeekUs = startTimeUs;
            seekBufferPosition = bufferLength;
        }
    }

    @Override
    public void consume(ByteReader data) {
        Intrinsics.checkNotNullParameter(data, "data");
        while (data.bytesLeft() > 0) {
            // Only as much as fits is copied; parseFrames then frees consumed bytes so the next
            // iteration has room.
            int numBytes = Math.min(data.bytesLeft(), buffer.length - bufferLength);
            data.readBytes(buffer, bufferLength, numBytes);
            bufferLength += numBytes;
            parseFrames();
        }
    }

    @Override
    public void flush() {
        parseFrames();
    }

    @Override
    public void reset() {
        // Clears buffered bytes and timing, so output resumes only after a new seek. The last
        // reported format is kept, so an identical format is not sent again.
        bufferLength = 0;
        started = false;
        pendingSeekUs = -9223372036854775807L;
        sampleTimeUs = -9223372036854775807L;
        sampleCount = 0;
        timeOffsetUs = -9223372036854775807L;
    }

    public void parseFrames() {
        int bufferIndex = 0;

        while (true) {
            int remaining = bufferLength - bufferIndex;
            if (remaining < 4) {
                break;
            }

            // Skip embedded AC-3 frames (sync word 0x0B77).
            if ((buffer[bufferIndex] & 0xFF) == 0xb && (buffer[bufferIndex + 1] & 0xFF) == 0x77) {
                if (remaining < 6) {
                    break;
                }
                byte[] frameBytes =
                        Lists.copyOfRange(buffer, bufferIndex, (bufferIndex + 6));
                // A size of zero or less means no usable AC-3 header, and parsing falls through to
                // the TrueHD checks.
                int sampleHeaderSize = MlpUtil.ac3FrameSize(frameBytes);
                if (sampleHeaderSize > 0) {
                    if ((bufferLength - bufferIndex) < sampleHeaderSize) {
                        break;
                    }
                    bufferIndex += sampleHeaderSize;
                    continue;
                }
            }

            // Without an established stream, wait until a full major sync header can be checked.
            if (!started && (bufferLength - bufferIndex) < 8) {
                break;
            }

            boolean hasMajorSync;
            // Bytes 4 to 7 must match the major sync pattern; with fewer than eight bytes buffered
            // the frame counts as having none.
            if ((bufferLength - bufferIndex) < 8
                    || !((buffer[bufferIndex + 4] & 0xFF) == 0xF8
                            && (buffer[bufferIndex + 5] & 0xFF) == 0x72
                            && (buffer[bufferIndex + 6] & 0xFF) == 0x6F
                            && (buffer[bufferIndex + 7] & 0xFF) == 0xBA)) {
                hasMajorSync = false;
            } else {
                hasMajorSync = true;
            }

            // Read the sample size.
            int mlpSyncHeaderMask = 0x0F;
            int sampleSize = (buffer[bufferIndex] & mlpSyncHeaderMask) << 8;
            sampleSize |= buffer[bufferIndex + 1] & 0xFF;
            // Twelve bits from the low nibble of byte 0 and all of byte 1, counted in 2-byte
            // units. For example, 0x01 0x40 gives 320, so the frame is 640 bytes.
            sampleSize *= 2;

            // A size outside 4 to 8190, a major sync frame under 32 bytes, or any frame before the
            // first major sync marks the stream as unsynced and retries one byte later.
            if ((sampleSize < 4 || sampleSize >= 8191 ||
                    (!started && !hasMajorSync)) ||
                    (hasMajorSync && sampleSize < 32)) {
                started = false;
                bufferIndex = bufferIndex + 1;
                continue;
            }

            // Wait until the whole frame is buffered.
            if (!(bufferLength - bufferIndex >= sampleSize)) {
                break;
            }
            // The seek time takes effect at the first frame at or after the position recorded by
            // seek, and the sample count restarts from that time.
            if (pendingSeekUs != -9223372036854775807L && bufferIndex >= seekBufferPosition) {
                timeOffsetUs = pendingSeekUs;
                sampleCount = 0L;
                sampleTimeUs = timeOffsetUs;
                pendingSeekUs = -9223372036854775807L;
            }

            if (hasMajorSync) {
                // Read the sample rate and channel count.
                int samplingRateMod = (buffer[bufferIndex + 8] & 0xFF) >>> 4;
                int sampleRate = 0;
                if (samplingRateMod != 15) {
                    // The nibble's high bit picks 44100 or 48000, and the low three bits double it
                    // per step. For example, nibble 9 gives 44100 << 1 = 88200, nibble 0 gives
                    // 48000, and 15 leaves 0, which is rejected below.
                    sampleRate = ((samplingRateMod & 8) == 0 ? 48000 : 44100) << (samplingRateMod & 7);
                }
                int channelModId = (buffer[bufferIndex + 9] & 0xF) << 1;
                channelModId |= (buffer[bufferIndex + 10] & 0xFF) >>> 7;
                int channelModId2 = (buffer[bufferIndex + 10] & 0x1F) << 8;
                channelModId2 |= buffer[bufferIndex + 11] & 0xFF;
                int channelCount = 0;
                if (channelModId2 != 0) {
                    // A non-zero 13-bit field from bytes 10 and 11 replaces the 5-bit field from
                    // bytes 9 and 10.
                    channelModId = channelModId2;
                }
                // Each set bit from 0 to 12 adds its table entry; for example, a field of 0b11
                // gives 2 + 1 = 3 channels.
                for (int i = 0; i <= 12; i++) {
                    if ((channelModId & 1 << i) != 0) {
                        channelCount += CHANNELS_FOR_A_SILENCE_FRAME[i];
                    }
                }

                // Accepted ranges are 44100 to 192000 Hz and 1 to 8 channels; anything else is
                // treated as a false sync.
                if (sampleRate < 44100
                        || sampleRate >= 192001
                        || channelCount < 1
                        || channelCount >= 9) {
                    started = false;
                    bufferIndex = bufferIndex + 1;
                    continue;
                }

                // Update the format.
                TrackFormatBuilder trackFormatBuilder = new TrackFormatBuilder();
                String formatId = this.formatId;
                if (formatId != null) {
                    trackFormatBuilder.id = formatId;
                    trackFormatBuilder.sampleMimeType = CodecUtils.toMimeType("audio/true-hd");
                    trackFormatBuilder.containerMimeType = CodecUtils.toMimeType("video/mp2t");
                    trackFormatBuilder.language = language;
                    trackFormatBuilder.trackId = trackId;
                    trackFormatBuilder.sampleRate = sampleRate;
                    trackFormatBuilder.channelCount = channelCount;
                    TrackFormat newFormat = new TrackFormat(trackFormatBuilder);
                    if (!newFormat.equals(format)) {
                        format = newFormat;
                        TrackOutput trackOutput = this.trackOutput;
                        if (trackOutput != null) {
                            trackOutput.format(newFormat);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("output");
                            throw null;
                        }
                    }
                    this.sampleRate = sampleRate;
                    samplesPerFrame = 40 << (samplingRateMod & 7);
                    started = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("formatId");
                    throw null;
                }
            }
            // Frames are parsed but dropped until a start time exists and a major sync has been
            // accepted.
            boolean startedSample = (sampleTimeUs != -9223372036854775807L && started);
            if (startedSample) {
                final int length = sampleSize;

                TrackOutput trackOutput = this.trackOutput;
                if (trackOutput != null) {
                    trackOutput.sampleData(length,
                            new ByteReader(Lists.copyOfRange(buffer, bufferIndex, bufferIndex + length)));
                    TrackOutput trackOutput2 = this.trackOutput;
                    if (trackOutput2 != null) {
                        trackOutput2.sampleMetadata(sampleTimeUs, 1, length, 0, null);
                        sampleCount += samplesPerFrame;
                        // Time comes from the running sample count instead of summed frame
                        // durations. For example, at 48000 Hz with 40 samples per frame, after one
                        // frame it is offset + 833 µs (40,000,000 / 48000 rounded down).
                        sampleTimeUs = (sampleCount * 1000000L) / sampleRate + timeOffsetUs;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("output");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("output");
                    throw null;
                }
            }

            bufferIndex = bufferIndex + sampleSize;
        }
        if (bufferIndex > 0) {
            // Remove all consumed bytes from the buffer.
            Lists.copyInto(0, bufferIndex, bufferLength, buffer, buffer);
            // For example, 1000 buffered bytes with 640 consumed leave 360 at the front of the
            // buffer.
            bufferLength -= bufferIndex;
            // The seek position moves with the data; it can go negative, which lets any later
            // frame satisfy the pending seek.
            seekBufferPosition -= bufferIndex;
        }
    }
}
