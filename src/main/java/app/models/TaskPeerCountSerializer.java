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
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for the four peer counters. Decoding and encoding both use CounterBlock, with
 * first..fourth bound to indices 0..3.
 */
public final class TaskPeerCountSerializer implements GeneratedSerializer {
    public static final TaskPeerCountSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskPeerCountSerializer serializer = new TaskPeerCountSerializer();
        INSTANCE = serializer;
        // Names are registered in index order: peers_connected 0, peers_connecting 1,
        // ltseed_connected 2, ltseed_connecting 3.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskPeerCount", serializer, 4);
        descriptorBuilder.addElement("peers_connected", true);
        descriptorBuilder.addElement("peers_connecting", true);
        descriptorBuilder.addElement("ltseed_connected", true);
        descriptorBuilder.addElement("ltseed_connecting", true);
        descriptor = descriptorBuilder;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer aIntSerializer = IntSerializer.INSTANCE;
        KSerializer aIntSerializer2 = IntSerializer.INSTANCE;
        KSerializer aIntSerializer3 = IntSerializer.INSTANCE;
        // All four slots hold the same serializer, so their order here does not change which
        // serializer each index gets.
        return new KSerializer[]{IntSerializer.INSTANCE, aIntSerializer3, aIntSerializer2, aIntSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int value = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        boolean reading = true;
        // Index n sets bit 1 << n. For example, reading only indices 0 and 3 leaves i = 9.
        int i = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = input.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                value2 = input.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                // Index 2 lands in value4 and index 3 in value3. The assignments below put value4
                // into third and value3 into fourth, so index 2 maps to third and index 3 to
                // fourth.
                value4 = input.decodeIntElement(serialDescriptor, 2);
                i |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                value3 = input.decodeIntElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        SerialDescriptor descriptor2 = serialDescriptor;
        input.endStructure(descriptor2);
        CounterBlock counterBlock = new CounterBlock();
        // An unread counter falls back to 0.
        if ((i & 1) == 0) {
            counterBlock.first = 0;
        } else {
            counterBlock.first = value;
        }
        if ((i & 2) == 0) {
            counterBlock.second = 0;
        } else {
            counterBlock.second = value2;
        }
        if ((i & 4) == 0) {
            counterBlock.third = 0;
        } else {
            counterBlock.third = value4;
        }
        if ((i & 8) == 0) {
            counterBlock.fourth = 0;
            return counterBlock;
        }
        counterBlock.fourth = value3;
        return counterBlock;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CounterBlock value = (CounterBlock) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A zero counter is written only when w(serialDescriptor) is true, matching the 0 fallback
        // in c().
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.first != 0) {
            output.encodeIntElement(serialDescriptor, 0, value.first);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.second != 0) {
            output.encodeIntElement(serialDescriptor, 1, value.second);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.third != 0) {
            output.encodeIntElement(serialDescriptor, 2, value.third);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.fourth != 0) {
            output.encodeIntElement(serialDescriptor, 3, value.fourth);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
