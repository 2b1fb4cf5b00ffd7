/*
 * Converts ApiResultTaskAdd to and from a structured format through encoder and decoder element
 * calls. A static descriptor fixes five optional elements. Their indexes tie together the child
 * serializer array, the element writes in serialize, and the switch cases and mask bits in
 * deserialize. Serialization leaves out fields equal to their defaults. Deserialization records
 * which elements arrived in a bit mask and passes it, with the decoded values, to the
 * ApiResultTaskAdd constructor.
 */
package app.models;

import descriptors.SerialDescriptor;
import encoding.Decoder;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import encoding.StreamingJsonEncoder;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

public final class ApiResultTaskAddSerializer implements GeneratedSerializer {
    public static final ApiResultTaskAddSerializer INSTANCE = new ApiResultTaskAddSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of these calls sets the indexes 0 to 4 used everywhere below. The true flag
        // marks each element as optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskAdd", INSTANCE, 5);
        serialDescriptor.addElement("error_code", true);
        serialDescriptor.addElement("error_message", true);
        serialDescriptor.addElement("task_id", true);
        serialDescriptor.addElement("task", true);
        serialDescriptor.addElement("ver_min", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        var stringSerializer = StringSerializer.INSTANCE;
        // The entries line up with the descriptor indexes: two strings, the int task_id, the Task,
        // and ver_min.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, TaskSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object obj) {
        var value = (ApiResultTaskAdd) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        var pluginGeneratedSerialDescriptor = descriptor;
        var beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fields holding their default value are written only when the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.errorCode, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.errorCode);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.errorMessage, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.errorMessage);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.taskId != 0) {
            beginStructure.encodeIntElement(2, value.taskId, pluginGeneratedSerialDescriptor);
        }
        // A fresh default Task is built on every call and compared with Task.equals, so the task
        // is skipped only when it equals that default.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.task, new Task(16383, null))) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, TaskSerializer.INSTANCE, value.task);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.verMin, "1.73")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.verMin);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Task task;
        String str;
        int taskId;
        String str2;
        String str3;
        var pluginGeneratedSerialDescriptor = descriptor;
        var beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        var reading = true;
        // Element i sets bit 1 << i. For example, input with only task_id and ver_min gives mask 4
        // | 16 = 20 and leaves the other bits clear.
        var mask = 0;
        // These are placeholders for absent elements; the mask, not these values, shows which
        // elements were read.
        task = null;
        str = null;
        taskId = 0;
        str2 = null;
        str3 = null;
        while (reading) {
            var decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // The decoder returns -1 once the structure has no more elements, which ends the
                // loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // str2 holds error_code and str holds error_message, and the constructor call
                    // below takes them in that order.
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    taskId = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The Task read so far is passed as the previous value. A repeated key sets
                    // the same mask bit again.
                    task = (Task) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, TaskSerializer.INSTANCE, task);
                    mask |= 8;
                    break;
                case 4:
                    str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 fails the whole decode instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ApiResultTaskAdd(mask, str2, str, taskId, task, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
