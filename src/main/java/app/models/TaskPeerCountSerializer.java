/*
 * Converts between a four-integer object (peers_connected, peers_connecting, ltseed_connected and
 * ltseed_connecting) and a CounterBlock. The block's fields first to fourth hold those counts in
 * that order. Decoding marks each element read in a bit mask and fills the block afterwards, using
 * 0 for anything absent. Encoding leaves out zero counts unless the output demands defaults.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskPeerCountSerializer implements w8.w_2 {
    public static final TaskPeerCountSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        TaskPeerCountSerializer serializer = new TaskPeerCountSerializer();
        INSTANCE = serializer;
        w8.P_2 descriptorBuilder = new w8.P_2("com.selvalio.android.models.TaskPeerCount", serializer, 4);
        descriptorBuilder.m("peers_connected", true);
        descriptorBuilder.m("peers_connecting", true);
        descriptorBuilder.m("ltseed_connected", true);
        descriptorBuilder.m("ltseed_connecting", true);
        descriptor = descriptorBuilder;
    }

    @Override // w8.w_2
    public final s8.a_2[] a() {
        s8.a_2 aIntSerializer = w8.C_2.a;
        s8.a_2 aIntSerializer2 = w8.C_2.a;
        s8.a_2 aIntSerializer3 = w8.C_2.a;
        // All four elements use the int serializer w8.C_2.a, in descriptor order.
        return new s8.a_2[]{w8.C_2.a, aIntSerializer3, aIntSerializer2, aIntSerializer};
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        int value = 0;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // -1 ends the object; indices 0 to 3 select a count.
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = input.u(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                value2 = input.u(serialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                // Element 2 is read into value4 and element 3 into value3. The assignments below
                // cross them back, so ltseed_connected lands in third and ltseed_connecting in
                // fourth.
                value4 = input.u(serialDescriptor, 2);
                i |= 4;
            } else {
                // Any other index raises UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                value3 = input.u(serialDescriptor, 3);
                i |= 8;
            }
        }
        u8.f_2 descriptor2 = serialDescriptor;
        input.z(descriptor2);
        // For input {"peers_connected": 5}, the mask is 1, so first = 5 and the other three counts
        // are 0.
        CounterBlock counterBlock = new CounterBlock();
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
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        CounterBlock value = (CounterBlock) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        // l takes the index first, then the value, then the descriptor, unlike u in the string
        // serializers.
        if (output.w(serialDescriptor) || value.first != 0) {
            output.l(0, value.first, serialDescriptor);
        }
        if (output.w(serialDescriptor) || value.second != 0) {
            output.l(1, value.second, serialDescriptor);
        }
        if (output.w(serialDescriptor) || value.third != 0) {
            output.l(2, value.third, serialDescriptor);
        }
        if (output.w(serialDescriptor) || value.fourth != 0) {
            output.l(3, value.fourth, serialDescriptor);
        }
        // Closes the structure after the four count checks.
        output.v(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
