/*
 * Reads and writes ApiResultTasksSort through kotlinx.serialization as four optional elements:
 * error_code, error_message, tasks and ver_min. One descriptor built in the static block is shared
 * by a, b, c and d, so indices 0 to 3 mean the same field in every method. b calls w again before
 * each field and writes the field when w returns true or the value differs from its skip value. c
 * reads elements until s yields -1, sets one mask bit per element read, and passes mask with the
 * values to the ApiResultTasksSort constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTasksSortSerializer implements w8.w_2 {
    /**
     * Declared ahead of the static block, so it already exists when the descriptor is built with
     * it as owner.
     */
    public final static ApiResultTasksSortSerializer INSTANCE = new ApiResultTasksSortSerializer();
    private final static u8.f_2 descriptor;

    static {
        w8.P_2 serialDescriptor =
                new w8.P_2("com.selvalio.android.models.ApiResultTasksSort", INSTANCE, 4);
        // Registration order fixes the indices: error_code 0, error_message 1, tasks 2, ver_min 3.
        // Each call passes true, and b may leave any of these unwritten.
        serialDescriptor.m("error_code", true);
        serialDescriptor.m("error_message", true);
        serialDescriptor.m("tasks", true);
        serialDescriptor.m("ver_min", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // There is one entry per element in index order. tasks at index 2 uses
        // ApiResultTasksSort.childSerializers slot 2, and the three String fields use w8.a0_2.a.
        I7.e_2[] childSerializers = ApiResultTasksSort.childSerializers;
        return new s8.a_2[]{
                w8.a0_2.a,
                w8.a0_2.a,
                (s8.a_2) childSerializers[2].getValue(),
                w8.a0_2.a
        };
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultTasksSort apiResult = (ApiResultTasksSort) value;
        // A null value gets through the cast and then fails checkNotNullParameter; a value of
        // another class fails the cast itself.
        Intrinsics.checkNotNullParameter(apiResult, "value");

        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 compositeEncoder = encoder.a(serialDescriptor);
        ApiResultSerializerCompanion apiResultCompanion;
        apiResultCompanion = ApiResultTasksSort.Companion;
        // isNotNullError is reassigned from a fresh w call before every field, so no decision
        // reuses an earlier result.
        boolean isNotNullError = compositeEncoder.w(serialDescriptor);
        // errorCode is left out only when w returns false and errorCode is empty.
        if (isNotNullError || !Intrinsics.areEqual(apiResult.errorCode, "")) {
            compositeEncoder.u(serialDescriptor, 0, apiResult.errorCode);
        }

        isNotNullError = compositeEncoder.w(serialDescriptor);
        if (isNotNullError || !Intrinsics.areEqual(apiResult.errorMessage, "")) {
            compositeEncoder.u(serialDescriptor, 1, apiResult.errorMessage);
        }

        isNotNullError = compositeEncoder.w(serialDescriptor);
        // isNotEmpty holds the isDefaultList result exactly as returned. tasks is written when
        // that result is false or when isNotNullError is true.
        boolean isNotEmpty = StringResources.isDefaultList(apiResult.tasks);
        if (isNotNullError || !isNotEmpty) {
            I7.e_2[] childSerializers = ApiResultTasksSort.childSerializers;
            compositeEncoder.q(serialDescriptor, 2, (s8.a_2) childSerializers[2].getValue(),
                    apiResult.tasks);
        }

        isNotNullError = compositeEncoder.w(serialDescriptor);
        // verMin is left out only when it equals "1.96" and w returns false.
        if (isNotNullError || !Intrinsics.areEqual(apiResult.verMin, "1.96")) {
            compositeEncoder.u(serialDescriptor, 3, apiResult.verMin);
        }

        // v is called once, after the fourth field block, with the descriptor given to encoder.a.
        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 compositeDecoder = decoder.f(serialDescriptor);

        // Bit n marks element n as read. For example, input with only error_code and tasks gives
        // 0b0001 | 0b0100 = 5.
        int mask = 0;
        I7.e_2[] childSerializers = ApiResultTasksSort.childSerializers;
        String errorCode = null, errorMessage = null, verMin = null;
        List tasks = null;

        boolean loop = true;
        while (loop) {
            // -1 ends the loop, 0 to 3 store a field, and any other index throws
            // UnknownFieldException before z is reached.
            int index = compositeDecoder.s(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    errorCode = compositeDecoder.g(serialDescriptor, 0);
                    mask |= 0b0001;
                    break;
                case 1:
                    errorMessage = compositeDecoder.g(serialDescriptor, 1);
                    mask |= 0b0010;
                    break;
                case 2:
                    tasks = (List) compositeDecoder.p(serialDescriptor, 2,
                            (s8.a_2) childSerializers[2].getValue(), tasks);
                    mask |= 0b0100;
                    break;
                case 3:
                    verMin = compositeDecoder.g(serialDescriptor, 3);
                    mask |= 0b1000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.z(serialDescriptor);
        // verMin comes before tasks here, unlike the element indices. Bit 0b0100 therefore still
        // refers to tasks, and bit 0b1000 to verMin.
        return new ApiResultTasksSort(mask, errorCode, errorMessage, verMin, tasks);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
