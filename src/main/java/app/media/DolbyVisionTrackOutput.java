/*
 * Sits between an extractor and the real track output and, when the input format is Dolby Vision
 * but the chosen output format is HEVC, rewrites each sample so that only its base-layer bytes
 * reach the output. format() asks formatChooser for the output format and picks the mode; in
 * pass-through mode every call goes straight to output. Otherwise both sampleData overloads append
 * bytes to sampleBuffer through appendToBuffer, which records main-data spans in ranges.
 * sampleMetadata then cuts the sample out of the buffer, keeps only the bytes inside those spans
 * and forwards data, then metadata. format() resets sampleBuffer and ranges, and each
 * sampleMetadata trims them to the bytes that follow the sample.
 */
package app.media;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import format.TextFormat;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Track output that, for Dolby Vision streams played as HEVC, buffers sample data and forwards only the base-layer ranges.
 */
public final class DolbyVisionTrackOutput implements TrackOutput {
    public final TrackOutput output;
    public final DecoderFallback formatChooser;
    public final ByteArrayOutputStream sampleBuffer;
    /**
     * Ascending, non-overlapping MainRange spans within sampleBuffer; appendToBuffer adds them in
     * write order, and sampleMetadata rebases them so they stay relative to the current buffer
     * start.
     */
    public final ArrayList ranges;
    /**
     * Scratch array for DataReader reads, so one call pulls at most 16384 bytes whatever length is
     * requested.
     */
    public final byte[] readBuffer;
    /**
     * Written only by format(); while false, every TrackOutput call is passed through unchanged.
     */
    public boolean isDolbyVision;

