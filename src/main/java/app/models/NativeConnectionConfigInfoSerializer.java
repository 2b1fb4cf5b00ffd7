package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Four optional elements. Ints default to 0 and the boolean to false; defaults are not written
 * unless composite.w(descriptor) is true.
 */
public final class NativeConnectionConfigInfoSerializer implements GeneratedSerializer {

    public static final NativeConnectionConfigInfoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        NativeConnectionConfigInfoSerializer nativeConnectionConfigInfoSerializer = new NativeConnectionConfigInfoSerializer();
        INSTANCE = nativeConnectionConfigInfoSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeConnectionConfigInfo", nativeConnectionConfigInfoSerializer, 4);
        builder.addElement("down_rate_max_kb", true);
        builder.addElement("up_rate_max_kb", true);
        builder.addElement("enable_listen_bt", true);
        builder.addElement("listen_port_bt", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intCodec = IntSerializer.INSTANCE;
        // Order must match the addElement order: int, int, boolean, int.
        return new KSerializer[]{intCodec, intCodec, BooleanSerializer.INSTANCE, intCodec};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NativeConnectionConfigInfo nativeConnectionConfigInfo = (NativeConnectionConfigInfo) obj;
        Intrinsics.checkNotNull(nativeConnectionConfigInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || nativeConnectionConfigInfo.downRateMaxKb != 0) {
            composite.encodeIntElement(serialDescriptor, 0, nativeConnectionConfigInfo.downRateMaxKb);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || nativeConnectionConfigInfo.upRateMaxKb != 0) {
            composite.encodeIntElement(serialDescriptor, 1, nativeConnectionConfigInfo.upRateMaxKb);
        }

        // enableListenBt is written only when true, since false is its default.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || nativeConnectionConfigInfo.enableListenBt) {
            composite.encodeBooleanElement(serialDescriptor, 2, nativeConnectionConfigInfo.enableListenBt);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || nativeConnectionConfigInfo.listenPortBt != 0) {
            composite.encodeIntElement(serialDescriptor, 3, nativeConnectionConfigInfo.listenPortBt);
        }

        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        boolean enableListenBt = false;
        int listenPortBt = 0;
        int downRateMaxKb = 0;
        int upRateMaxKb = 0;
        int mask = 0;
        // Each index sets one mask bit (1, 2, 4, 8). Index -1 ends the loop and any other index
        // throws UnknownFieldException.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                downRateMaxKb = reader.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                upRateMaxKb = reader.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                enableListenBt = reader.decodeBooleanElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                listenPortBt = reader.decodeIntElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        reader.endStructure(serialDescriptor);
        NativeConnectionConfigInfo nativeConnectionConfigInfo = new NativeConnectionConfigInfo();
        // Absent elements get 0 or false, the same values serialize omits, so omitted settings
        // decode back unchanged.
        if ((mask & 1) == 0) {
            nativeConnectionConfigInfo.downRateMaxKb = 0;
        } else {
            nativeConnectionConfigInfo.downRateMaxKb = downRateMaxKb;
        }
        if ((mask & 2) == 0) {
            nativeConnectionConfigInfo.upRateMaxKb = 0;
        } else {
            nativeConnectionConfigInfo.upRateMaxKb = upRateMaxKb;
        }
        if ((mask & 4) == 0) {
            nativeConnectionConfigInfo.enableListenBt = false;
        } else {
            nativeConnectionConfigInfo.enableListenBt = enableListenBt;
        }
        if ((mask & 8) == 0) {
            nativeConnectionConfigInfo.listenPortBt = 0;
        } else {
            nativeConnectionConfigInfo.listenPortBt = listenPortBt;
        }
        return nativeConnectionConfigInfo;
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
