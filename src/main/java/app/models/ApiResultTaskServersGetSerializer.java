/*
 * Converts ApiResultTaskServersGet to and from a structure of two optional fields, task at index 0
 * and servers at index 1. c reads fields until index -1 and passes the seen mask with both values
 * to the ApiResultTaskServersGet constructor. b writes each field only when w(serialDesc) is true
 * or the value is not its default. a reports the serializer for each index. c, b and a all take
 * the serializer for servers from slot 1 of ApiResultTaskServersGet.childSerializers, so they
 * agree on it.
 */
package app.models;

import app.util.StringResources;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskServersGetSerializer implements w8.w_2 {
    public static final ApiResultTaskServersGetSerializer instance = new ApiResultTaskServersGetSerializer();
    private static final u8.f_2 descriptor;

    static {
        ApiResultTaskServersGetSerializer apiResultTaskServersGetSerializer = instance;
        // The 2 equals the number of fields added below, and their order fixes indexes 0 and 1.
        w8.P_2 kdescriptor = new w8.P_2("com.selvalio.android.models.ApiResultTaskServersGet", apiResultTaskServersGetSerializer, 2);
        kdescriptor.m("task", true);
        kdescriptor.m("servers", true);
        descriptor = kdescriptor;
    }

    @Override
    public Object c(v8.b_2 decoder) {
        u8.f_2 descriptor2 = descriptor;
        v8.a_2 beginStructure = decoder.f(descriptor2);

        Task infoTask = null;
        List list = null;
        I7.e_2[] kSerializerArr = ApiResultTaskServersGet.childSerializers;
        boolean loop = true;
        int index = 0;

        while(loop) {
            int realIndex = beginStructure.s(descriptor2);
            switch (realIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    infoTask = (Task)beginStructure.p(descriptor2, 0, TaskSerializer.INSTANCE, infoTask);
                    // Bit 0x01 marks task and 0x02 marks servers, so a body holding only servers
                    // gives index 2.
                    index |= 0x01;
                    break;
                case 1:
                    // servers is read through the serializer held in slot 1, with the previous
                    // list passed back in.
                    list = (List)beginStructure.p(descriptor2, 1, (s8.a_2)kSerializerArr[1].getValue(), list);
                    index |= 0x02;
                    break;
                default:
                    // Any index other than -1, 0 or 1 throws.
                    throw new UnknownFieldException(realIndex);
            }
        }

        beginStructure.z(descriptor2);
        return new ApiResultTaskServersGet(index, infoTask, list);
    }

    @Override
    public void b(final kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultTaskServersGet apiResult = (ApiResultTaskServersGet) value;
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 beginStructure = encoder.a(serialDesc);
        ApiResultTaskServersGetCompanion companion = ApiResultTaskServersGet.Companion;
        // task is left out when it equals a freshly built Task(16383, null),
        // unless w(serialDesc) is true.
        if (((beginStructure.w(serialDesc)) || !(Intrinsics.areEqual(apiResult.task, new Task(16383, null)) ))) {
            beginStructure.q(serialDesc, 0, TaskSerializer.INSTANCE, apiResult.task);
        }

        // servers is left out when StringResources.isDefaultList reports it, unless w(serialDesc)
        // is true.
        if (((beginStructure.w(serialDesc)) || !(StringResources.isDefaultList(apiResult.servers)) )) {
            beginStructure.q(serialDesc, 1, (s8.a_2)ApiResultTaskServersGet.childSerializers[1].getValue(), apiResult.servers);
        }

        beginStructure.v(serialDesc);
    }

    @Override
    public s8.a_2[] a() {
        I7.e_2[] kSerializerArr = ApiResultTaskServersGet.childSerializers;
        return new s8.a_2[]{TaskSerializer.INSTANCE, (s8.a_2)kSerializerArr[1].getValue()};
    }

    @Override
    public u8.f_2 d() {
        return descriptor;
    }
}