    public DolbyVisionTrackOutput(TrackOutput trackOutput, DecoderFallback decoderFallback) {
        Intrinsics.checkNotNullParameter(decoderFallback, "chooseFormat");
        this.output = trackOutput;
        this.formatChooser = decoderFallback;
        this.sampleBuffer = new ByteArrayOutputStream();
        this.ranges = new ArrayList<>();
        this.readBuffer = new byte[16384];
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int sampleSize, int offset, TrackOutput.CryptoData cryptoData) {
        try {
            if (!this.isDolbyVision) {
                this.output.sampleMetadata(timeUs, flags, sampleSize, offset, cryptoData);
                return;
            }
            // Rejects encrypted samples (0x40000000 is media3's encrypted buffer flag) and any
            // sample that does not fit in the buffer. offset counts bytes written after the
            // sample's end, so sampleSize + offset must not exceed the buffered size; the long
            // cast keeps the sum from overflowing.
            if (cryptoData != null || (flags & 1073741824) != 0 || sampleSize < 0 || offset < 0 || (long) sampleSize + offset > this.sampleBuffer.size()) {
                throw new IOException("Invalid Dolby Vision base-layer sample metadata");
            }
            byte[] byteArray = this.sampleBuffer.toByteArray();
            // Example: with 100 buffered bytes, offset 10 and sampleSize 60, the sample spans [30,
            // 90).
            int sampleEnd = byteArray.length - offset;
            int sampleStart = sampleEnd - sampleSize;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Iterator it = this.ranges.iterator();
            while (it.hasNext()) {
                MainRange mainRange = (MainRange) it.next();
                // Each range is clipped to the sample; for the sample [30, 90), a range [20, 50)
                // contributes bytes 30 to 49 (20 bytes), and a range lying wholly outside writes
                // nothing.
                int max = Math.max(sampleStart, mainRange.start);
                int min = Math.min(sampleEnd, mainRange.end);
                if (min > max) {
                    byteArrayOutputStream.write(byteArray, max, min - max);
                }
            }
            // Bytes of the sample outside the base-layer ranges are its supplemental data.
            int supplementalSize = sampleSize - byteArrayOutputStream.size();
            boolean hasSupplemental = (flags & 268435456) != 0;
            // Supplemental bytes must be present exactly when the supplemental-data flag
            // (0x10000000) is set, and there must then be at least 4 of them. Example: sampleSize
            // 60 with 56 main bytes leaves 4, which is valid only with the flag; 0 left with the
            // flag set throws.
            if ((supplementalSize > 0) != hasSupplemental || (hasSupplemental && supplementalSize < 4)) {
                throw new IOException("Invalid Dolby Vision supplemental sample framing");
            }
            if (hasSupplemental) {
                Iterator it2 = this.ranges.iterator();
                while (it2.hasNext()) {
                    MainRange mainRange2 = (MainRange) it2.next();
                    // With supplemental data, the first four bytes of the sample must not belong
                    // to any main range; a range [28, 40) overlaps a sample starting at 30 and is
                    // rejected.
                    if (mainRange2.start < sampleStart + 4 && mainRange2.end > sampleStart) {
                        throw new IOException("Invalid Dolby Vision supplemental sample framing");
                    }
                }
            }
            byte[] convert = F4.b_2.m(byteArrayOutputStream.toByteArray());
            // A conversion that yields no bytes drops the sample: neither data nor metadata is
            // sent for it.
            if (convert.length != 0) {
                this.output.sampleData(new ParsableByteArray(convert), convert.length);
                // The data was written just before, so offset is 0; the supplemental flag is
                // cleared because only main bytes are forwarded, and no crypto data is passed on.
                this.output.sampleMetadata(timeUs, flags & (-268435457), convert.length, 0, null);
            }
            // Only the offset bytes after the sample stay buffered; they already belong to later
            // samples.
            this.sampleBuffer.reset();
            this.sampleBuffer.write(byteArray, sampleEnd, offset);
            ArrayList arrayList2 = this.ranges;
            ArrayList arrayList3 = new ArrayList<>();
            for (Object obj : arrayList2) {
                // Ranges ending at or before the sample end are dropped; the rest are shifted so
                // sampleEnd becomes 0. Example: with sampleEnd 90, a range [85, 95) becomes [0,
                // 5).
                if (((MainRange) obj).end > sampleEnd) {
                    arrayList3.add(obj);
                }
            }
            ArrayList arrayList4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            for (Object obj2 : arrayList3) {
                MainRange mainRange3 = (MainRange) obj2;
                arrayList4.add(new MainRange(Math.max(mainRange3.start, sampleEnd) - sampleEnd, mainRange3.end - sampleEnd));
            }
            this.ranges.clear();
            this.ranges.addAll(arrayList4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void format(Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        // The chooser may return null, in which case the original format is forwarded below.
        Format trackFormat = (Format) this.formatChooser.invoke(format);
        // Base-layer filtering applies only when the input is Dolby Vision and the chosen format
        // is HEVC; any other pair passes straight through.
        this.isDolbyVision = kotlin.jvm.internal.Intrinsics.areEqual(format.sampleMimeType, "video/dolby-vision") && kotlin.jvm.internal.Intrinsics.areEqual(trackFormat != null ? trackFormat.sampleMimeType : null, "video/hevc");
        // A format change discards any partly buffered sample and its ranges.
        this.sampleBuffer.reset();
        this.ranges.clear();
        TrackOutput trackOutput = this.output;
        if (trackFormat == null) {
            trackFormat = format;
        }
        trackOutput.format(trackFormat);
    }

    @Override
    public final int sampleData(DataReader dataReader, int length, boolean allowEndOfInput, int part) {
        try {
            Intrinsics.checkNotNullParameter(dataReader, "input");
            if (!this.isDolbyVision) {
                return this.output.sampleData(dataReader, length, allowEndOfInput, part);
            }
            byte[] bArr = this.readBuffer;
            // May return fewer bytes than length; the caller repeats the call for the rest of the
            // sample.
            int read = dataReader.read(bArr, 0, Math.min(length, bArr.length));
            // -1 means end of input; it is returned to the caller when allowed and raises
            // EOFException otherwise.
            if (read == -1) {
                if (!allowEndOfInput) {
                    throw new EOFException();
                }
            } else if (read > 0) {
                appendToBuffer(0, read, 0, bArr);
            }
            return read;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void sampleData(ParsableByteArray dataBuffer, int length, int part) {
        try {
            Intrinsics.checkNotNullParameter(dataBuffer, "data");
            if (!this.isDolbyVision) {
                this.output.sampleData(dataBuffer, length, part);
            } else {
                // Only main data (part 0) and supplemental data (part 2) are accepted; encryption
                // data (part 1) and any other part throw.
                if (part != 0 && part != 2) {
                    throw new IOException(TextFormat.m(part, "Unsupported Dolby Vision sample data part: "));
                }
                byte[] bArr = dataBuffer.getData();
                Intrinsics.checkNotNullExpressionValue(bArr, "getData(...)");
                // Bytes are read from the buffer's current position, and skipBytes then advances
                // it past them.
                appendToBuffer(dataBuffer.getPosition(), length, part, bArr);
                dataBuffer.skipBytes(length);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Only main data (part 0) is recorded as a base-layer range.
    public final void appendToBuffer(int offset, int length, int part, byte[] data) {
        int size;
        try {
            // The buffer is capped at 33554432 bytes (32 MiB); a negative length or an append that
            // would pass the cap throws before anything is written.
            if (length < 0 || (long) this.sampleBuffer.size() + length > 33554432L) {
                throw new IOException("Dolby Vision sample exceeds the base-layer buffer limit");
            }
            // The size before the write is the start offset of the new bytes within the buffer.
            size = this.sampleBuffer.size();
            this.sampleBuffer.write(data, offset, length);
            if (length > 0 && part == 0) {
                MainRange mainRange = (MainRange) kotlin.collections.CollectionsKt.lastOrNull(this.ranges);
                // Main data contiguous with the last range extends it: a last range [0, 100) plus
                // 50 main bytes written at 100 becomes [0, 150). If supplemental bytes were
                // written in between, a new range is started instead.
                if (mainRange == null || mainRange.end != size) {
                    this.ranges.add(new MainRange(size, size + length));
                } else {
                    mainRange.end += length;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any throwable unchanged through the unchecked generic cast, so checked exceptions
     * such as IOException leave methods that do not declare them without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
