/*
 * Builds frames from a series of segments, each of which updates shared state. readPresentation
 * sets the frame size, the active palette id and the placement list. readPalette fills 256-entry
 * colour tables keyed by id. readPicture collects run-length data for a picture across several
 * segments until it is complete. buildFrame needs the active palette and every placed picture to
 * be complete; otherwise it returns a frame with no images. Malformed input throws
 * IllegalArgumentException.
 */
package app.media;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class Decoder {
    public int width;
    public int height;
    public int currentPaletteId;
    /**
     * Maps palette ids to int[256] tables of packed ARGB colours.
     */
    public final LinkedHashMap palettes = new LinkedHashMap();
    /**
     * Maps picture ids to pictures. readPicture allows at most 128 entries and caps their total
     * expected size.
     */
    public final LinkedHashMap pictures = new LinkedHashMap();
    /**
     * Maps window ids to rectangles. buildFrame falls back to the whole frame when an id is
     * absent.
     */
    public final LinkedHashMap windows = new LinkedHashMap();
    /**
     * Holds the List of Placement from the last readPresentation, or an empty list before that and
     * after reset.
     */
    public Object objects = EmptyList.INSTANCE;

    /**
     * Width and height must each be 1..4096, and their product at most 8388608. An out-of-range
     * size throws before any field changes.
     */
    public final void readPresentation(BitReader bitReader) {
        boolean valid = true;
        int width = bitReader.readUnsignedShort();
        int height = bitReader.readUnsignedShort();
        boolean sizeValid = false;
        boolean widthValid = 1 <= width && width < 4097;
        if (widthValid) {
            sizeValid = 1 <= height && height < 4097;
        }
        if (sizeValid && ((long) width) * ((long) height) <= 8388608) {
            bitReader.readByte();
            bitReader.readUnsignedShort();
            // The top bit of this byte requests reset(). It runs before width and height are
            // stored because reset zeroes them.
            boolean clearState = (bitReader.readByte() & 128) != 0;
            if (clearState) {
                reset();
            }
            this.width = width;
            this.height = height;
            bitReader.readByte();
            this.currentPaletteId = bitReader.readByte();
            int objectCount = bitReader.readByte();
            // Each placement is a 16-bit id, a window byte, a flags byte, and 16-bit x and y. Flag
            // bit 128 appends four 16-bit values that form the crop rectangle.
            ArrayList arrayList = new ArrayList(objectCount);
            for (int i = 0; i < objectCount; i++) {
                int objectId = bitReader.readUnsignedShort();
                int windowId = bitReader.readByte();
                int objectFlags = bitReader.readByte();
                int x = bitReader.readUnsignedShort();
                int y = bitReader.readUnsignedShort();
                if ((objectFlags & 128) != 0) {
                    arrayList.add(new Placement(objectId, windowId, x, y, new ResultCallback(bitReader.readUnsignedShort(), bitReader.readUnsignedShort(), bitReader.readUnsignedShort(), bitReader.readUnsignedShort())));
                } else {
                    arrayList.add(new Placement(objectId, windowId, x, y, null));
                }
            }
            // objects is replaced only after every placement has been read, so running out of
            // bytes keeps the previous list.
            this.objects = arrayList;
        } else {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * After a palette id and one skipped byte, the segment holds 5-byte entries of index, luma,
     * Cr, Cb and alpha. Each entry is converted to packed ARGB.
     */
    public final void readPalette(BitReader bitReader) {
        int paletteId = bitReader.readByte();
        bitReader.readByte();
        // The check runs after the two header bytes. The rest must split into whole entries;
        // otherwise nothing is stored and the method throws.
        if (bitReader.remainingBytes() % 5 == 0) {
            LinkedHashMap linkedHashMap = this.palettes;
            Integer key = Integer.valueOf(paletteId);
            int[] palette = (int[]) linkedHashMap.get(key);
            // A palette is created once per id and then updated in place, so a later segment
            // changes only the indices it lists.
            if (palette == null) {
                palette = new int[256];
                linkedHashMap.put(key, palette);
            }
            while (bitReader.remainingBytes() > 0) {
                int index = bitReader.readByte();
                int luma = bitReader.readByte();
                int cr = bitReader.readByte() - 128;
                int cb = bitReader.readByte() - 128;
                int alpha = bitReader.readByte();
                // Expands limited-range luma so that 16 gives 0 and 235 gives 255. With Cr and Cb
                // both at 128 the chroma terms vanish, so luma 235 produces white.
                double y = (luma - 16) * 255.0d / 219;
                // HD heights use BT.709 coefficients, others BT.601; 255/224 expands limited-range chroma
                boolean hd = this.height > 576;
                double crValue = cr;
                int red = RangesKt.coerceIn(MathKt.roundToInt((hd ? 1.5747d : 1.402d) * 1.1383928571428572d * crValue + y), 0, 255);
                double cbValue = cb;
                int green = RangesKt.coerceIn(MathKt.roundToInt(y - (hd ? 0.1873d : 0.34414d) * 1.1383928571428572d * cbValue
                        - (hd ? 0.4682d : 0.71414d) * 1.1383928571428572d * crValue), 0, 255);
                // Each channel is rounded, clamped to 0..255 and packed as alpha<<24 | red<<16 |
                // green<<8 | blue.
                palette[index] = RangesKt.coerceIn(MathKt.roundToInt((hd ? 1.8556d : 1.772d) * 1.1383928571428572d * cbValue + y), 0, 255)
                        | (red << 16 | alpha << 24 | green << 8);
            }
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Flag bit 128 starts a new picture with a size header. Every segment for an id, the first one
     * included, then appends the reader's remaining bytes to that picture.
     */
    public final void readPicture(BitReader bitReader) throws IOException {
        boolean inRange;
        int pictureId = bitReader.readUnsignedShort();
        int version = bitReader.readByte();
        int flags = bitReader.readByte();
        LinkedHashMap linkedHashMap = this.pictures;
        if ((flags & 128) != 0) {
            // Builds a 24-bit length from one byte and one short. The stored expected count is
            // this length minus 4, so a length of 1004 expects 1000 bytes.
            int dataLength = (bitReader.readByte() << 16) | bitReader.readUnsignedShort();
            int pictureWidth = bitReader.readUnsignedShort();
            int pictureHeight = bitReader.readUnsignedShort();
            boolean lengthValid = 4 <= dataLength && dataLength < 0x800001;
            boolean valid = true;
            if (lengthValid) {
                if (pictureWidth <= 0 || pictureHeight <= 0 || ((long) pictureWidth) * pictureHeight > 8388608) {
                    valid = false;
                }
            } else {
                valid = false;
            }
            if (!valid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Removing any existing entry first keeps a replaced picture's size out of the limits
            // checked below.
            linkedHashMap.remove(Integer.valueOf(pictureId));
            boolean fits = false;
            // At most 127 other pictures may be held, and their expected sizes plus this
            // dataLength must stay within 16777216. Otherwise the method throws and the old entry
            // stays removed.
            if (linkedHashMap.size() < 128) {
                Iterator it = linkedHashMap.values().iterator();
                long total = 0;
                while (it.hasNext()) {
                    total += (long) ((Picture) it.next()).expected;
                }
                if (((long) dataLength) + total <= 16777216) {
                    fits = true;
                }
            }
            if (fits) {
                linkedHashMap.put(Integer.valueOf(pictureId), new Picture(version, pictureWidth, pictureHeight, dataLength - 4));
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        Picture picture = (Picture) linkedHashMap.get(Integer.valueOf(pictureId));
        // A segment for an unknown id is ignored, and its bytes are not consumed.
        if (picture != null) {
            // Throws if the version differs from the stored one, if the picture is already
            // complete, or if the segment holds more bytes than are still missing.
            if (version == picture.version && !picture.complete) {
                if (bitReader.remainingBytes() <= picture.expected - picture.bytes.size()) {
                    int remainingBytes = bitReader.remainingBytes();
                    if (remainingBytes < 0 || remainingBytes > bitReader.remainingBytes()) {
                        inRange = false;
                    } else {
                        inRange = true;
                    }
                    if (inRange) {
                        byte[] data = bitReader.data;
                        int start = bitReader.bytePos;
                        // Copies every byte left in the reader and moves bytePos to the end of the
                        // data.
                        byte[] copyOfRange = ArraysKt.copyOfRange(data, start, remainingBytes + start);
                        bitReader.bytePos += remainingBytes;
                        picture.bytes.write(copyOfRange);
                        // Flag bit 64 marks the last segment. The collected size must then equal
                        // expected exactly; otherwise the method throws and the picture stays
                        // incomplete.
                        if ((flags & 64) != 0) {
                            ByteArrayOutputStream output = picture.bytes;
                            if (output.size() == picture.expected) {
                                picture.complete = true;
                                return;
                            } else {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        return;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Any unusable placement gives a frame that has the current size but no images. The exception
     * is a placement that is clipped away entirely, which is only skipped.
     */
    public final Frame buildFrame() {
        int[] palette = (int[]) this.palettes.get(Integer.valueOf(this.currentPaletteId));
        EmptyList empty = EmptyList.INSTANCE;
        if (palette == null) {
            return new Frame(this.width, this.height, empty);
        }
        ArrayList arrayList = new ArrayList();
        long total = 0;
        for (Placement placement : (List<Placement>) this.objects) {
            Picture picture = (Picture) this.pictures.get(Integer.valueOf(placement.id));
            if (picture == null || !picture.complete) {
                return new Frame(this.width, this.height, empty);
            }
            int pictureHeight = picture.height;
            int pictureWidth = picture.width;
            ResultCallback crop = placement.crop;
            if (crop == null) {
                crop = new ResultCallback(0, 0, pictureWidth, pictureHeight);
            }
            int cropWidth = crop.width;
            int cropHeight;
            // The crop must have a positive size and lie inside the picture. For example, a
            // 100-wide picture rejects crop x 60 with width 50.
            if (cropWidth <= 0 || (cropHeight = crop.height) <= 0 || crop.x + cropWidth > pictureWidth || crop.y + cropHeight > pictureHeight) {
                return new Frame(this.width, this.height, empty);
            }
            ResultCallback window = (ResultCallback) this.windows.get(Integer.valueOf(placement.window));
            if (window == null) {
                window = new ResultCallback(0, 0, this.width, this.height);
            }
            int placementX = placement.x;
            int windowX = window.x;
            int max = Math.max(placementX, windowX);
            int placementY = placement.y;
            int windowY = window.y;
            int max2 = Math.max(placementY, windowY);
            // The visible area is the intersection of the crop-sized rectangle at the placement,
            // the window and the frame. For example, placement x 100 with window x 150 starts at
            // 150, and 50 source columns are skipped later.
            int min = Math.min(placementX + cropWidth, Math.min(window.width + windowX, this.width));
            int min2 = Math.min(placementY + cropHeight, Math.min(window.height + windowY, this.height));
            // A placement with no overlap is skipped without being decoded.
            if (min <= max || min2 <= max2) {
                continue;
            }
            // The whole picture area, not just the visible part, counts toward the 8388608-pixel
            // budget shared by the frame's placements.
            total += ((long) pictureWidth) * pictureHeight;
            if (total > 8388608) {
                return new Frame(this.width, this.height, empty);
            }
            byte[] byteArray = picture.bytes.toByteArray();
            int size = picture.bytes.size();
            BitReader bitReader = new BitReader(byteArray, 0, size);
            int[] pixels = new int[pictureWidth * pictureHeight];
            int row = 0;
            int column = 0;
            // Run-length decoding; any malformed run discards the whole frame
            try {
                while (row < pictureHeight && bitReader.remainingBytes() > 0) {
                    // A nonzero byte is one pixel of that palette index. A zero byte starts an
                    // escape that is read from the next byte.
                    int code = bitReader.readByte();
                    if (code != 0) {
                        if (column >= pictureWidth) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        pixels[(row * pictureWidth) + column] = palette[code];
                        column++;
                        continue;
                    }
                    int runFlags = bitReader.readByte();
                    // Escape value 0 ends a line and requires the row to be exactly full.
                    if (runFlags == 0) {
                        if (column != pictureWidth) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        row++;
                        column = 0;
                        continue;
                    }
                    int runLength;
                    // Bit 64 widens the run length to 14 bits using the next byte. Bit 128 takes
                    // the colour from a following index byte; otherwise the colour is palette[0].
                    // For example, bytes 0, 0xC1, 0x2C, 5 fill 300 pixels with palette[5].
                    if ((runFlags & 64) != 0) {
                        runLength = ((runFlags & 63) << 8) | bitReader.readByte();
                    } else {
                        runLength = runFlags & 63;
                    }
                    int color;
                    if ((runFlags & 128) != 0) {
                        color = palette[bitReader.readByte()];
                    } else {
                        color = palette[0];
                    }
                    // A run must be nonempty and must fit within the rest of the current row.
                    if (runLength <= 0 || runLength > pictureWidth - column) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Arrays.fill(pixels, (row * pictureWidth) + column, (row * pictureWidth) + column + runLength, color);
                    column += runLength;
                }
                // Decoding must end after the last row, or on a full last row that has no
                // end-of-line escape. Bytes left over after the last row are ignored.
                if (row != pictureHeight && (row != pictureHeight - 1 || column != pictureWidth)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } catch (IllegalArgumentException e) {
                pixels = null;
            }
            if (pixels == null) {
                return new Frame(this.width, this.height, empty);
            }
            int visibleWidth = min - max;
            int visibleHeight = min2 - max2;
            int[] visiblePixels = new int[visibleWidth * visibleHeight];
            for (int line = 0; line < visibleHeight; line++) {
                // The row offset into the crop is max2 - placementY + line, and the column offset
                // is max - placementX.
                int sourceStart = (crop.y + max2 - placementY + line) * pictureWidth + crop.x + max - placementX;
                ArraysKt.copyInto(pixels, visiblePixels, line * visibleWidth, sourceStart, sourceStart + min - max);
            }
            arrayList.add(new Image(max, max2, visibleWidth, visibleHeight, visiblePixels));
        }
        return new Frame(this.width, this.height, arrayList);
    }

    /**
     * Empties all three maps and the placement list and zeroes the size. currentPaletteId keeps
     * its value.
     */
    public final void reset() {
        this.palettes.clear();
        this.pictures.clear();
        this.windows.clear();
        this.objects = EmptyList.INSTANCE;
        this.height = 0;
        this.width = 0;
    }
}
