/*
 * Writes and reads SnapshotImage as two elements flagged optional, image_index as an int and
 * image_base64 as a String. Writing skips each one at its default unless output.w asks for all;
 * reading collects the values with a bit mask and passes them to SnapshotImage's constructor.
 */
package app.models;
import kotlin.jvm.internal.Intrinsics;
import u8.f_2;
import w8.C_2;
import w8.P_2;
import w8.a0_2;
import w8.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class SnapshotImageSerializer implements w_2 {
    public static final SnapshotImageSerializer INSTANCE;
    private static final f_2 descriptor;

    static {
        SnapshotImageSerializer snapshotImageSerializer = new SnapshotImageSerializer();
        INSTANCE = snapshotImageSerializer;
        P_2 builder = new P_2("com.selvalio.android.models.SnapshotImage", snapshotImageSerializer, 2);
        builder.m("image_index", true);
        builder.m("image_base64", true);
        descriptor = builder;
    }

    @Override
    public final s8.a_2[] a() {
        // Index 0 uses C_2.a for the int and index 1 a0_2.a for the String.
        return new s8.a_2[]{C_2.a, a0_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        kotlinx.serialization.json.internal.b_2 output;
        SnapshotImage snapshotImage = (SnapshotImage) obj;
        Intrinsics.checkNotNullParameter(snapshotImage, "value");
        f_2 serialDesc = descriptor;
        output = encoder.a(serialDesc);
        // The default for imageIndex is -1, not 0, so an index of 0 is still written.
        if (output.w(serialDesc) || snapshotImage.imageIndex != -1) {
            output.l(0, snapshotImage.imageIndex, serialDesc);
        }
        if (output.w(serialDesc) || !Intrinsics.areEqual(snapshotImage.imageBase64, "")) {
            output.u(serialDesc, 1, snapshotImage.imageBase64);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        v8.a_2 input;
        f_2 serialDesc = descriptor;
        input = decoder.f(serialDesc);
        String imageBase64 = null;
        boolean reading = true;
        int seen = 0;
        // Starts at 0, yet bit 1 of seen tells the constructor whether it was read.
        int imageIndex = 0;
        while (reading) {
            int index = input.s(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any other index than -1, 0 or 1 fails the decode.
                        throw new UnknownFieldException(index);
                    }
                    imageBase64 = input.g(serialDesc, 1);
                    seen |= 2;
                } else {
                    imageIndex = input.u(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.z(serialDesc);
        // Argument order is the String, then the mask, then the int.
        return new SnapshotImage(imageBase64, seen, imageIndex);
    }

    @Override
    public final f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters; the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
