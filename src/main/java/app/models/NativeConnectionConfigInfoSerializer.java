/*
 * Converts NativeConnectionConfigInfo to and from a structure of four elements: down_rate_max_kb,
 * up_rate_max_kb, enable_listen_bt and listen_port_bt. One shared instance and one static
 * descriptor back serialize, deserialize and childSerializers, all in index order 0..3. Writing
 * leaves out values equal to their defaults, 0 or false. Reading collects values and a presence
 * bitmask, then fills a new model through its no-argument constructor, so an absent element reads
 * back as its default.
 */
package app.models;

import decoding.InputDecoder;
import decoding.StructureReader;
import descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serializers.BooleanCodec;
import serializers.ByteRange;
import serializers.GeneratedDescriptor;
import serializers.IntCodec;
import strategies.DeserializationStrategy;

public final class NativeConnectionConfigInfoSerializer implements ByteRange {

    public static final NativeConnectionConfigInfoSerializer instance;
    public static final NativeConnectionConfigInfoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        NativeConnectionConfigInfoSerializer nativeConnectionConfigInfoSerializer = new NativeConnectionConfigInfoSerializer();
        instance = nativeConnectionConfigInfoSerializer;
        INSTANCE = nativeConnectionConfigInfoSerializer;
        // Four elements, indexed 0..3 in the order of the addElement calls; serialize and
        // deserialize hard-code these indexes.
        GeneratedDescriptor builder = new GeneratedDescriptor("com.selvalio.android.models.NativeConnectionConfigInfo", nativeConnectionConfigInfoSerializer, 4);
        builder.addElement("down_rate_max_kb", true);
        builder.addElement("up_rate_max_kb", true);
        builder.addElement("enable_listen_bt", true);
        builder.addElement("listen_port_bt", true);
        descriptor = builder;
    }

    @Override
    public final DeserializationStrategy[] childSerializers() {
        IntCodec intCodec = IntCodec.instance;
        // Types by index: int, int, boolean at index 2, int.
        return new DeserializationStrategy[]{intCodec, intCodec, BooleanCodec.instance, intCodec};
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        NativeConnectionConfigInfo nativeConnectionConfigInfo = (NativeConnectionConfigInfo) obj;
        Intrinsics.checkNotNullParameter(nativeConnectionConfigInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 composite = encoder.a(serialDescriptor);
        // Each element is left out when it holds its default (0, or false for enable_listen_bt)
        // unless composite.w(descriptor) returns true. For example, downRateMaxKb 512 with every
        // other field at its default writes only index 0.
        if (composite.w(serialDescriptor) || nativeConnectionConfigInfo.downRateMaxKb != 0) {
            // The int writer takes index and value before the descriptor, unlike the boolean and
            // string calls, which take the descriptor first.
            composite.l(0, nativeConnectionConfigInfo.downRateMaxKb, serialDescriptor);
        }

        if (composite.w(serialDescriptor) || nativeConnectionConfigInfo.upRateMaxKb != 0) {
            composite.l(1, nativeConnectionConfigInfo.upRateMaxKb, serialDescriptor);
        }

        if (composite.w(serialDescriptor) || nativeConnectionConfigInfo.enableListenBt) {
            composite.c(serialDescriptor, 2, nativeConnectionConfigInfo.enableListenBt);
        }

        if (composite.w(serialDescriptor) || nativeConnectionConfigInfo.listenPortBt != 0) {
            composite.l(3, nativeConnectionConfigInfo.listenPortBt, serialDescriptor);
        }

        composite.v(serialDescriptor);
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.openStructure(serialDescriptor);
        boolean reading = true;
        // The locals start at the same defaults the model receives for absent elements, so the
        // mask checks below give the same result as copying the locals directly.
        boolean enableListenBt = false;
        int listenPortBt = 0;
        int downRateMaxKb = 0;
        int upRateMaxKb = 0;
        int mask = 0;
        while (reading) {
            // Loops until nextElementIndex returns -1. Elements may come in any order, a repeated
            // index keeps the last value, and an index outside 0..3 raises UnknownFieldException
            // before finish is reached.
            int index = reader.nextElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                downRateMaxKb = reader.readInt(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                upRateMaxKb = reader.readInt(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                enableListenBt = reader.readBoolean(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                listenPortBt = reader.readInt(serialDescriptor, 3);
                mask |= 8;
            }
        }
        // finish is called only after the loop ends normally.
        reader.finish(serialDescriptor);
        // Fills the model field by field. For example, input with only listen_port_bt = 6881 gives
        // mask 8, so the port is 6881 and the other fields are 0 or false.
        NativeConnectionConfigInfo nativeConnectionConfigInfo = new NativeConnectionConfigInfo();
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
}
