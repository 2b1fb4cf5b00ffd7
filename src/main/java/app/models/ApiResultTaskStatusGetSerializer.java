/*
 * Converts ApiResultTaskStatusGet to and from kotlinx.serialization encoders and decoders through
 * one shared instance and one static descriptor with three optional elements: task, task_status
 * and ver_min. serialize writes an element only when the format asks for defaults or the value
 * differs from the default it compares against. deserialize reads elements in whatever order the
 * decoder yields them and records each arrival in a bit mask. It then passes the mask and the
 * values to the ApiResultTaskStatusGet constructor.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiResultTaskStatusGetSerializer implements GeneratedSerializer {
    public static final ApiResultTaskStatusGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTaskStatusGetSerializer instance = new ApiResultTaskStatusGetSerializer();
        INSTANCE = instance;
        // The element count 3 must match the addElement calls below. Each element's position is
        // the index used in serialize, deserialize and childSerializers. true marks the element
        // optional, so its absence from input is no error.
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.selvalio.android.models.ApiResultTaskStatusGet",
                instance,
                3
        );
        pluginSerialDescriptor.addElement("task", true);
        pluginSerialDescriptor.addElement("task_status", true);
        pluginSerialDescriptor.addElement("ver_min", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // task_status is written with TaskStatusSerializer and holds a TaskStatus.
        return new KSerializer[]{
            TaskSerializer.INSTANCE,
            TaskStatusSerializer.instance,
            StringSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApiResultTaskStatusGet task = (ApiResultTaskStatusGet) value;
        Intrinsics.checkNotNullParameter(task, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        boolean writeTask;
        // Written when the format forces defaults; otherwise skipped only if equal to a fresh
        // Task(16383, null). Whether a task can ever compare equal depends on Task's equals.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0)) {
            writeTask = true;
        } else {
            writeTask = !Intrinsics.areEqual(task.task, new Task(16383, null));
        }

        if (writeTask) {
            compositeEncoder.encodeSerializableElement(serialDesc, 0, TaskSerializer.INSTANCE, task.task);
        }

        boolean writeTaskStatus;
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1)) {
            writeTaskStatus = true;
        } else {
            // The same rule applies here with a new TaskStatus as the default.
            writeTaskStatus = !Intrinsics.areEqual(task.taskStatus, new TaskStatus());
        }

        if (writeTaskStatus) {
            compositeEncoder.encodeSerializableElement(serialDesc, 1, TaskStatusSerializer.instance, task.taskStatus);
        }

        boolean writeVerMin;
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2)) {
            writeVerMin = true;
        } else {
            // A verMin of exactly "1.96" is omitted unless defaults are forced; any other string,
            // including "", is written.
            writeVerMin = !Intrinsics.areEqual(task.verMin, "1.96");
        }

        if (writeVerMin) {
            compositeEncoder.encodeStringElement(serialDesc, 2, task.verMin);
        }

        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String _verMin;
        TaskStatus _taskStatus;
        Task _task;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        boolean shouldContinueLoop = true;
        int index = 0;
        _task = null;
        _taskStatus = null;
        _verMin = null;
        // decodeElementIndex returns -1 when the structure has no more elements, and any index
        // outside 0 to 2 throws UnknownFieldException.
        while (shouldContinueLoop) {
            int decodedIndex = compositeDecoder.decodeElementIndex(serialDesc);
            switch (decodedIndex) {
                case -1:
                    shouldContinueLoop = false;
                    break;
                case 0:
                    _task = (Task) compositeDecoder.decodeSerializableElement(serialDesc, 0, TaskSerializer.INSTANCE, _task);
                    // Bits 1, 2 and 4 mark task, task_status and ver_min as present. For example,
                    // input carrying only ver_min leaves index = 4 and the other two locals null.
                    index |= 1;
                    break;
                case 1:
                    _taskStatus = (TaskStatus) compositeDecoder.decodeSerializableElement(serialDesc, 1, TaskStatusSerializer.INSTANCE, _taskStatus);
                    index |= 2;
                    break;
                case 2:
                    _verMin = compositeDecoder.decodeStringElement(serialDesc, 2);
                    index |= 4;
                    break;
                default:
                    throw new UnknownFieldException(decodedIndex);
            }
        }

        compositeDecoder.endStructure(serialDesc);
        // The mask is passed along with the values, and with null locals for elements that never
        // arrived. No element is required, so no missing-field check runs here.
        return new ApiResultTaskStatusGet(index, _task, _taskStatus, _verMin);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
