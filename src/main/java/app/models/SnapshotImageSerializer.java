package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SnapshotImage with two optional elements, an int index and a string.
 */
public final class SnapshotImageSerializer implements GeneratedSerializer {
    public static final SnapshotImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SnapshotImageSerializer snapshotImageSerializer = new SnapshotImageSerializer();
        INSTANCE = snapshotImageSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.SnapshotImage", snapshotImageSerializer, 2);
        builder.addElement("image_index", true);
        builder.addElement("image_base64", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder output;
        SnapshotImage snapshotImage = (SnapshotImage) obj;
        Intrinsics.checkNotNullParameter(snapshotImage, "value");
        SerialDescriptor serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);
        // An imageIndex of -1 and an empty imageBase64 count as defaults. They are written only
        // when w reports true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || snapshotImage.imageIndex != -1) {
            output.encodeIntElement(serialDesc, 0, snapshotImage.imageIndex);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(snapshotImage.imageBase64, "")) {
            output.encodeStringElement(serialDesc, 1, snapshotImage.imageBase64);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input;
        SerialDescriptor serialDesc = descriptor;
        input = decoder.beginStructure(serialDesc);
        String imageBase64 = null;
        boolean reading = true;
        int seen = 0;
        int imageIndex = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    imageBase64 = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    // The bit records arrival, so an index sent as 0 is told apart from one never
                    // sent.
                    imageIndex = input.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDesc);
        // Arguments go in as imageBase64, mask, imageIndex, not in element order. The mask tells
        // SnapshotImage which values arrived.
        return new SnapshotImage(imageBase64, seen, imageIndex);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
