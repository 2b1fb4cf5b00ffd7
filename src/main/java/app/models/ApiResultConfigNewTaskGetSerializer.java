/*
 * Converts ApiResultConfigNewTaskGet to and from two serial fields, save_folders at index 0 and
 * torrent_max_size at index 1, both named in one static descriptor. b writes a field only when it
 * differs from its default or output.w(serialDesc) is true. c reads indexes until -1 and sets one
 * mask bit per field it sees. It passes that mask to the model's constructor, which fills in the
 * fields it did not see. The index order in the descriptor, in a(), in b and in the switch of c
 * must stay the same.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import app.util.StringResources;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer of ApiResultConfigNewTaskGet.
 */
public final class ApiResultConfigNewTaskGetSerializer implements w8.w_2 {

    public static final ApiResultConfigNewTaskGetSerializer INSTANCE = new ApiResultConfigNewTaskGetSerializer();

    private static final u8.f_2 descriptor;

    static {
        // The count 2 equals the number of m calls below, and the order of those calls fixes each
        // name's index.
        w8.P_2 desc = new w8.P_2("com.selvalio.android.models.ApiResultConfigNewTaskGet", INSTANCE, 2);
        desc.m("save_folders", true);
        desc.m("torrent_max_size", true);
        descriptor = desc;
    }

    @Override
    public final s8.a_2[] a() {
        // Element serializers in index order: slot 0 is resolved from the model's lazy
        // childSerializers[0], slot 1 is w8.C_2.a.
        return new s8.a_2[]{(s8.a_2) ApiResultConfigNewTaskGet.childSerializers[0].getValue(), w8.C_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        ApiResultConfigNewTaskGet value_ = (ApiResultConfigNewTaskGet) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        u8.f_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(serialDesc);
        ApiResultConfigNewTaskGetCompanion companion = ApiResultConfigNewTaskGet.Companion;
        // An empty folder list, as judged by StringResources.isEmptyList, is left out of the
        // output unless output.w(serialDesc) is true.
        if (output.w(serialDesc) || !StringResources.isEmptyList(value_.saveFolders)) {
            output.q(serialDesc, 0, (s8.a_2) ApiResultConfigNewTaskGet.childSerializers[0].getValue(), value_.saveFolders);
        }
        // Likewise a size of 0 is normally skipped, so torrentMaxSize 0 writes no torrent_max_size
        // entry.
        if (output.w(serialDesc) || value_.torrentMaxSize != 0) {
            output.l(1, value_.torrentMaxSize, serialDesc);
        }
        output.v(serialDesc);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDesc = descriptor;
        v8.a_2 input = decoder.f(serialDesc);
        I7.e_2[] lazyArr = ApiResultConfigNewTaskGet.childSerializers;
        List saveFolders = null;
        int torrentMaxSize = 0;
        // Bit 1 marks save_folders as read and bit 2 marks torrent_max_size, matching the
        // constructor's checks.
        int mask0 = 0;
        boolean running = true;
        while (running) {
            int index = input.s(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    saveFolders = (List) input.p(serialDesc, 0, (s8.a_2) lazyArr[0].getValue(), saveFolders);
                    mask0 |= 1;
                    break;
                case 1:
                    torrentMaxSize = input.u(serialDesc, 1);
                    mask0 |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.z(serialDesc);
        // Example: input holding only torrent_max_size gives mask0 2, so the read size is kept and
        // saveFolders gets the constructor's default.
        return new ApiResultConfigNewTaskGet(mask0, torrentMaxSize, saveFolders);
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
