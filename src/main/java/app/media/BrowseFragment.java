/*
 * Rebuilds length-prefixed segments from a transport stream's elementary stream and sends each
 * finished group as one subtitle sample. consume feeds bytes into chunkAssembler, which collects a
 * three-byte header, sizes a buffer from it, fills it and appends finished segments to a growing
 * stream. A group opened by a type-22 segment is emitted when a type-128 segment arrives. Emission
 * goes through the kind-0 FunctionDispatcher built in the constructor, which writes to output, so
 * createTracks must run before the first group completes.
 */
package app.media;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseFragment implements ElementaryStreamReader {
    public final ParserState chunkAssembler;
    public final String language;
    /**
     * Set by createTracks; null until then.
     */
    public TrackOutput output;
    public final int programId;
    /**
     * Time of the current packet, copied into the assembler when a segment header begins.
     */
    public long timestampUs;

    public BrowseFragment(int programId, String language) {
        this.language = language;
        this.programId = programId;
        // -9223372036854775807 is the timestamp value before packetStarted supplies one, and after seek.
        this.timestampUs = -9223372036854775807L;
        this.chunkAssembler = new ParserState(new FunctionDispatcher(0, this));
    }

    @Override
    public final void seek() {
        ParserState parserState = this.chunkAssembler;
        parserState.offset = 0;
        parserState.buffer = null;
        parserState.bufferLength = 0;
        parserState.eof = false;
        // Long.MIN_VALUE is one of the two times the kind-0 dispatcher treats as missing and
        // skips.
        parserState.lastTimestamp = Long.MIN_VALUE;
        parserState.lastStartTimestamp = Long.MIN_VALUE;
        parserState.output.reset();
        this.timestampUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        Intrinsics.checkNotNullParameter(data, "data");
        int bytesLeft = data.bytesLeft();
        byte[] bytes = data.getData();
        Intrinsics.checkNotNullExpressionValue(bytes, "getData(...)");
        int position = data.getPosition();
        // Works on the backing array with a local position; the reader's own position is advanced
        // once, at the end.
        int end = position + bytesLeft;
        long timeUs = this.timestampUs;
        ParserState parserState = this.chunkAssembler;
        parserState.getClass();
        while (position < end) {
            int headerBytes = parserState.offset;
            ByteArrayOutputStream byteArrayOutputStream = parserState.output;
            byte[] header = parserState.chunk;
            // Header bytes are read one per iteration, so a header split across calls resumes from
            // offset.
            if (headerBytes < 3) {
                if (headerBytes == 0) {
                    // The time is taken at a segment's first byte, so a segment spanning packets
                    // keeps the earlier packet's time.
                    parserState.lastTimestamp = timeUs;
                }
                int headerLength = headerBytes + 1;
                parserState.offset = headerLength;
                header[headerBytes] = bytes[position];
                position++;
                if (headerLength < 3) {
                    continue;
                }
                int segmentType = header[0] & 255;
                if ((20 <= segmentType && segmentType < 24) || segmentType == 128) {
                    // Size is the 16-bit big-endian length in header bytes 1 and 2 plus the three
                    // header bytes; header 22 00 13 (hex) gives 19 + 3 = 22 bytes.
                    byte[] segment = new byte[(header[2] & 255) + 3 + ((header[1] & 255) << 8)];
                    kotlin.collections.ArraysKt.copyInto(header, segment, 0, 0, header.length);
                    parserState.buffer = segment;
                    parserState.bufferLength = 3;
                } else {
                    // Unknown segment type: drop the first header byte and resynchronize
                    header[0] = header[1];
                    header[1] = header[2];
                    // Keeps the two shifted bytes so the next input byte completes a new header
                    // candidate, and abandons any group being collected.
                    parserState.offset = 2;
                    parserState.eof = false;
                    byteArrayOutputStream.reset();
                    continue;
                }
            }
            byte[] segmentBuffer = parserState.buffer;
            Intrinsics.checkNotNull(segmentBuffer);
            // A zero-length segment has a 3-byte buffer that is already full, so toCopy is 0 and
            // it completes in this same iteration.
            int toCopy = Math.min(end - position, segmentBuffer.length - parserState.bufferLength);
            kotlin.collections.ArraysKt.copyInto(bytes, segmentBuffer, parserState.bufferLength, position, position + toCopy);
            int filled = parserState.bufferLength + toCopy;
            parserState.bufferLength = filled;
            if (filled == segmentBuffer.length) {
                int type = header[0] & 255;
                // A type-22 segment opens a new group: bytes collected earlier are discarded and
                // the group's time comes from this segment's header.
                if (type == 22) {
                    byteArrayOutputStream.reset();
                    parserState.lastStartTimestamp = parserState.lastTimestamp;
                    parserState.eof = true;
                }
                // Segments that arrive while no group is open are dropped.
                if (parserState.eof) {
                    // Caps a group at 16777216 bytes (16 MiB); a segment that would exceed it
                    // discards the whole group until the next type-22 segment.
                    if (byteArrayOutputStream.size() + segmentBuffer.length > 16777216) {
                        byteArrayOutputStream.reset();
                        parserState.eof = false;
                    } else {
                        byteArrayOutputStream.write(segmentBuffer, 0, segmentBuffer.length);
                        // The type-128 segment is written before emission, so the emitted bytes
                        // include it.
                        if (type == 128) {
                            Long startTimestamp = parserState.lastStartTimestamp;
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                            parserState.source.i(startTimestamp, byteArray);
                            byteArrayOutputStream.reset();
                            parserState.eof = false;
                        }
                    }
                }
                parserState.offset = 0;
                parserState.buffer = null;
                parserState.bufferLength = 0;
            }
            position += toCopy;
        }
        // Marks all input consumed, since the loop above never leaves bytes pending in data.
        data.skipBytes(bytesLeft);
    }

    @Override
    public final void packetStarted(long timeUs, int flags) {
        this.timestampUs = timeUs;
    }

    @Override
    public final void packetFinished(boolean isEndOfInput) {
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractorOutput, "extractorOutput");
        // generateNewId must come before getTrackId and getFormatId, which return the ids of the
        // current generation.
        idGenerator.generateNewId();
        TrackOutput trackOutput = extractorOutput.track(idGenerator.getTrackId(), 3);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trackOutput, "track(...)");
        this.output = trackOutput;
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.setId(idGenerator.getFormatId());
        formatBuilder.setSampleMimeType("application/pgs");
        formatBuilder.setContainerMimeType("video/mp2t");
        formatBuilder.setLanguage(this.language);
        formatBuilder.setRoleFlags(this.programId);
        trackOutput.format(formatBuilder.build());
    }
}
