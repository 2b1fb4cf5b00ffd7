/*
 * Converts SnapshotOriginalResult to and from eight serial fields, indexed 0 to 7 from request_id
 * to image_base64. b writes the first seven fields every time. It writes image_base64 only when it
 * is not empty or output.w(serialDesc) is true. c reads values by index into typed locals and sets
 * bit 1<<index for each one. It then passes the mask and the eight values, in index order, to the
 * model's constructor. The descriptor, a(), the writes in b and the switch in c must list the
 * fields in the same order.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer of SnapshotOriginalResult.
 */
public final class SnapshotOriginalResultSerializer implements w8.w_2 {

    public static final SnapshotOriginalResultSerializer INSTANCE = new SnapshotOriginalResultSerializer();

    private static final u8.f_2 descriptor;

    static {
        // The count 8 equals the number of m calls. Only image_base64 is given true, and it is
        // also the only field b may leave out.
        w8.P_2 desc = new w8.P_2("com.selvalio.android.models.SnapshotOriginalResult", INSTANCE, 8);
        desc.m("request_id", false);
        desc.m("task_hash", false);
        desc.m("task_size", false);
        desc.m("snapshot_file_index", false);
        desc.m("image_index", false);
        desc.m("original_max_count", false);
        desc.m("error_code", false);
        desc.m("image_base64", true);
        descriptor = desc;
    }

    @Override
    public final s8.a_2[] a() {
        // One entry per index, lining up with the read calls in c. w8.a0_2.a covers the g-read
        // indexes 0, 1, 6 and 7, w8.I_2.a the k-read indexes 2 and 5, and w8.C_2.a the u-read
        // indexes 3 and 4.
        return new s8.a_2[]{w8.a0_2.a, w8.a0_2.a, w8.I_2.a, w8.C_2.a, w8.C_2.a, w8.I_2.a, w8.a0_2.a, w8.a0_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        SnapshotOriginalResult value_ = (SnapshotOriginalResult) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDesc);
        // Written in index order. The string and long calls take the descriptor first, while l
        // takes the index, the value, then the descriptor.
        output.u(serialDesc, 0, value_.requestId);
        output.u(serialDesc, 1, value_.taskHash);
        output.n(serialDesc, 2, value_.taskSize);
        output.l(3, value_.snapshotFileIndex, serialDesc);
        output.l(4, value_.imageIndex, serialDesc);
        output.n(serialDesc, 5, value_.originalMaxCount);
        output.u(serialDesc, 6, value_.errorCode);
        // An empty image string is normally dropped, while every other field is always written.
        if (output.w(serialDesc) || !Intrinsics.areEqual(value_.imageBase64, "")) {
            output.u(serialDesc, 7, value_.imageBase64);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDesc = descriptor;
        v8.a_2 input = decoder.f(serialDesc);
        // Index i sets bit 1<<i, so a reply containing all eight fields gives 255, and one without
        // image_base64 gives 127.
        int bitMask0 = 0;
        int snapshotFileIndex = 0;
        int imageIndex = 0;
        String requestId = null;
        String taskHash = null;
        long taskSize = 0L;
        long originalMaxCount = 0L;
        String errorCode = null;
        // Locals stay null or 0 for any field that never appears. The mask passed on is the only
        // record of what was read.
        String imageBase64 = null;
        boolean running = true;
        while (running) {
            int index = input.s(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    requestId = input.g(serialDesc, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    taskHash = input.g(serialDesc, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    taskSize = input.k(serialDesc, 2);
                    bitMask0 |= 4;
                    break;
                case 3:
                    snapshotFileIndex = input.u(serialDesc, 3);
                    bitMask0 |= 8;
                    break;
                case 4:
                    imageIndex = input.u(serialDesc, 4);
                    bitMask0 |= 16;
                    break;
                case 5:
                    originalMaxCount = input.k(serialDesc, 5);
                    bitMask0 |= 32;
                    break;
                case 6:
                    errorCode = input.g(serialDesc, 6);
                    bitMask0 |= 64;
                    break;
                case 7:
                    imageBase64 = input.g(serialDesc, 7);
                    bitMask0 |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.z(serialDesc);
        // After the mask, the arguments follow index order 0 to 7.
        return new SnapshotOriginalResult(bitMask0, requestId, taskHash, taskSize, snapshotFileIndex, imageIndex, originalMaxCount, errorCode, imageBase64);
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
