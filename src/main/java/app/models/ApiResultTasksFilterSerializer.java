/*
 * Reads and writes ApiResultTasksFilter against a four-element descriptor: error_code,
 * error_message, tasks and ver_min. Decoding collects each element into a local and marks it in a
 * bit mask, and the model's flag constructor then substitutes defaults for the unmarked ones.
 * Encoding skips any element still equal to its default, unless the output asks for defaults to be
 * written.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTasksFilterSerializer implements w8.w_2 {
    public static final ApiResultTasksFilterSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        ApiResultTasksFilterSerializer serializer = new ApiResultTasksFilterSerializer();
        INSTANCE = serializer;
        // The element names are the JSON keys, and their order fixes the indices 0 to 3 used by
        // decode and encode. Each is added with the flag true, and the decoder accepts any of them
        // being absent.
        w8.P_2 descriptorBuilder = new w8.P_2("com.selvalio.android.models.ApiResultTasksFilter", serializer, 4);
        descriptorBuilder.m("error_code", true);
        descriptorBuilder.m("error_message", true);
        descriptorBuilder.m("tasks", true);
        descriptorBuilder.m("ver_min", true);
        descriptor = descriptorBuilder;
    }

    @Override // w8.w_2
    public final s8.a_2[] a() {
        I7.e_2[] childSerializers = ApiResultTasksFilter.childSerializers;
        s8.a_2 aStringSerializer = w8.a0_2.a;
        s8.a_2 aStringSerializer2 = w8.a0_2.a;
        // The order must match the descriptor: tasks at index 2 takes the lazily built list
        // serializer from the model's childSerializers, and the other three are string
        // serializers.
        return new s8.a_2[]{aStringSerializer2, aStringSerializer, (s8.a_2) childSerializers[2].getValue(), aStringSerializer2};
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 input = decoder.f(serialDescriptor);
        I7.e_2[] childSerializers = ApiResultTasksFilter.childSerializers;
        String value = null;
        String value2 = null;
        String value3 = null;
        List value4 = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            // s yields the index of the next element present in the input, or -1 when the object
            // ends.
            int index = input.s(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = input.g(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                value2 = input.g(serialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                // The list read so far for this element is passed along with the list serializer.
                value4 = (List) input.p(serialDescriptor, 2, (s8.a_2) childSerializers[2].getValue(), value4);
                i |= 4;
            } else {
                // An index outside 0 to 3 raises UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                value3 = input.g(serialDescriptor, 3);
                i |= 8;
            }
        }
        u8.f_2 descriptor2 = serialDescriptor;
        input.z(descriptor2);
        // The constructor takes the mask, errorCode, errorMessage, verMin and then tasks, so
        // value3 (index 3) comes before value4 (index 2). A payload holding only tasks gives i =
        // 4, and the constructor then fills errorCode and errorMessage with "".
        return new ApiResultTasksFilter(i, value, value2, value3, value4);
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        ApiResultTasksFilter value = (ApiResultTasksFilter) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDescriptor);
        ApiResultTasksFilterCompanion apiResultTasksFilterCompanion = ApiResultTasksFilter.Companion;
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(value.errorCode, "")) {
            output.u(serialDescriptor, 0, value.errorCode);
        }
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(value.errorMessage, "")) {
            output.u(serialDescriptor, 1, value.errorMessage);
        }
        // The tasks list is written unless StringResources.isDefaultList accepts it as the
        // default, or when w forces defaults.
        if (output.w(serialDescriptor) || !StringResources.isDefaultList(value.tasks)) {
            output.q(serialDescriptor, 2, (s8.a_2) ApiResultTasksFilter.childSerializers[2].getValue(), value.tasks);
        }
        // The default compared here is "1.96"; a verMin equal to it is left out unless w forces
        // defaults.
        if (output.w(serialDescriptor) || !Intrinsics.areEqual(value.verMin, "1.96")) {
            output.u(serialDescriptor, 3, value.verMin);
        }
        // Closes the structure opened by encoder.a, after every element write.
        output.v(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
