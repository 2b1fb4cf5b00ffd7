/*
 * Reads and writes SubtitleAppearance as a structure of four elements. The static descriptor fixes
 * the element indices: 0 size, 1 color, 2 opacity, 3 edge. childSerializers, deserialize and
 * serialize all rely on that order. Decoding records which indices were seen in a bit mask and
 * lets the SubtitleAppearance mask constructor default the rest. Encoding leaves out fields equal
 * to those same defaults unless the encoder's w check is true.
 */
package app.media;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.internal.b_2;
import decoding.Decoder;
import decoding.StructureDecoder;
import descriptors.SerialDescriptor;
import generated.GeneratedDescriptor;
import generated.IntSerializer;
import generated.StringSerializer;
import generated.StructSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializer;

public final class SubtitleAppearanceSerializer implements StructSerializer {
    public static final SubtitleAppearanceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubtitleAppearanceSerializer serializer = new SubtitleAppearanceSerializer();
        INSTANCE = serializer;
        // The third argument is the element count and must match the four addElement calls below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.selvalio.android.ui.file.SubtitleAppearance", serializer, 4);
        generatedDescriptor.addElement("sizePercent", true);
        generatedDescriptor.addElement("color", true);
        generatedDescriptor.addElement("opacityPercent", true);
        generatedDescriptor.addElement("edge", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // One serializer per element, in index order: int, string, int, string.
        return new Serializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = SubtitleAppearanceSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // Each decoded index n sets bit 1 << n, which matches the bits the SubtitleAppearance mask
        // constructor checks.
        int presentMask = 0;
        int sizePercent = 0;
        int opacityPercent = 0;
        String color = null;
        String edge = null;
        boolean reading = true;
        // Elements may arrive in any order or repeat; a repeated element overwrites the earlier
        // value.
        while(reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the structure.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                sizePercent = structureDecoder.decodeIntElement(serialDescriptor, 0);
                presentMask |= 1;
            }
            else if(index == 1) {
                color = structureDecoder.decodeStringElement(serialDescriptor, 1);
                presentMask |= 2;
            }
            else if(index == 2) {
                opacityPercent = structureDecoder.decodeIntElement(serialDescriptor, 2);
                presentMask |= 4;
            }
            else if(index == 3) {
                edge = structureDecoder.decodeStringElement(serialDescriptor, 3);
                presentMask |= 8;
            }
            else {
                // Any index outside 0 to 3 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop, before the result is built.
        structureDecoder.endStructure(serialDescriptor);
        // Values are kept as decoded, so a size of 90 survives here; sanitized is what maps it to
        // 100. Input holding only color yellow gives mask 2 and defaults for the other fields.
        return new SubtitleAppearance(presentMask, sizePercent, opacityPercent, color, edge);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SubtitleAppearanceSerializer.descriptor;
    }

    @Override
    public final void serialize(b_2 encoder, Object value) {
        SubtitleAppearance subtitleAppearance = (SubtitleAppearance)value;
        Intrinsics.checkNotNullParameter(subtitleAppearance, "value");
        SerialDescriptor serialDescriptor = SubtitleAppearanceSerializer.descriptor;
        b_2 structureEncoder = encoder.a(serialDescriptor);
        SubtitleAppearanceCompanion companion = SubtitleAppearance.Companion;
        // A field is written when w is true for the descriptor or its value differs from the
        // default, so with w false a default appearance writes no fields, and decoding then
        // restores the same values.
        if(structureEncoder.w(serialDescriptor) || subtitleAppearance.sizePercent != 100) {
            structureEncoder.l(0, subtitleAppearance.sizePercent, serialDescriptor);
        }
        if(structureEncoder.w(serialDescriptor) || !Intrinsics.areEqual(subtitleAppearance.color, "white")) {
            structureEncoder.u(serialDescriptor, 1, subtitleAppearance.color);
        }
        if(structureEncoder.w(serialDescriptor) || subtitleAppearance.opacityPercent != 100) {
            structureEncoder.l(2, subtitleAppearance.opacityPercent, serialDescriptor);
        }
        if(structureEncoder.w(serialDescriptor) || !Intrinsics.areEqual(subtitleAppearance.edge, "outline")) {
            structureEncoder.u(serialDescriptor, 3, subtitleAppearance.edge);
        }
        // v is called once, after all four checks.
        structureEncoder.v(serialDescriptor);
    }
}
