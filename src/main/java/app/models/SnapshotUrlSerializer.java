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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SnapshotUrlSerializer implements GeneratedSerializer {
    public static final SnapshotUrlSerializer INSTANCE;

    static {
        SnapshotUrlSerializer SnapshotUrlSerializer = new SnapshotUrlSerializer();
        INSTANCE = SnapshotUrlSerializer;
        // Index 0 is original and index 1 is thumbnail; this order must match a(), b() and c().
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.SnapshotUrl", SnapshotUrlSerializer, 2);
        serialDescriptor.addElement("original", true);
        serialDescriptor.addElement("thumbnail", true);
        descriptor = serialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    // child serializers
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    // descriptor
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // serialize
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SnapshotUrl value = (SnapshotUrl) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Empty strings are omitted unless output.w(desc) is true, so a value with both fields
        // empty can encode with no fields at all.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.original, "")) {
            output.encodeStringElement(desc, 0, value.original);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.thumbnail, "")) {
            output.encodeStringElement(desc, 1, value.thumbnail);
        }
        output.endStructure(desc);
    }

    // deserialize
    @Override
    public final Object deserialize(Decoder decoder) {
        String original = null;
        String thumbnail = null;
        int seenFields = 0;
        boolean reading = true;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        while (reading) {
            // Bits 1 and 2 record which fields appeared, and SnapshotUrl's constructor receives
            // them to settle the missing ones.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                original = input.decodeStringElement(desc, 0);
                seenFields |= 1;
            } else {
                // Any index other than -1, 0 or 1 aborts decoding.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                thumbnail = input.decodeStringElement(desc, 1);
                seenFields |= 2;
            }
        }
        input.endStructure(desc);
        return new SnapshotUrl(seenFields, original, thumbnail);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
