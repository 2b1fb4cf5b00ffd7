/*
 * Converts NativeTaskFileContentUri to and from a two-element structure, with folder at index 0
 * and filename at index 1. b writes both elements every time. c builds an object only when both
 * were read.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class NativeTaskFileContentUriSerializer implements w8.w_2 {
    public static final NativeTaskFileContentUriSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        NativeTaskFileContentUriSerializer serializer = new NativeTaskFileContentUriSerializer();
        INSTANCE = serializer;

        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.NativeTaskFileContentUri", serializer, 2);
        // Both elements are flagged false here, and c treats both as required.
        generatedDescriptor.m("folder", false);
        generatedDescriptor.m("filename", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        w8.a0_2 stringSerializer = w8.a0_2.a;
        return new s8.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        NativeTaskFileContentUri obj = (NativeTaskFileContentUri) value;
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 compositeEncoder = encoder.a(desc);
        compositeEncoder.u(desc, 0, obj.folder);
        compositeEncoder.u(desc, 1, obj.filename);
        compositeEncoder.v(desc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 desc = descriptor;
        v8.a_2 compositeDecoder = decoder.f(desc);
        boolean shouldDecode = true;
        // one bit per element that was present in the input
        int bitMask = 0;
        String folder = null;
        String filename = null;

        while (shouldDecode) {
            int index = compositeDecoder.s(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    // A repeated index overwrites the earlier value; its bit is already set.
                    folder = compositeDecoder.g(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    filename = compositeDecoder.g(desc, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.z(desc);
        // both elements are required
        if (3 != (bitMask & 3)) {
            // Example: input holding only folder gives bitMask 1, and 1 & 3 is 1, not 3, so this
            // branch runs. The throw null after the call means no object is built even if w8.N.e
            // returns.
            w8.N.e(bitMask, 3, descriptor);
            throw null;
        }

        // Uses the no-argument constructor and fills the object field by field, since the mask
        // check above has confirmed that both bits are set.
        NativeTaskFileContentUri uri = new NativeTaskFileContentUri();
        uri.folder = folder;
        uri.filename = filename;
        return uri;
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
