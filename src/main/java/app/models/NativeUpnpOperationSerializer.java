package app.models;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for NativeUpnpOperation with seven optional fields. The defaults the encoder skips
 * are the same values the decoder fills in for missing fields, so an omitted field decodes back to
 * the value it had.
 */
public final class NativeUpnpOperationSerializer implements GeneratedSerializer {
    public static final NativeUpnpOperationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeUpnpOperationSerializer nativeUpnpOperationSerializer = new NativeUpnpOperationSerializer();
        INSTANCE = nativeUpnpOperationSerializer;
        // Registration order gives indices 0 to 6, from operation_id through devices. Both b and
        // the switch in c depend on this order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeUpnpOperation", nativeUpnpOperationSerializer, 7);
        pluginDescriptor.addElement("operation_id", true);
        pluginDescriptor.addElement("generation", true);
        pluginDescriptor.addElement("operation", true);
        pluginDescriptor.addElement("backend", true);
        pluginDescriptor.addElement("result", true);
        pluginDescriptor.addElement("canceled", true);
        pluginDescriptor.addElement("devices", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers;
        childSerializers = NativeUpnpOperation.childSerializers;
        // One entry per index. The two longs come first and devices is last, taken from the
        // model's childSerializers slot 6.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) childSerializers[6].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] childSerializers;
        NativeUpnpOperation nativeUpnpOperation = (NativeUpnpOperation) obj;
        Intrinsics.checkNotNullParameter(nativeUpnpOperation, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        NativeUpnpOperationCompanion nativeUpnpOperationCompanion = NativeUpnpOperation.Companion;
        // Fields holding their default value are only written when the format asks for defaults
        boolean encodeOperationId = output.shouldEncodeElementDefault(serialDescriptor, 0);
        long operationId = nativeUpnpOperation.operationId;
        // Both longs default to 0, so an operationId of 0 is left out unless defaults are
        // requested.
        if (encodeOperationId || operationId != 0) {
            output.encodeLongElement(serialDescriptor, 0, operationId);
        }
        boolean encodeGeneration = output.shouldEncodeElementDefault(serialDescriptor, 1);
        long generation = nativeUpnpOperation.generation;
        if (encodeGeneration || generation != 0) {
            output.encodeLongElement(serialDescriptor, 1, generation);
        }
        boolean encodeOperation = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String operation = nativeUpnpOperation.operation;
        if (encodeOperation || !Intrinsics.areEqual(operation, "")) {
            output.encodeStringElement(serialDescriptor, 2, operation);
        }
        boolean encodeBackend = output.shouldEncodeElementDefault(serialDescriptor, 3);
        String backend = nativeUpnpOperation.backend;
        if (encodeBackend || !Intrinsics.areEqual(backend, "")) {
            output.encodeStringElement(serialDescriptor, 3, backend);
        }
        boolean encodeResult = output.shouldEncodeElementDefault(serialDescriptor, 4);
        String result = nativeUpnpOperation.result;
        if (encodeResult || !Intrinsics.areEqual(result, "")) {
            output.encodeStringElement(serialDescriptor, 4, result);
        }
        boolean encodeCanceled = output.shouldEncodeElementDefault(serialDescriptor, 5);
        boolean canceled = nativeUpnpOperation.canceled;
        // canceled defaults to false, so only true is written unless defaults are requested.
        if (encodeCanceled || canceled) {
            output.encodeBooleanElement(serialDescriptor, 5, canceled);
        }
        boolean encodeDevices = output.shouldEncodeElementDefault(serialDescriptor, 6);
        List devices = nativeUpnpOperation.devices;
        // devices is compared with the same EmptyList.INSTANCE value that the decoder assigns when the field
        // is absent.
        if (encodeDevices || !Intrinsics.areEqual(devices, EmptyList.INSTANCE)) {
            childSerializers = NativeUpnpOperation.childSerializers;
            output.encodeSerializableElement(serialDescriptor, 6, (KSerializer) childSerializers[6].getValue(), devices);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] childSerializers;
        NativeUpnpOperation nativeUpnpOperation;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        childSerializers = NativeUpnpOperation.childSerializers;
        String operation = null;
        // Bit i is set when index i is read. For example, input holding only operation and
        // canceled gives 4 | 32 = 36.
        int seenFields = 0;
        String backend = null;
        String result = null;
        List devices = null;
        // These starting values are placeholders. Each one is used only when its bit is set.
        boolean canceled = false;
        boolean reading = true;
        long operationId = 0;
        long generation = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    operationId = input.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    generation = input.decodeLongElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    operation = input.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    backend = input.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    result = input.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    canceled = input.decodeBooleanElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    devices = (List) input.decodeSerializableElement(serialDescriptor, 6, (KSerializer) childSerializers[6].getValue(), devices);
                    seenFields |= 64;
                    break;
                default:
                    // Any index outside 0 to 6, other than -1, aborts decoding before an object is
                    // built.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The object is created only after the input is fully read. Each missing field then
        // receives its encode-time default.
        NativeUpnpOperation newOperation = new NativeUpnpOperation();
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
            // An absent devices field gets EmptyList.INSTANCE, the same value the encoder treats as the
            // default.
            nativeUpnpOperation.devices = EmptyList.INSTANCE;
        } else {
            nativeUpnpOperation.devices = devices;
        }
        return nativeUpnpOperation;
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
