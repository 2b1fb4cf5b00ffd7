/*
 * Converts ApiResultTasksGet to and from eight named fields, indexed 0 for tasks through 7 for
 * error_message. The static block builds the descriptor once, and the encoder, the decoder and d()
 * all share it. The order of the m(...) calls, the array from a() and the switch cases in c() must
 * stay aligned by index. Encoding skips a field that still holds its default unless output.w is
 * true. Decoding collects the values and a bit mask of the fields it read, then hands both to the
 * ApiResultTasksGet constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTasksGetSerializer implements w8.w_2 {
    public static final ApiResultTasksGetSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ApiResultTasksGetSerializer apiResultTasksGetSerializer = new ApiResultTasksGetSerializer();
        INSTANCE = apiResultTasksGetSerializer;
        // The count 8 matches the eight m(...) calls below, and their order fixes the indices 0–7
        // that b() and c() use.
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultTasksGet", apiResultTasksGetSerializer, 8);
        pluginDescriptor.m("tasks", true);
        pluginDescriptor.m("filtered_task_count", true);
        pluginDescriptor.m("locate_index", true);
        pluginDescriptor.m("valid_excluded_task_ids", true);
        pluginDescriptor.m("valid_task_ids", true);
        pluginDescriptor.m("capabilities", true);
        pluginDescriptor.m("error_code", true);
        pluginDescriptor.m("error_message", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // Fields 1–5 can be null in the model, so they are wrapped by BuiltinSerializersKt.getNullable. tasks, error_code
        // and error_message are not wrapped.
        I7.e_2[] lazySerializers = ApiResultTasksGet.childSerializers;
        // Entries are in index order. Indices 1 and 2 both use w8.C_2.a, the same serializer that
        // b() and c() pass for filtered_task_count and locate_index.
        return new s8.a_2[]{(s8.a_2) lazySerializers[0].getValue(), F4.b_2.p(w8.C_2.a), F4.b_2.p(w8.C_2.a), F4.b_2.p((s8.a_2) lazySerializers[3].getValue()), F4.b_2.p((s8.a_2) lazySerializers[4].getValue()), F4.b_2.p(TaskQueryCapabilitiesSerializer.INSTANCE), w8.a0_2.a, w8.a0_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultTasksGet value = (ApiResultTasksGet) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 serialDescriptor = descriptor;
        // Every field write below goes through output, and output.v ends it after index 7.
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        ApiResultTasksGetCompanion apiResultTasksGetCompanion = ApiResultTasksGet.Companion;
        boolean writeTasks = output.w(serialDescriptor);
        List tasks = value.tasks;
        // tasks is written when output.w returns true or when StringResources.u(tasks) is false.
        // It goes through output.q, while the nullable fields 1–5 go through output.p.
        if (writeTasks || !StringResources.u(tasks)) {
            output.q(serialDescriptor, 0, (s8.a_2) ApiResultTasksGet.childSerializers[0].getValue(), tasks);
        }
        boolean writeFilteredTaskCount = output.w(serialDescriptor);
        Integer filteredTaskCount = value.filteredTaskCount;
        // Each of fields 1–5 is skipped when null unless output.w is true, so an all-null result
        // can omit all five.
        if (writeFilteredTaskCount || filteredTaskCount != null) {
            output.p(serialDescriptor, 1, w8.C_2.a, filteredTaskCount);
        }
        boolean writeLocateIndex = output.w(serialDescriptor);
        Integer locateIndex = value.locateIndex;
        if (writeLocateIndex || locateIndex != null) {
            output.p(serialDescriptor, 2, w8.C_2.a, locateIndex);
        }
        boolean writeValidExcludedTaskIds = output.w(serialDescriptor);
        List validExcludedTaskIds = value.validExcludedTaskIds;
        if (writeValidExcludedTaskIds || validExcludedTaskIds != null) {
            output.p(serialDescriptor, 3, (s8.a_2) ApiResultTasksGet.childSerializers[3].getValue(), validExcludedTaskIds);
        }
        boolean writeValidTaskIds = output.w(serialDescriptor);
        List validTaskIds = value.validTaskIds;
        if (writeValidTaskIds || validTaskIds != null) {
            output.p(serialDescriptor, 4, (s8.a_2) ApiResultTasksGet.childSerializers[4].getValue(), validTaskIds);
        }
        boolean writeCapabilities = output.w(serialDescriptor);
        TaskQueryCapabilities taskQueryCapabilities = value.capabilities;
        if (writeCapabilities || taskQueryCapabilities != null) {
            output.p(serialDescriptor, 5, TaskQueryCapabilitiesSerializer.INSTANCE, taskQueryCapabilities);
        }
        boolean writeErrorCode = output.w(serialDescriptor);
        String errorCode = value.errorCode;
        // error_code is skipped only when it equals "ok" and output.w is false; for example,
        // errorCode "fail" is always written. error_message gets the same test against the empty
        // string.
        if (writeErrorCode || !Intrinsics.areEqual(errorCode, "ok")) {
            output.u(serialDescriptor, 6, errorCode);
        }
        boolean writeErrorMessage = output.w(serialDescriptor);
        String errorMessage = value.errorMessage;
        if (writeErrorMessage || !Intrinsics.areEqual(errorMessage, "")) {
            output.u(serialDescriptor, 7, errorMessage);
        }
        // Ends the structure begun by encoder.a, after the last field.
        output.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        // The loop reads from the input that decoder.f opens, and input.z closes it once the loop
        // is done.
        v8.a_2 input = decoder.f(serialDescriptor);
        I7.e_2[] lazySerializers = ApiResultTasksGet.childSerializers;
        // Every value starts as null. A field missing from the input reaches the constructor as
        // null, with its bit clear in seenMask.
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
            // input.s gives the next field index, or -1 when no fields remain; any index outside
            // 0–7 throws UnknownFieldException.
            int index = input.s(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the last argument, so a repeated field is
                    // read with its earlier value at hand. tasks uses input.p, while fields 1–5
                    // use input.n.
                    tasks = (List) input.p(serialDescriptor, 0, (s8.a_2) lazySerializers[0].getValue(), tasks);
                    // Field n sets bit 1 << n. Reading tasks, locate_index and error_code gives 1
                    // | 4 | 64 = 69.
                    seenMask |= 1;
                    break;
                case 1:
                    filteredTaskCount = (Integer) input.n(serialDescriptor, 1, w8.C_2.a, filteredTaskCount);
                    seenMask |= 2;
                    break;
                case 2:
                    locateIndex = (Integer) input.n(serialDescriptor, 2, w8.C_2.a, locateIndex);
                    seenMask |= 4;
                    break;
                case 3:
                    validExcludedTaskIds = (List) input.n(serialDescriptor, 3, (s8.a_2) lazySerializers[3].getValue(), validExcludedTaskIds);
                    seenMask |= 8;
                    break;
                case 4:
                    validTaskIds = (List) input.n(serialDescriptor, 4, (s8.a_2) lazySerializers[4].getValue(), validTaskIds);
                    seenMask |= 16;
                    break;
                case 5:
                    taskQueryCapabilities = (TaskQueryCapabilities) input.n(serialDescriptor, 5, TaskQueryCapabilitiesSerializer.INSTANCE, taskQueryCapabilities);
                    seenMask |= 32;
                    break;
                case 6:
                    // Strings come from input.g and need no element serializer.
                    errorCode = input.g(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    errorMessage = input.g(serialDescriptor, 7);
                    seenMask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.z(serialDescriptor);
        // seenMask goes first, so the constructor can tell which of the eight fields were present.
        return new ApiResultTasksGet(seenMask, tasks, filteredTaskCount, locateIndex, validExcludedTaskIds, validTaskIds, taskQueryCapabilities, errorCode, errorMessage);
    }

    @Override
    public final u8.f_2 d() {
        // Returns the descriptor from the static block, the same object that b() and c() use.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters are serialized, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
