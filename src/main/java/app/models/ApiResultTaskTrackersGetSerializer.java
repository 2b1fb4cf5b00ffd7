/*
 * Reads and writes ApiResultTaskTrackersGet with two fields: task at index 0 and trackers at index
 * 1. task uses TaskSerializer.INSTANCE. trackers uses the index 1 entry of
 * ApiResultTaskTrackersGet.childSerializers, fetched with getValue() each time it is needed.
 * Decoding builds a mask and leaves the defaults to the ApiResultTaskTrackersGet constructor.
 * Encoding skips a field equal to its default unless output.w(serialDescriptor) is true.
 */
package app.models;

import app.util.StringResources;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskTrackersGetSerializer implements w8.w_2 {
    public static final ApiResultTaskTrackersGetSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ApiResultTaskTrackersGetSerializer apiResultTaskTrackersGetSerializer = new ApiResultTaskTrackersGetSerializer();
        INSTANCE = apiResultTaskTrackersGetSerializer;
        // The 2 matches the two names registered below.
        w8.P_2 pluginGeneratedSerialDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultTaskTrackersGet", apiResultTaskTrackersGetSerializer, 2);
        pluginGeneratedSerialDescriptor.m("task", true);
        pluginGeneratedSerialDescriptor.m("trackers", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // Index 0 of childSerializers is null, so task's serializer is named directly; index 1
        // comes from the array.
        return new s8.a_2[]{TaskSerializer.INSTANCE, (s8.a_2) ApiResultTaskTrackersGet.childSerializers[1].getValue()};
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        I7.e_2[] lazies = ApiResultTaskTrackersGet.childSerializers;
        boolean reading = true;
        int presenceMask = 0;
        Task task = null;
        List trackers = null;
        // Stops at -1; any index other than 0 and 1 throws UnknownFieldException.
        while (reading) {
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                task = (Task) input.p(serialDescriptor, 0, TaskSerializer.INSTANCE, task);
                presenceMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                trackers = (List) input.p(serialDescriptor, 1, (s8.a_2) lazies[1].getValue(), trackers);
                presenceMask |= 2;
            }
        }
        input.z(serialDescriptor);
        // A field that never arrived keeps its mask value clear, so the constructor supplies the
        // default. For example, trackers alone gives mask 2 and a Task(16383, null).
        return new ApiResultTaskTrackersGet(presenceMask, task, trackers);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultTaskTrackersGet apiResultTaskTrackersGet = (ApiResultTaskTrackersGet) value;
        Intrinsics.checkNotNullParameter(apiResultTaskTrackersGet, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        ApiResultTaskTrackersGetCompanion companion = ApiResultTaskTrackersGet.Companion;
        // The default Task is rebuilt here with the same arguments the constructor uses, so a
        // defaulted task compares equal and is omitted.
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(apiResultTaskTrackersGet.task, new Task(16383, null))) {
            output.q(serialDescriptor, 0, TaskSerializer.INSTANCE, apiResultTaskTrackersGet.task);
        }
        // For trackers, the default test is StringResources.isDefaultList rather than an equality
        // check against a new list.
        if (output.w(serialDescriptor) || !StringResources.isDefaultList(apiResultTaskTrackersGet.trackers)) {
            output.q(serialDescriptor, 1, (s8.a_2) ApiResultTaskTrackersGet.childSerializers[1].getValue(), apiResultTaskTrackersGet.trackers);
        }
        output.v(serialDescriptor);
    }
}
