/*
 * Parses a buffer of typed, length-prefixed segments into a frame of bitmaps and passes the player
 * one cue per decoded image. Segments of types 20, 21 and 22 go to the shared Decoder's
 * readPalette, readPicture and readPresentation, and type 23 refills its windows map. A type 128
 * segment builds a frame only if a type 22 segment was read earlier in the same call. Decoder
 * state persists between calls until reset() or a malformed segment clears it.
 */
package app.media;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes subtitle data coming from a video or media stream and converts it into a format that can be rendered by the player.
 */
public final class SubtitleDecoder implements n1.j {
    /**
     * Holds state across calls, so segments read in one call can feed a frame built in a later
     * one.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public final void a(byte[] data, int offset, int length, y0.g_2 outputConsumer) {
        Intrinsics.checkNotNullParameter(data, "data");
        byte[] copyRange = J7.i_2.L(data, offset, offset + length);
        Decoder decoder = this.decoder;
        decoder.getClass();
        int position = 0;
        // Local to each call: a type 128 segment builds a frame only after a type 22 segment in
        // the same buffer.
        boolean presentationRead = false;
        Object images;
        Frame frame;
        while (true) {
            images = null;
            try {
                if (position < copyRange.length) {
                    // Each segment: type byte, 16-bit big-endian length, payload.
                    int payloadStart = position + 3;
                    // A header needs three bytes; a trailing fragment shorter than that is treated
                    // as malformed.
                    if (payloadStart > copyRange.length) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int segmentType = copyRange[position] & 255;
                    int lengthHigh = (copyRange[position + 1] & 255) << 8;
                    position += 2;
                    // Example: header bytes 0x14 0x01 0x02 give type 20 and payload length 258.
                    int segmentLength = copyRange[position] & 255 | lengthHigh;
                    // A length running past the end of the data is malformed and ends up in the
                    // catch below.
                    if (segmentLength > copyRange.length - payloadStart) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    position = segmentLength + payloadStart;
                    // The reader is bounded to this segment's payload, and position already points
                    // at the next header.
                    BitReader reader = new BitReader(copyRange, payloadStart, position);
                    if (segmentType != 128) {
                        switch (segmentType) {
                            case 20:
                                decoder.readPalette(reader);
                                continue;
                            case 21:
                                decoder.readPicture(reader);
                                continue;
                            case 22:
                                decoder.readPresentation(reader);
                                presentationRead = true;
                                continue;
                            case 23: {
                                LinkedHashMap linkedHashMap = decoder.windows;
                                // Cleared first, so only the entries of the latest type 23 segment
                                // remain.
                                linkedHashMap.clear();
                                int count = reader.readByte();
                                // Payload: a count byte, then per entry an id byte and four
                                // unsigned 16-bit values.
                                for (int i = 0; i < count; i++) {
                                    linkedHashMap.put(reader.readByte(), new PaletteEntry(reader.readUnsignedShort(), reader.readUnsignedShort(), reader.readUnsignedShort(), reader.readUnsignedShort()));
                                }
                                continue;
                            }
                            default:
                                continue;
                        }
                    }
                    if (presentationRead) {
                        frame = decoder.buildFrame();
                        // Building a frame stops the scan; any segments after this one are not
                        // read.
                        break;
                    }
                    continue;
                }
            } catch (IllegalArgumentException e) {
                // Any malformed segment clears all decoder state and the call emits no frame;
                // reaching the end of the data without a usable type 128 segment also leaves frame
                // null.
                decoder.reset();
            }
            frame = null;
            break;
        }
        if (frame != null) {
            images = frame.images;
        }
        if (images == null) {
            images = J7.q_2.C;
        }
        ArrayList arrayList2 = new ArrayList<>(J7.l_2.U((Iterable) images, 10));
        for (Iterator iterator = ((Iterable) images).iterator(); iterator.hasNext();) {
            Image image = (Image) iterator.next();
            int[] pixels = image.pixels;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            int width = image.width;
            int height = image.height;
            Bitmap createBitmap = Bitmap.createBitmap(pixels, width, height, config);
            float x = image.x;
            Intrinsics.checkNotNull(frame);
            float frameWidth = frame.width;
            float y = image.y;
            float frameHeight = frame.height;
            // Position and size are fractions of the frame: an image at x 480 and 960 wide in a
            // 1920-wide frame gets position 0.25 and size 0.5.
            arrayList2.add(new x0.b_2(null, null, null, createBitmap, y / frameHeight, 0, 0, x / frameWidth, 0, Integer.MIN_VALUE, -3.4028235E38F,
                    width / frameWidth, height / frameHeight, false, -16777216, Integer.MIN_VALUE, 0.0F, 0));
        }
        // Both times are Long.MIN_VALUE + 1, the value of media3's C.TIME_UNSET.
        outputConsumer.accept(new n1.b_2(-9223372036854775807L, -9223372036854775807L, arrayList2));
    }

    @Override
    public final void reset() {
        // Clears palette, picture, presentation and window state, so the next call starts from
        // nothing.
        this.decoder.reset();
    }
}
