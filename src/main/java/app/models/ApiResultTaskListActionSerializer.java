/*
 * Encodes and decodes ApiResultTaskListAction, which has two string fields, error_code and
 * error_message, plus a tasks list. The list's serializer is not stored here. a(), b() and c()
 * each read it from element 2 of the model's childSerializers array when they need it. The shared
 * static descriptor fixes the field order. The encoder may skip fields still at their defaults,
 * and the decoder gathers fields into locals and a presence mask before calling the model's
 * mask-taking constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskListActionSerializer implements w8.w_2 {
    public static final ApiResultTaskListActionSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ApiResultTaskListActionSerializer apiResultTaskListActionSerializer = new ApiResultTaskListActionSerializer();
        INSTANCE = apiResultTaskListActionSerializer;
        // The element count 3 must agree with the three names below and with the index checks in
        // c().
        w8.P_2 pluginDescriptor = new w8.P_2("com.selvalio.android.models.ApiResultTaskListAction", apiResultTaskListActionSerializer, 3);
        pluginDescriptor.m("error_code", true);
        pluginDescriptor.m("error_message", true);
        pluginDescriptor.m("tasks", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Entry order matches the descriptor indices: the first two entries serve the string fields,
     * and the third comes from element 2 of childSerializers.
     */
    @Override
    public final s8.a_2[] a() {
        I7.e_2[] childSerializers;
        childSerializers = ApiResultTaskListAction.childSerializers;
        return new s8.a_2[]{w8.a0_2.a, w8.a0_2.a, (s8.a_2) childSerializers[2].getValue()};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        I7.e_2[] childSerializers;
        ApiResultTaskListAction apiResultTaskListAction = (ApiResultTaskListAction) obj;
        Intrinsics.checkNotNullParameter(apiResultTaskListAction, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        ApiResultTaskListActionCompanion apiResultTaskListActionCompanion = ApiResultTaskListAction.Companion;
        // Fields holding their default value are only written when the format asks for defaults
        boolean encodeErrorCode = output.w(serialDescriptor);
        String errorCode = apiResultTaskListAction.errorCode;
        if (encodeErrorCode || !Intrinsics.areEqual(errorCode, "")) {
            output.u(serialDescriptor, 0, errorCode);
        }
        boolean encodeErrorMessage = output.w(serialDescriptor);
        String errorMessage = apiResultTaskListAction.errorMessage;
        if (encodeErrorMessage || !Intrinsics.areEqual(errorMessage, "")) {
            output.u(serialDescriptor, 1, errorMessage);
        }
        boolean encodeTasks = output.w(serialDescriptor);
        List tasks = apiResultTaskListAction.tasks;
        // tasks is skipped only when the format flag is false and StringResources.u returns true
        // for the list. When it is written, its serializer comes from the same array slot that a()
        // uses.
        if (encodeTasks || !StringResources.u(tasks)) {
            childSerializers = ApiResultTaskListAction.childSerializers;
            output.q(serialDescriptor, 2, (s8.a_2) childSerializers[2].getValue(), tasks);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        I7.e_2[] childSerializers;
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        childSerializers = ApiResultTaskListAction.childSerializers;
        String errorCode = null;
        List tasks = null;
        boolean reading = true;
        // Presence mask: 1 for error_code, 2 for error_message, 4 for tasks. For example, a body
        // with only error_message and tasks gives 2 | 4 = 6.
        int seenFields = 0;
        String errorMessage = null;
        while (reading) {
            // -1 ends reading, and any index outside 0 to 2 throws UnknownFieldException.
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                errorCode = input.g(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                errorMessage = input.g(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The list read so far, null on first sight, is passed back into the decode call
                // for index 2.
                tasks = (List) input.p(serialDescriptor, 2, (s8.a_2) childSerializers[2].getValue(), tasks);
                seenFields |= 4;
            }
        }
        input.z(serialDescriptor);
        // Fields never seen are handed over as null together with the mask.
        return new ApiResultTaskListAction(seenFields, errorCode, errorMessage, tasks);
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
