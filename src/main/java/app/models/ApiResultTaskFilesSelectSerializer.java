/*
 * Converts ApiResultTaskFilesSelect to and from kotlinx.serialization structures through one
 * shared instance, built in the static block along with a four-element descriptor. serialize walks
 * the elements in descriptor order and writes each one only when it differs from its default or
 * the format asks for defaults. deserialize reads elements in any order and records each one found
 * as a bit in seen. It then hands the raw values and that mask to the model's constructor. Index,
 * key and bit must stay aligned across the descriptor, childSerializers, serialize and
 * deserialize.
 */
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

/**
 * Serializer for ApiResultTaskFilesSelect: two error strings, a nested Task and a verMin string, all
 * optional.
 */
public final class ApiResultTaskFilesSelectSerializer implements GeneratedSerializer {
    public static final ApiResultTaskFilesSelectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is published before the descriptor is built because the descriptor
        // constructor takes it; the count 4 must match the addElement calls below.
        ApiResultTaskFilesSelectSerializer apiResultTaskFilesSelectSerializer = new ApiResultTaskFilesSelectSerializer();
        INSTANCE = apiResultTaskFilesSelectSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskFilesSelect", apiResultTaskFilesSelectSerializer, 4);
        // Call order fixes the element indices as error_code 0, error_message 1, task 2 and
        // ver_min 3, which map to the seen bits 1, 2, 4 and 8 in deserialize; each string is the
        // key expected in the input, and true marks the element optional.
        builder.addElement("error_code", true);
        builder.addElement("error_message", true);
        builder.addElement("task", true);
        builder.addElement("ver_min", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 2 is a nested Task handled by TaskSerializer; the other three are strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, TaskSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder output;
        ApiResultTaskFilesSelect apiResultTaskFilesSelect = (ApiResultTaskFilesSelect) obj;
        // A null value throws here, before beginStructure, so nothing is written at all.
        Intrinsics.checkNotNullParameter(apiResultTaskFilesSelect, "value");
        SerialDescriptor serialDesc = descriptor;
        output = encoder.beginStructure(serialDesc);
        // shouldEncodeElementDefault asks the format whether defaults are written. With a format
        // that leaves them out, an errorCode of "" writes nothing for element 0 while "E1" writes
        // it; with a format that keeps defaults, both are written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(apiResultTaskFilesSelect.errorCode, "")) {
            output.encodeStringElement(serialDesc, 0, apiResultTaskFilesSelect.errorCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(apiResultTaskFilesSelect.errorMessage, "")) {
            output.encodeStringElement(serialDesc, 1, apiResultTaskFilesSelect.errorMessage);
        }
        // A new Task is built on every call just for this comparison. task is left out only when
        // Intrinsics.areEqual finds it equal to that instance.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(apiResultTaskFilesSelect.task, new Task(16383, null))) {
            output.encodeSerializableElement(serialDesc, 2, TaskSerializer.INSTANCE, apiResultTaskFilesSelect.task);
        }
        // Left out when equal to "1.73". A reader then depends on ApiResultTaskFilesSelect's own
        // default for an absent verMin.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(apiResultTaskFilesSelect.verMin, "1.73")) {
            output.encodeStringElement(serialDesc, 3, apiResultTaskFilesSelect.verMin);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input;
        ApiResultTaskFilesSelect apiResultTaskFilesSelect;
        SerialDescriptor serialDesc = descriptor;
        input = decoder.beginStructure(serialDesc);
        String errorCode = null;
        String errorMessage = null;
        // task is held as Object because decodeSerializableElement returns one; it is cast back to
        // Task when the model is built.
        Object task = null;
        String verMin = null;
        // For example, input with only task and ver_min sets seen to 4 | 8 = 12, so the
        // constructor gets null for both error strings with bits 1 and 2 clear.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends reading, and an index above 3 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            verMin = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                        } else {
                            // The task decoded so far is handed back as the previous value, in
                            // case the task key repeats.
                            task = input.decodeSerializableElement(serialDesc, 2, TaskSerializer.INSTANCE, task);
                            seen |= 4;
                        }
                    } else {
                        errorMessage = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    errorCode = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // This closes the structure opened by beginStructure, and only runs once
        // decodeElementIndex has returned -1.
        input.endStructure(serialDesc);
        // Defaults for absent elements are left to the constructor, which receives the raw mask.
        apiResultTaskFilesSelect = new ApiResultTaskFilesSelect(seen, errorCode, errorMessage, (Task) task, verMin);
        return apiResultTaskFilesSelect;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
