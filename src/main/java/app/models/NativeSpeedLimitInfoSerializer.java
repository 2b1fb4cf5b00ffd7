/*
 * Serializes NativeSpeedLimitInfo as two optional int elements, down_rate_max_kb and
 * up_rate_max_kb. serialize leaves out a zero rate unless the encoder asks for defaults.
 * deserialize reads the elements that arrive and tracks them in a mask. It then creates an empty
 * NativeSpeedLimitInfo and assigns each rate, using 0 for any element that was absent. A zero rate
 * therefore round-trips the same whether it was written or omitted.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NativeSpeedLimitInfoSerializer implements GeneratedSerializer {
    public static final NativeSpeedLimitInfoSerializer INSTANCE = new NativeSpeedLimitInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeSpeedLimitInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("down_rate_max_kb", true);
        pluginGeneratedSerialDescriptor.addElement("up_rate_max_kb", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements are ints, so one IntSerializer fills slots 0 and 1.
        serializers[1] = serializers[0] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeSpeedLimitInfo nativeSpeedLimitInfo = (NativeSpeedLimitInfo) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // With defaults off, a down rate of 0 and an up rate of 512 produce only up_rate_max_kb;
        // with defaults on, both are written.
        boolean z = true;
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 0)) {
            if (nativeSpeedLimitInfo.downRateMaxKb == 0) {
                z = false;
            }
        }
        if (z) {
            beginStructure.encodeIntElement(serialDescriptor, 0, nativeSpeedLimitInfo.downRateMaxKb);
        }
        boolean z2 = true;
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 1)) {
            if (nativeSpeedLimitInfo.upRateMaxKb == 0) {
                z2 = false;
            }
        }
        if (z2) {
            beginStructure.encodeIntElement(serialDescriptor, 1, nativeSpeedLimitInfo.upRateMaxKb);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i and i2 hold the down and up rates; i3 gathers presence bits, 1 for down and 2 for up.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i3 |= 1;
                } else if (decodeElementIndex == 1) {
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i3 |= 2;
                } else {
                    // Any index other than 0 or 1 is not in this descriptor and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The object is created only after the loop and endStructure finish, so a read that throws
        // returns no instance at all.
        NativeSpeedLimitInfo nativeSpeedLimitInfo = new NativeSpeedLimitInfo();
        // Mask 2, for example, means only the up rate arrived: downRateMaxKb becomes 0 and
        // upRateMaxKb takes i2.
        if ((i3 & 1) == 0) {
            nativeSpeedLimitInfo.downRateMaxKb = 0;
        } else {
            nativeSpeedLimitInfo.downRateMaxKb = i;
        }
        if ((i3 & 2) == 0) {
            nativeSpeedLimitInfo.upRateMaxKb = 0;
        } else {
            nativeSpeedLimitInfo.upRateMaxKb = i2;
        }
        return nativeSpeedLimitInfo;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
