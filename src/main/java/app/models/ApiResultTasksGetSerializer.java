package app.models;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;

/**
 * Serializer for ApiResultTasksGet: eight optional fields, each omitted on encode when it holds
 * its own default.
 */
public final class ApiResultTasksGetSerializer implements GeneratedSerializer {
    public static final ApiResultTasksGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTasksGetSerializer apiResultTasksGetSerializer = new ApiResultTasksGetSerializer();
        INSTANCE = apiResultTasksGetSerializer;
        // The count 8 must match the registrations below; b() and c() use indices that follow this
        // order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTasksGet", apiResultTasksGetSerializer, 8);
        pluginDescriptor.addElement("tasks", true);
        pluginDescriptor.addElement("filtered_task_count", true);
        pluginDescriptor.addElement("locate_index", true);
        pluginDescriptor.addElement("valid_excluded_task_ids", true);
        pluginDescriptor.addElement("valid_task_ids", true);
        pluginDescriptor.addElement("capabilities", true);
        pluginDescriptor.addElement("error_code", true);
        pluginDescriptor.addElement("error_message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Fields 1–5 can be null in the model, so they are wrapped by BuiltinSerializersKt.getNullable. tasks, error_code
        // and error_message are not wrapped.
        Lazy[] lazySerializers = ApiResultTasksGet.childSerializers;
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable(TaskQueryCapabilitiesSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResultTasksGet value = (ApiResultTasksGet) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ApiResultTasksGetCompanion apiResultTasksGetCompanion = ApiResultTasksGet.Companion;
        boolean writeTasks = output.shouldEncodeElementDefault(serialDescriptor, 0);
        List tasks = value.tasks;
        // Unlike fields 1–5, tasks is never compared with null. Its skip test is
        // A.StringResources.u(tasks), and it is written through q rather than p.
        if (writeTasks || !StringResources.u(tasks)) {
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) ApiResultTasksGet.childSerializers[0].getValue(), tasks);
        }
        boolean writeFilteredTaskCount = output.shouldEncodeElementDefault(serialDescriptor, 1);
        Integer filteredTaskCount = value.filteredTaskCount;
        // Nullable fields are left out entirely when null, rather than written as null.
        if (writeFilteredTaskCount || filteredTaskCount != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, filteredTaskCount);
        }
        boolean writeLocateIndex = output.shouldEncodeElementDefault(serialDescriptor, 2);
        Integer locateIndex = value.locateIndex;
        if (writeLocateIndex || locateIndex != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, locateIndex);
        }
        boolean writeValidExcludedTaskIds = output.shouldEncodeElementDefault(serialDescriptor, 3);
        List validExcludedTaskIds = value.validExcludedTaskIds;
        if (writeValidExcludedTaskIds || validExcludedTaskIds != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) ApiResultTasksGet.childSerializers[3].getValue(), validExcludedTaskIds);
        }
        boolean writeValidTaskIds = output.shouldEncodeElementDefault(serialDescriptor, 4);
        List validTaskIds = value.validTaskIds;
        if (writeValidTaskIds || validTaskIds != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) ApiResultTasksGet.childSerializers[4].getValue(), validTaskIds);
        }
        boolean writeCapabilities = output.shouldEncodeElementDefault(serialDescriptor, 5);
        TaskQueryCapabilities taskQueryCapabilities = value.capabilities;
        if (writeCapabilities || taskQueryCapabilities != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, TaskQueryCapabilitiesSerializer.INSTANCE, taskQueryCapabilities);
        }
        boolean writeErrorCode = output.shouldEncodeElementDefault(serialDescriptor, 6);
        String errorCode = value.errorCode;
        // error_code defaults to "ok", so a successful result omits the key and any other code is
        // written.
        if (writeErrorCode || !Intrinsics.areEqual(errorCode, "ok")) {
            output.encodeStringElement(serialDescriptor, 6, errorCode);
        }
        boolean writeErrorMessage = output.shouldEncodeElementDefault(serialDescriptor, 7);
        String errorMessage = value.errorMessage;
        // error_message is omitted only when it equals the empty string.
        if (writeErrorMessage || !Intrinsics.areEqual(errorMessage, "")) {
            output.encodeStringElement(serialDescriptor, 7, errorMessage);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ApiResultTasksGet.childSerializers;
        // Everything starts null. seenMask tells the constructor which keys were actually present.
        List tasks = null;
        Integer filteredTaskCount = null;
        Integer locateIndex = null;
        List validExcludedTaskIds = null;
        List validTaskIds = null;
        TaskQueryCapabilities taskQueryCapabilities = null;
        String errorCode = null;
        String errorMessage = null;
        // Bit n is set once field n has been read.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The earlier value is passed back in, so a repeated key is decoded against
                    // the previous result; its bit stays set.
                    tasks = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), tasks);
                    seenMask |= 1;
                    break;
                case 1:
                    filteredTaskCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, filteredTaskCount);
                    seenMask |= 2;
                    break;
                case 2:
                    locateIndex = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, locateIndex);
                    seenMask |= 4;
                    break;
                case 3:
                    validExcludedTaskIds = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), validExcludedTaskIds);
                    seenMask |= 8;
                    break;
                case 4:
                    validTaskIds = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), validTaskIds);
                    seenMask |= 16;
                    break;
                case 5:
                    taskQueryCapabilities = (TaskQueryCapabilities) input.decodeNullableSerializableElement(serialDescriptor, 5, TaskQueryCapabilitiesSerializer.INSTANCE, taskQueryCapabilities);
                    seenMask |= 32;
                    break;
                case 6:
                    errorCode = input.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    errorMessage = input.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    // Indices outside 0–7 abort the decode.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input with only tasks and error_code gives seenMask 1 | 64 = 65.
        return new ApiResultTasksGet(seenMask, tasks, filteredTaskCount, locateIndex, validExcludedTaskIds, validTaskIds, taskQueryCapabilities, errorCode, errorMessage);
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
