/*
 * Converts SnapshotUrl to and from two string elements, original at index 0 and thumbnail at index
 * 1. When writing, a value equal to "" is skipped unless output.w(desc) returns true. When
 * reading, the values are collected by index until -1 and marked in seenFields, and the
 * SnapshotUrl mask constructor receives that mask with both strings.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotUrlSerializer implements w8.w_2 {
    public static final SnapshotUrlSerializer INSTANCE;

    static {
        SnapshotUrlSerializer SnapshotUrlSerializer = new SnapshotUrlSerializer();
        INSTANCE = SnapshotUrlSerializer;
        // The count 2 matches the two names below, which take indexes 0 and 1 in order.
        w8.P_2 serialDescriptor = new w8.P_2("com.selvalio.android.models.SnapshotUrl", SnapshotUrlSerializer, 2);
        serialDescriptor.m("original", true);
        serialDescriptor.m("thumbnail", true);
        descriptor = serialDescriptor;
    }

    private static final u8.f_2 descriptor;

    // child serializers
    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[] {w8.a0_2.a, w8.a0_2.a};
    }

    // descriptor
    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    // serialize
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        SnapshotUrl value = (SnapshotUrl) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        if (output.w(desc) || !Intrinsics.areEqual(value.original, "")) {
            output.u(desc, 0, value.original);
        }
        if (output.w(desc) || !Intrinsics.areEqual(value.thumbnail, "")) {
            output.u(desc, 1, value.thumbnail);
        }
        output.v(desc);
    }

    // deserialize
    @Override
    public final Object c(v8.b_2 decoder) {
        String original = null;
        String thumbnail = null;
        int seenFields = 0;
        boolean reading = true;
        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        while (reading) {
            int index = input.s(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                original = input.g(desc, 0);
                // Bit 1 marks original and bit 2 marks thumbnail, so input with only thumbnail
                // gives 2.
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any index besides -1, 0 and 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                thumbnail = input.g(desc, 1);
                seenFields |= 2;
            }
        }
        input.z(desc);
        return new SnapshotUrl(seenFields, original, thumbnail);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
