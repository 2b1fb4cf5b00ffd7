/*
 * Wraps a TrackEntryParser extractor so that, on the first read, a lookup map is filled from the
 * file's Tags element before normal parsing begins. It peeks up to 64 KiB, walks the EBML elements
 * to find Tags either directly inside the Segment or through a SeekHead entry, and parses Tags
 * itself when the element lies inside the peeked bytes. Otherwise it passes the absolute Tags
 * position and the stream length to seekMapProvider. sniff, init and every read then go to the
 * delegate, and seek also clears the buffered DolbyVisionTrackOutput state.
 */
package app.media;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

import app.wrapper.TaggedHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class WebmExtractor implements Extractor {
    public final ImageTask seekMapProvider;
    public final DecoderFallback sourceReader;
    public final TrackEntryParser delegate;
    public final ArrayList<DolbyVisionTrackOutput> pendingChunks = new ArrayList<>();
    /**
     * Stays an empty map until the first read's scan fills it; the scan can also leave it empty.
     */
    public Map seekPoints;
    public final LinkedHashMap streamStates;
    public final LinkedHashMap trackStates;
    public int currentTrackIndex;
    public Long clusterPosition;
    public Long cuePosition;
    /**
     * Set before the elements are parsed, so the scan runs at most once even if it finds nothing
     * or fails partway.
     */
    public boolean seekScanned;

    public WebmExtractor(ImageTask seekMapProvider, DecoderFallback sourceReader) {
        this.seekMapProvider = seekMapProvider;
        this.sourceReader = sourceReader;
        this.seekPoints = kotlin.collections.MapsKt.emptyMap();
        this.streamStates = new LinkedHashMap<>();
        this.trackStates = new LinkedHashMap<>();
        this.currentTrackIndex = -1;
        this.delegate = new TrackEntryParser(this, new DefaultSubtitleParserFactory());
    }

    @Override
    public final void release() {
        delegate.getClass();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Drops each pending output's buffered sample bytes and ranges, so no data from before the
        // seek is mixed into the data after it.
        for (DolbyVisionTrackOutput dolbyVisionTrackOutput : pendingChunks) {
            dolbyVisionTrackOutput.sampleBuffer.reset();
            dolbyVisionTrackOutput.ranges.clear();
        }
        delegate.seek(position, timeUs);
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(seekPosition, "seekPosition");
        if (!seekScanned) {
            ExtractorInput peekInput = input;
            // Offsets found in the peeked buffer are relative to this position.
            long startPosition = peekInput.getPosition();
            byte[] buffer = new byte[65536];
            int i = 0;
            while (i < 65536) {
                try {
                    // Fills the buffer until it is full or peek returns zero or less. The peek
                    // position is reset on both the normal path and the error path, so the
                    // delegate still reads from startPosition.
                    int r = input.peek(buffer, i, 65536 - i);
                    if (r <= 0) {
                        break;
                    }
                    i += r;
                } catch (Throwable th) {
                    peekInput.resetPeekPosition();
                    throw th;
                }
            }
            peekInput.resetPeekPosition();
            byte[] copyOf = Arrays.copyOf(buffer, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.seekScanned = true;
            EbmlParser ebmlParser = EbmlParser.INSTANCE;
            int segmentStart = -1;
            int elementCount = 0;
            int position = 0;
            Line tagsLine = null;
            // Walk the peeked elements looking for Tags, either directly or through a SeekHead entry
            scan:
            while (elementCount < 128) {
                Element element = EbmlParser.readElement(copyOf, position, copyOf.length);
                if (element == null) {
                    break;
                }
                int offset = element.offset;
                int id = element.id;
                // A Segment is entered rather than skipped: position moves to its offset instead
                // of past its end, and segmentStart becomes the base for SeekHead offsets.
                if (id == 408125543) {
                    // Segment: continue with its children
                    segmentStart = offset;
                    position = segmentStart;
                    elementCount++;
                    continue;
                }
                // Before any Segment has been seen, elements such as the file header are skipped
                // whole at the bottom of the loop.
                if (segmentStart >= 0) {
                    if (id == 307544935) {
                        // Tags
                        tagsLine = new Line(position);
                        break;
                    }
                    if (id == 524531317) {
                        // Cluster: media data starts, give up
                        break;
                    }
                    if (id == 290298740) {
                        // SeekHead
                        Integer seekHeadEnd = element.resolve(copyOf.length);
                        if (seekHeadEnd == null) {
                            break;
                        }
                        int seekHeadEndValue = seekHeadEnd.intValue();
                        ArrayList<Element> seekEntries = EbmlParser.parseElements(copyOf, offset, seekHeadEndValue);
                        if (seekEntries == null) {
                            break;
                        }
                        // Only entries with id 19899 are read; all others are ignored.
                        for (Element seekEntry : seekEntries) {
                            if (seekEntry.id != 19899) {
                                continue;
                            }
                            Integer seekEnd = seekEntry.resolve(seekHeadEndValue);
                            if (seekEnd == null) {
                                break scan;
                            }
                            ArrayList<Element> seekFields = EbmlParser.parseElements(copyOf, seekEntry.offset, seekEnd.intValue());
                            if (seekFields == null) {
                                break scan;
                            }
                            // Each field must occur exactly once
                            Element seekIdElement = null;
                            int seekIdMatches = 0;
                            Element seekPositionElement = null;
                            int seekPositionMatches = 0;
                            for (Element field : seekFields) {
                                if (field.id == 21419) {
                                    seekIdElement = field;
                                    seekIdMatches++;
                                }
                                if (field.id == 21420) {
                                    seekPositionElement = field;
                                    seekPositionMatches++;
                                }
                            }
                            if (seekIdMatches != 1) {
                                seekIdElement = null;
                            }
                            if (seekPositionMatches != 1) {
                                seekPositionElement = null;
                            }
                            Long seekId = seekIdElement != null ? EbmlParser.readUnsigned(copyOf, seekIdElement) : null;
                            Long seekOffset = seekPositionElement != null ? EbmlParser.readUnsigned(copyOf, seekPositionElement) : null;
                            // The SeekHead position is relative to segmentStart; the check keeps
                            // seekOffset + base from overflowing a long.
                            if (seekId != null && seekId.longValue() == 307544935L && seekOffset != null && seekOffset >= 0L) {
                                long base = segmentStart;
                                if (seekOffset.longValue() <= Long.MAX_VALUE - base) {
                                    tagsLine = new Line(seekOffset + base);
                                    break scan;
                                }
                            }
                        }
                    } else {
                        Integer nextPosition = element.resolve(copyOf.length);
                        if (nextPosition == null) {
                            break;
                        }
                        position = nextPosition.intValue();
                        elementCount++;
                        continue;
                    }
                    if (id != 290298740) {
                        break;
                    }
                    // A SeekHead with no usable Tags entry is skipped, and the scan continues with
                    // the next element.
                    Integer nextPosition = element.resolve(copyOf.length);
                    if (nextPosition == null) {
                        break;
                    }
                    position = nextPosition.intValue();
                    elementCount++;
                    continue;
                }
                Integer nextPosition = element.resolve(copyOf.length);
                if (nextPosition == null) {
                    break;
                }
                position = nextPosition.intValue();
                elementCount++;
            }
            Long lL = tagsLine != null ? tagsLine.position : null;
            // Case 1: Tags begins inside the peeked bytes and really is a Tags element, so it is
            // parsed from the buffer and no provider call is made.
            if (lL != null && lL.longValue() >= 0 && lL.longValue() < copyOf.length) {
                Element tagsElement = EbmlParser.readElement(copyOf, (int) lL.longValue(), copyOf.length);
                Integer tagsEnd = tagsElement != null ? tagsElement.resolve(copyOf.length) : null;
                // At most 262144 bytes of Tags are parsed directly; tagsEnd is an index in copyOf,
                // so the slice length is tagsEnd minus the start.
                if (tagsElement != null && tagsElement.id == 307544935 && tagsEnd != null && tagsEnd.intValue() - lL.longValue() <= 262144L) {
                    this.seekPoints = ebmlParser.buildTrackMap(kotlin.collections.ArraysKt.copyOfRange(copyOf, (int) lL.longValue(), tagsEnd));
                    return this.delegate.read(input, seekPosition);
                }
            }
            // Case 2: the buffer-relative position is turned into an absolute stream position, for
            // example 100000 + startPosition 0 = 100000; on long overflow it is dropped.
            if (lL != null) {
                if (lL.longValue() <= Long.MAX_VALUE - startPosition) {
                    lL = Long.valueOf(lL.longValue() + startPosition);
                } else {
                    lL = null;
                }
            }
            if (lL != null && lL.longValue() >= startPosition) {
                long streamLength = peekInput.getLength();
                // The provider is asked only when the stream length is known and the position lies
                // before its end; otherwise seekPoints stays as it was.
                if (streamLength != -1L && lL.longValue() < streamLength) {
                    ImageTask provider = this.seekMapProvider;
                    // A missing provider or a null result leaves an empty map.
                    Map map = provider != null ? (Map) provider.invoke(lL, Long.valueOf(streamLength)) : null;
                    this.seekPoints = map == null ? kotlin.collections.MapsKt.emptyMap() : map;
                }
            }
        }
        // On every later call this is the only step, since seekScanned is already true.
        return this.delegate.read(input, seekPosition);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return this.delegate.sniff(input);
    }

    @Override
    public final void init(ExtractorOutput output) {
        Intrinsics.checkNotNullParameter(output, "output");
        // The delegate's output is wrapped in a TaggedHolder that also carries this extractor.
        this.delegate.init(new TaggedHolder(output, this));
    }
}
