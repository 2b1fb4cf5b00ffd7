package app.media;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * All four elements are optional. A missing element keeps the SubtitleAppearance default: 100,
 * "white", 100, "outline".
 */
public final class SubtitleAppearanceSerializer implements GeneratedSerializer {
    public static final SubtitleAppearanceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubtitleAppearanceSerializer serializer = new SubtitleAppearanceSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.ui.file.SubtitleAppearance", serializer, 4);
        generatedDescriptor.addElement("sizePercent", true);
        generatedDescriptor.addElement("color", true);
        generatedDescriptor.addElement("opacityPercent", true);
        generatedDescriptor.addElement("edge", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indexes above: size, color, opacity and edge.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = SubtitleAppearanceSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 1<<index records each decoded element. The five-argument constructor fills the unset
        // ones with defaults.
        int presentMask = 0;
        int sizePercent = 0;
        int opacityPercent = 0;
        String color = null;
        String edge = null;
        boolean reading = true;
        while(reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the structure has ended. Any index above 3 throws UnknownFieldException.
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
                throw new UnknownFieldException(index);
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The constructor's argument order is mask, size, opacity, color, edge, not the element
        // order.
        return new SubtitleAppearance(presentMask, sizePercent, opacityPercent, color, edge);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SubtitleAppearanceSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubtitleAppearance subtitleAppearance = (SubtitleAppearance)value;
        Intrinsics.checkNotNullParameter(subtitleAppearance, "value");
        SerialDescriptor serialDescriptor = SubtitleAppearanceSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        SubtitleAppearanceCompanion companion = SubtitleAppearance.Companion;
        // A value equal to its default is skipped unless shouldEncodeElementDefault returns true. These
        // defaults must match the decode defaults, or an omitted value would decode to something
        // else.
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || subtitleAppearance.sizePercent != 100) {
            structureEncoder.encodeIntElement(serialDescriptor, 0, subtitleAppearance.sizePercent);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(subtitleAppearance.color, "white")) {
            structureEncoder.encodeStringElement(serialDescriptor, 1, subtitleAppearance.color);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || subtitleAppearance.opacityPercent != 100) {
            structureEncoder.encodeIntElement(serialDescriptor, 2, subtitleAppearance.opacityPercent);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(subtitleAppearance.edge, "outline")) {
            structureEncoder.encodeStringElement(serialDescriptor, 3, subtitleAppearance.edge);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
