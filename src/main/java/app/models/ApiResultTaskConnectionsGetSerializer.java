/*
 * Converts ApiResultTaskConnectionsGet to and from two serial fields, task at index 0 and
 * connections at index 1. b leaves out a field equal to its default unless output.w(serialDesc) is
 * true. c collects the fields it reads and a bit mask of which ones appeared. The model's
 * constructor then supplies a default task or an empty list for each missing bit. TaskSerializer
 * handles the task, and the model's lazy childSerializers[1] handles the list.
 */
package app.models;

import java.util.List;

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer of ApiResultTaskConnectionsGet.
 */
public final class ApiResultTaskConnectionsGetSerializer implements w8.w_2 {

    public static final ApiResultTaskConnectionsGetSerializer INSTANCE = new ApiResultTaskConnectionsGetSerializer();

    private static final u8.f_2 descriptor;

    static {
        w8.P_2 desc = new w8.P_2("com.selvalio.android.models.ApiResultTaskConnectionsGet", INSTANCE, 2);
        desc.m("task", true);
        desc.m("connections", true);
        descriptor = desc;
    }

    @Override
    public final s8.a_2[] a() {
        // Index order must match the descriptor: TaskSerializer at 0, the lazily built list
        // serializer at 1.
        return new s8.a_2[]{TaskSerializer.INSTANCE, (s8.a_2) ApiResultTaskConnectionsGet.childSerializers[1].getValue()};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultTaskConnectionsGet value_ = (ApiResultTaskConnectionsGet) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDesc);
        ApiResultTaskConnectionsGetCompanion companion = ApiResultTaskConnectionsGet.Companion;
        // The default task is rebuilt here as new Task(16383, null), the same value the model's
        // constructor uses when task is absent. A task equal to it under areEqual is therefore not
        // written.
        if (output.w(serialDesc) || !Intrinsics.areEqual(value_.task, new Task(16383, null))) {
            output.q(serialDesc, 0, TaskSerializer.INSTANCE, value_.task);
        }
        // An empty connections list, the constructor's default, is skipped the same way.
        if (output.w(serialDesc) || !StringResources.isEmptyList(value_.connections)) {
            output.q(serialDesc, 1, (s8.a_2) ApiResultTaskConnectionsGet.childSerializers[1].getValue(), value_.connections);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDesc = descriptor;
        v8.a_2 input = decoder.f(serialDesc);
        I7.e_2[] lazyArr = ApiResultTaskConnectionsGet.childSerializers;
        // Bit 1 records task and bit 2 records connections.
        int bitMask0 = 0;
        Task task = null;
        List connections = null;
        boolean running = true;
        while (running) {
            int index = input.s(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    task = (Task) input.p(serialDesc, 0, TaskSerializer.INSTANCE, task);
                    bitMask0 |= 1;
                    break;
                case 1:
                    connections = (List) input.p(serialDesc, 1, (s8.a_2) lazyArr[1].getValue(), connections);
                    bitMask0 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.z(serialDesc);
        // Example: input with only connections gives bitMask0 2, so the constructor replaces the
        // null task with new Task(16383, null).
        return new ApiResultTaskConnectionsGet(bitMask0, task, connections);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }
}
