/*
 * Converts NativeTasksConfigInfo to and from four elements: enable_auto_resume_tasks at index 0,
 * and three count limits at indexes 1 to 3. When writing, false and 0 are treated as defaults and
 * skipped unless output.w(desc) returns true. When reading, the decoder collects values by index
 * until -1 and marks them in seenFields. It then builds the result with the no-argument
 * constructor and sets its public fields one by one, rather than passing a mask to a constructor.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class NativeTasksConfigInfoSerializer implements w8.w_2 {
    public static final NativeTasksConfigInfoSerializer INSTANCE;

    static {
        NativeTasksConfigInfoSerializer NativeTasksConfigInfoSerializer = new NativeTasksConfigInfoSerializer();
        INSTANCE = NativeTasksConfigInfoSerializer;
        // The count 4 must equal the number of names registered below, whose order gives indexes 0
        // to 3.
        w8.P_2 serialDescriptor = new w8.P_2("com.selvalio.android.models.NativeTasksConfigInfo", NativeTasksConfigInfoSerializer, 4);
        serialDescriptor.m("enable_auto_resume_tasks", true);
        serialDescriptor.m("max_http_task_downloading_count", true);
        serialDescriptor.m("max_bt_task_downloading_count", true);
        serialDescriptor.m("max_bt_task_seeding_count", true);
        descriptor = serialDescriptor;
    }

    private static final u8.f_2 descriptor;

    // child serializers
    @Override
    public final s8.a_2[] a() {
        // The first entry serves the boolean at index 0, and the three identical entries serve the
        // int counts at indexes 1 to 3.
        return new s8.a_2[] {w8.f_2.a, w8.C_2.a, w8.C_2.a, w8.C_2.a};
    }

    // descriptor
    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    // serialize
    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        NativeTasksConfigInfo value = (NativeTasksConfigInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        boolean enableAutoResumeTasks = value.enableAutoResumeTasks;
        // Auto-resume is written when it is true, because false is its default.
        if (output.w(desc) || enableAutoResumeTasks) {
            output.c(desc, 0, enableAutoResumeTasks);
        }
        int maxHttpTaskDownloadingCount = value.maxHttpTaskDownloadingCount;
        if (output.w(desc) || maxHttpTaskDownloadingCount != 0) {
            // Unlike u, l takes the index first and the descriptor last.
            output.l(1, maxHttpTaskDownloadingCount, desc);
        }
        int maxBtTaskDownloadingCount = value.maxBtTaskDownloadingCount;
        if (output.w(desc) || maxBtTaskDownloadingCount != 0) {
            output.l(2, maxBtTaskDownloadingCount, desc);
        }
        int maxBtTaskSeedingCount = value.maxBtTaskSeedingCount;
        if (output.w(desc) || maxBtTaskSeedingCount != 0) {
            output.l(3, maxBtTaskSeedingCount, desc);
        }
        output.v(desc);
    }

    // deserialize
    @Override
    public final Object c(v8.b_2 decoder) {
        // These starting values equal the fallbacks used below, so a missing element yields false
        // or 0 either way.
        boolean enableAutoResumeTasks = false;
        // The bits are 1 for auto-resume, 2 for the HTTP limit, 4 for the BT downloading limit and
        // 8 for the BT seeding limit.
        int seenFields = 0;
        int maxHttpTaskDownloadingCount = 0;
        int maxBtTaskDownloadingCount = 0;
        int maxBtTaskSeedingCount = 0;
        boolean reading = true;
        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        while (reading) {
            int index = input.s(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enableAutoResumeTasks = input.b(desc, 0);
                seenFields |= 1;
            } else if (index == 1) {
                maxHttpTaskDownloadingCount = input.u(desc, 1);
                seenFields |= 2;
            } else if (index == 2) {
                maxBtTaskDownloadingCount = input.u(desc, 2);
                seenFields |= 4;
            } else {
                if (index != 3) {
                    // Any index besides -1 and 0 to 3 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                maxBtTaskSeedingCount = input.u(desc, 3);
                seenFields |= 8;
            }
        }
        input.z(desc);
        // For example, input with enable_auto_resume_tasks true and max_bt_task_seeding_count 3
        // gives seenFields 1 | 8 = 9, which results in true, 0, 0, 3.
        NativeTasksConfigInfo nativeTasksConfigInfo = new NativeTasksConfigInfo();
        if ((seenFields & 1) == 0) {
            nativeTasksConfigInfo.enableAutoResumeTasks = false;
        } else {
            nativeTasksConfigInfo.enableAutoResumeTasks = enableAutoResumeTasks;
        }
        if ((seenFields & 2) == 0) {
            nativeTasksConfigInfo.maxHttpTaskDownloadingCount = 0;
        } else {
            nativeTasksConfigInfo.maxHttpTaskDownloadingCount = maxHttpTaskDownloadingCount;
        }
        if ((seenFields & 4) == 0) {
            nativeTasksConfigInfo.maxBtTaskDownloadingCount = 0;
        } else {
            nativeTasksConfigInfo.maxBtTaskDownloadingCount = maxBtTaskDownloadingCount;
        }
        if ((seenFields & 8) == 0) {
            nativeTasksConfigInfo.maxBtTaskSeedingCount = 0;
        } else {
            nativeTasksConfigInfo.maxBtTaskSeedingCount = maxBtTaskSeedingCount;
        }
        return nativeTasksConfigInfo;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
