/*
 * Encodes and decodes NativeUpnpOperation, which has two longs, three strings, a boolean and a
 * devices list at descriptor indices 0 to 6. Unlike the mask-taking model constructors used
 * elsewhere, decoding here creates the object with its no-argument constructor and assigns every
 * field itself. Each field gets the read value when its mask bit is set, and otherwise the same
 * default the encoder compares against. So a field left out on encoding because it held its
 * default comes back with that default.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeUpnpOperationSerializer implements w8.w_2 {
    public static final NativeUpnpOperationSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        NativeUpnpOperationSerializer nativeUpnpOperationSerializer = new NativeUpnpOperationSerializer();
        INSTANCE = nativeUpnpOperationSerializer;
        // Seven elements. The names below are registered in the index order that a(), b() and c()
        // rely on.
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.NativeUpnpOperation", nativeUpnpOperationSerializer, 7);
        pluginDescriptor.m("operation_id", true);
        pluginDescriptor.m("generation", true);
        pluginDescriptor.m("operation", true);
        pluginDescriptor.m("backend", true);
        pluginDescriptor.m("result", true);
        pluginDescriptor.m("canceled", true);
        pluginDescriptor.m("devices", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Entry order: operation_id and generation, then operation, backend and result, then canceled,
     * and last the devices entry taken from slot 6 of the model's childSerializers.
     */
    @Override
    public final s8.a_2[] a() {
        I7.e_2[] childSerializers;
        childSerializers = NativeUpnpOperation.childSerializers;
        return new s8.a_2[]{w8.I_2.a, w8.I_2.a, w8.a0_2.a, w8.a0_2.a, w8.a0_2.a, w8.f_2.a, (s8.a_2) childSerializers[6].getValue()};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        I7.e_2[] childSerializers;
        NativeUpnpOperation nativeUpnpOperation = (NativeUpnpOperation) obj;
        Intrinsics.checkNotNullParameter(nativeUpnpOperation, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        NativeUpnpOperationCompanion nativeUpnpOperationCompanion = NativeUpnpOperation.Companion;
        // Fields holding their default value are only written when the format asks for defaults
        boolean encodeOperationId = output.w(serialDescriptor);
        long operationId = nativeUpnpOperation.operationId;
        // For the longs the default is 0. For example, an operationId of 0 is left out when the
        // flag is false, while -1 or 7 is always written.
        if (encodeOperationId || operationId != 0) {
            output.n(serialDescriptor, 0, operationId);
        }
        boolean encodeGeneration = output.w(serialDescriptor);
        long generation = nativeUpnpOperation.generation;
        if (encodeGeneration || generation != 0) {
            output.n(serialDescriptor, 1, generation);
        }
        boolean encodeOperation = output.w(serialDescriptor);
        String operation = nativeUpnpOperation.operation;
        if (encodeOperation || !Intrinsics.areEqual(operation, "")) {
            output.u(serialDescriptor, 2, operation);
        }
        boolean encodeBackend = output.w(serialDescriptor);
        String backend = nativeUpnpOperation.backend;
        if (encodeBackend || !Intrinsics.areEqual(backend, "")) {
            output.u(serialDescriptor, 3, backend);
        }
        boolean encodeResult = output.w(serialDescriptor);
        String result = nativeUpnpOperation.result;
        if (encodeResult || !Intrinsics.areEqual(result, "")) {
            output.u(serialDescriptor, 4, result);
        }
        boolean encodeCanceled = output.w(serialDescriptor);
        boolean canceled = nativeUpnpOperation.canceled;
        // canceled is written when it is true or when the flag is set, because false is its
        // default.
        if (encodeCanceled || canceled) {
            output.c(serialDescriptor, 5, canceled);
        }
        boolean encodeDevices = output.w(serialDescriptor);
        List devices = nativeUpnpOperation.devices;
        // devices is skipped when Intrinsics.areEqual finds it equal to J7.q_2.C. c() assigns that
        // same value when devices is absent, so the skip round-trips.
        if (encodeDevices || !Intrinsics.areEqual(devices, J7.q_2.C)) {
            childSerializers = NativeUpnpOperation.childSerializers;
            output.q(serialDescriptor, 6, (s8.a_2) childSerializers[6].getValue(), devices);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        I7.e_2[] childSerializers;
        NativeUpnpOperation nativeUpnpOperation;
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        childSerializers = NativeUpnpOperation.childSerializers;
        String operation = null;
        // Presence mask with one bit per index: 1, 2, 4, 8, 16, 32 and 64 for indices 0 to 6.
        int seenFields = 0;
        String backend = null;
        String result = null;
        List devices = null;
        // The primitive locals start at their defaults and the strings and devices start at null.
        // The assignments after the loop use a local only when its bit is set.
        boolean canceled = false;
        boolean reading = true;
        long operationId = 0;
        long generation = 0;
        while (reading) {
            int index = input.s(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    operationId = input.k(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    generation = input.k(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    operation = input.g(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    backend = input.g(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    result = input.g(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    canceled = input.b(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    // The list decoded so far, initially null, is passed back in together with the
                    // slot 6 serializer.
                    devices = (List) input.p(serialDescriptor, 6, (s8.a_2) childSerializers[6].getValue(), devices);
                    seenFields |= 64;
                    break;
                // Any index above 6, or below -1, aborts with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.z(serialDescriptor);
        // The object is created empty and filled field by field below, rather than through a
        // mask-taking constructor.
        NativeUpnpOperation newOperation = new NativeUpnpOperation();
        // Worked example: input with operation_id 5 and canceled true gives seenFields 1 | 32 =
        // 33. operationId becomes 5 and canceled becomes true, while generation is 0, the three
        // strings are "" and devices is J7.q_2.C.
        if ((seenFields & 1) == 0) {
            nativeUpnpOperation = newOperation;
            nativeUpnpOperation.operationId = 0L;
        } else {
            nativeUpnpOperation = newOperation;
            nativeUpnpOperation.operationId = operationId;
        }
        if ((seenFields & 2) == 0) {
            nativeUpnpOperation.generation = 0L;
        } else {
            nativeUpnpOperation.generation = generation;
        }
        if ((seenFields & 4) == 0) {
            nativeUpnpOperation.operation = "";
        } else {
            nativeUpnpOperation.operation = operation;
        }
        if ((seenFields & 8) == 0) {
            nativeUpnpOperation.backend = "";
        } else {
            nativeUpnpOperation.backend = backend;
        }
        if ((seenFields & 16) == 0) {
            nativeUpnpOperation.result = "";
        } else {
            nativeUpnpOperation.result = result;
        }
        nativeUpnpOperation.canceled = (seenFields & 32) == 0 ? false : canceled;
        if ((seenFields & 64) == 0) {
            nativeUpnpOperation.devices = J7.q_2.C;
        } else {
            nativeUpnpOperation.devices = devices;
        }
        return nativeUpnpOperation;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
