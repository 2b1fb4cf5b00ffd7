/*
 * Reads and writes ApiResultTaskDetailGet as three optional elements: task (index 0), task_detail
 * (index 1) and ver_min (index 2). The descriptor is built once in a static block and shared by
 * both directions. Decoding records the elements it sees as bits 1, 2 and 4 and passes that mask
 * to the model's constructor. Encoding writes an element when the output's check returns true or
 * when the value differs from a freshly built comparison value.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import generated.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiResultTaskDetailGetSerializer implements GeneratedSerializer {
    public static final ApiResultTaskDetailGetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiResultTaskDetailGetSerializer apiResultTaskDetailGetSerializer = new ApiResultTaskDetailGetSerializer();
        INSTANCE = apiResultTaskDetailGetSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskDetailGet", apiResultTaskDetailGetSerializer, 3);
        serialDescriptor.addElement("task", true);
        serialDescriptor.addElement("task_detail", true);
        serialDescriptor.addElement("ver_min", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order of this array must match the element indexes, because index 0 uses
        // TaskSerializer, index 1 uses TaskDetailSerializer and index 2 uses the string
        // serializer.
        return new KSerializer[]{TaskSerializer.INSTANCE, TaskDetailSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder secondItem = decoder.beginStructure(descriptor2);
        String verMin = null;
        Object secondResult = null;
        Object task = null;
        int i = 1;
        int firstItem = 0;
        // The loop ends only when decodeElementIndex returns -1. Setting i back to 1 in the object
        // branches changes nothing, because i is already 1 there.
        while (i != 0) {
            int index = secondItem.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        verMin = secondItem.decodeStringElement(descriptor2, 2);
                        firstItem |= 4;
                    } else {
                        // The value decoded so far for this element is passed as the previous
                        // value. A repeated task_detail key therefore goes through the serializer
                        // together with the earlier result.
                        value = secondItem.decodeSerializableElement(descriptor2, 1, TaskDetailSerializer.INSTANCE, secondResult);
                        firstItem |= 2;
                        secondResult = value;
                        i = 1;
                    }
                } else {
                    task = secondItem.decodeSerializableElement(descriptor2, 0, TaskSerializer.INSTANCE, task);
                    firstItem |= 1;
                    i = 1;
                }
            } else {
                i = 0;
            }
        }
        secondItem.endStructure(descriptor2);
        // The mask is passed on unchanged. For example, input with task and ver_min but no
        // task_detail gives firstItem = 5 and a null task detail.
        return new ApiResultTaskDetailGet(firstItem, (Task) task, (TaskDetail) secondResult, verMin);
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultTaskDetailGet value = (ApiResultTaskDetailGet) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor2);
        boolean shouldEncodeTaskId = output.w(descriptor2);
        Task task = value.task;
        // task is written unless it equals a newly constructed Task(16383, null) or the output's
        // check returns true.
        if (shouldEncodeTaskId || !Intrinsics.areEqual(task, new Task(16383, null))) {
            output.q(descriptor2, 0, TaskSerializer.INSTANCE, task);
        }
        boolean shouldEncodeTaskDetail = output.w(descriptor2);
        TaskDetail taskDetail = value.taskDetail;
        // taskDetail is compared against a new AppInfo instance, and it is written when the two
        // are not equal.
        if (shouldEncodeTaskDetail || !Intrinsics.areEqual(taskDetail, new AppInfo())) {
            output.q(descriptor2, 1, TaskDetailSerializer.INSTANCE, taskDetail);
        }
        boolean shouldEncodeVerMin = output.w(descriptor2);
        String verMin = value.verMin;
        // ver_min is left out only when it equals "1.96" and the output's check returns false.
        if (shouldEncodeVerMin || !Intrinsics.areEqual(verMin, "1.96")) {
            output.u(descriptor2, 2, verMin);
        }
        output.v(descriptor2);
    }
}
