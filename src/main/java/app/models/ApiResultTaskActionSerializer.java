/*
 * Writes and reads ApiResultTaskAction through a four-element descriptor, error_code,
 * error_message, task and ver_min, each added with the flag true. Writing leaves out any field
 * still at its default unless output.w asks for all of them; reading loops over element indexes
 * until -1, notes each one in a bit mask, and passes mask and values to the ApiResultTaskAction
 * constructor. INSTANCE and the descriptor are created once, in the static block.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import u8.f_2;
import w8.P_2;
import w8.a0_2;
import w8.w_2;

public final class ApiResultTaskActionSerializer implements w_2 {
    public static final ApiResultTaskActionSerializer INSTANCE;
    private static final f_2 descriptor;

    static {
        ApiResultTaskActionSerializer apiResultTaskActionSerializer = new ApiResultTaskActionSerializer();
        INSTANCE = apiResultTaskActionSerializer;
        // The count 4 must equal the number of m calls; the order of those calls fixes the indexes
        // 0 to 3 that b and c use.
        P_2 builder = new P_2("com.selvalio.android.models.ApiResultTaskAction", apiResultTaskActionSerializer, 4);
        builder.m("error_code", true);
        builder.m("error_message", true);
        builder.m("task", true);
        builder.m("ver_min", true);
        descriptor = builder;
    }

    @Override
    public final s8.a_2[] a() {
        // Element serializers by index: a0_2.a for the three String fields and
        // TaskSerializer.INSTANCE for task.
        return new s8.a_2[]{a0_2.a, a0_2.a, TaskSerializer.INSTANCE, a0_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        kotlinx.serialization.json.internal.b_2 output;
        ApiResultTaskAction apiResultTaskAction = (ApiResultTaskAction) obj;
        Intrinsics.checkNotNullParameter(apiResultTaskAction, "value");
        f_2 serialDesc = descriptor;
        output = encoder.a(serialDesc);
        // A field is written when w returns true or when it differs from its default; e.g.
        // errorCode "" is omitted and "E1" is written at index 0.
        if (output.w(serialDesc) || !Intrinsics.areEqual(apiResultTaskAction.errorCode, "")) {
            output.u(serialDesc, 0, apiResultTaskAction.errorCode);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(apiResultTaskAction.errorMessage, "")) {
            output.u(serialDesc, 1, apiResultTaskAction.errorMessage);
        }
        // A new Task is built on every call just for this comparison. task is left out only when
        // Intrinsics.areEqual finds it equal to that instance.
        if (output.w(serialDesc) || !Intrinsics.areEqual(apiResultTaskAction.task, new Task(16383, null))) {
            output.q(serialDesc, 2, TaskSerializer.INSTANCE, apiResultTaskAction.task);
        }
        // The default compared against is "1.73", so a verMin of exactly "1.73" is not written.
        if (output.w(serialDesc) || !Intrinsics.areEqual(apiResultTaskAction.verMin, "1.73")) {
            output.u(serialDesc, 3, apiResultTaskAction.verMin);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        v8.a_2 input;
        ApiResultTaskAction apiResultTaskAction;
        f_2 serialDesc = descriptor;
        input = decoder.f(serialDesc);
        String errorCode = null;
        String errorMessage = null;
        Object task = null;
        String verMin = null;
        // Bit 1 << index is set for each element read; the constructor uses it to tell a read
        // value from a missing one.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.s(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            verMin = input.g(serialDesc, 3);
                            seen |= 8;
                        } else {
                            // The task from any earlier read of index 2 is passed back to p.
                            task = input.p(serialDesc, 2, TaskSerializer.INSTANCE, task);
                            seen |= 4;
                        }
                    } else {
                        errorMessage = input.g(serialDesc, 1);
                        seen |= 2;
                    }
                } else {
                    errorCode = input.g(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by decoder.f, once s has returned -1.
        input.z(serialDesc);
        apiResultTaskAction = new ApiResultTaskAction(seen, errorCode, errorMessage, (Task) task, verMin);
        return apiResultTaskAction;
    }

    @Override
    public final f_2 d() {
        return descriptor;
    }
}
