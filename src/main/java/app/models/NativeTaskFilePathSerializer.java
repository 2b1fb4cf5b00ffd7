/*
 * Reads and writes NativeTaskFilePath through kotlinx.serialization as one element, filepath.
 * Unlike the optional elements in the other serializers here, filepath is registered with false. b
 * writes it with no skip condition, and c refuses to build a result unless the element was seen.
 * The descriptor from the static block is the only state, shared by a, b, c and d.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeTaskFilePathSerializer implements w8.w_2 {
    /**
     * Initialized before the static block, which passes it into the descriptor.
     */
    public static final NativeTaskFilePathSerializer INSTANCE = new NativeTaskFilePathSerializer();
    private static final u8.f_2 descriptor;

    static {
        w8.P_2 serialDescriptor =
                new w8.P_2("com.selvalio.android.models.NativeTaskFilePath", INSTANCE, 1);
        // Index 0 is the only element, so any other index that s returns in c raises
        // UnknownFieldException.
        serialDescriptor.m("filepath", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[]{
                w8.a0_2.a
        };
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        NativeTaskFilePath nativeTaskFilePath = (NativeTaskFilePath) value;
        Intrinsics.checkNotNullParameter(nativeTaskFilePath, "value");

        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 compositeEncoder = encoder.a(serialDescriptor);

        // filepath is written on every call, with no w check and no default comparison, so an
        // empty path is still emitted.
        compositeEncoder.u(serialDescriptor, 0, nativeTaskFilePath.filepath);

        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 compositeDecoder = decoder.f(serialDescriptor);

        String filepath = null;

        // mask ends as 0b0001 if filepath appeared at least once, otherwise 0.
        int mask = 0;
        boolean loop = true;
        while (loop) {
            int index = compositeDecoder.s(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    filepath = compositeDecoder.g(serialDescriptor, 0);
                    mask |= 0b0001;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.z(serialDescriptor);
        // the filepath field is required
        if (0b0001 != mask) {
            // When filepath never appeared, mask is 0 and w8.N.e receives the actual and required
            // masks. If that call returns, throw null raises a NullPointerException, so no
            // NativeTaskFilePath is ever built without a filepath.
            w8.N.e(mask, 0b0001, descriptor);
            throw null;
        }
        // Built with the no-argument constructor; filepath is then assigned the decoded string
        // directly.
        NativeTaskFilePath nativeTaskFilePath = new NativeTaskFilePath();
        nativeTaskFilePath.filepath = filepath;
        return nativeTaskFilePath;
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
