/*
 * Converts TaskDetail objects to and from kotlinx.serialization form, using one shared instance
 * and one descriptor built once in the static block. The descriptor lists 13 element names whose
 * order fixes the indices 0 to 12 that b() writes and c() reads, and a() supplies one element
 * serializer per index in that same order. Encoding in b() skips a string element equal to "", and
 * the long at index 6 when it is 0, unless output.w(descriptor) returns true. Decoding in c()
 * fills any element that never arrived with exactly those defaults, so skipped elements come back
 * unchanged.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDetailSerializer implements w8.w_2 {
    /**
     * Both instance and INSTANCE refer to the single object made in the static block, so either
     * name gives the same serializer.
     */
    public static final TaskDetailSerializer instance;
    public static final TaskDetailSerializer INSTANCE;

    /**
     * Built once in the static block and shared by a(), b(), c() and d(); every element index in
     * this class refers to its name list.
     */
    private static final u8.f_2 descriptor;

    static {
        // The serializer must exist before the descriptor because it is passed to the descriptor
        // constructor, together with the element count 13.
        TaskDetailSerializer serializer = new TaskDetailSerializer();
        instance = serializer;
        INSTANCE = serializer;
        w8.P_2 pluginGeneratedSerialDescriptor = new w8.P_2("com.selvalio.android.models.TaskDetail", serializer, 13);
        // Each name is added with true, and the order here must stay in step with the indices in
        // a(), b() and c(): for example "total_size" is the seventh name and so is index 6.
        pluginGeneratedSerialDescriptor.m("type", true);
        pluginGeneratedSerialDescriptor.m("infohash", true);
        pluginGeneratedSerialDescriptor.m("infohash_v2", true);
        pluginGeneratedSerialDescriptor.m("download_link", true);
        pluginGeneratedSerialDescriptor.m("task_name", true);
        pluginGeneratedSerialDescriptor.m("save_folder", true);
        pluginGeneratedSerialDescriptor.m("total_size", true);
        pluginGeneratedSerialDescriptor.m("file_num", true);
        pluginGeneratedSerialDescriptor.m("added_time", true);
        pluginGeneratedSerialDescriptor.m("finish_time", true);
        pluginGeneratedSerialDescriptor.m("created_by", true);
        pluginGeneratedSerialDescriptor.m("creation_time", true);
        pluginGeneratedSerialDescriptor.m("description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        w8.a0_2 stringSerializer = w8.a0_2.a;
        return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, w8.I_2.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object obj) {
        // A wrong runtime type fails here with ClassCastException, and a null value fails the next
        // check, both before anything is written.
        TaskDetail value = (TaskDetail) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 descriptor = TaskDetailSerializer.descriptor;
        // All element writes go through output, which is obtained from encoder.a(descriptor) first
        // and closed with output.v(descriptor) after the last element.
        kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
        // An element is written when output.w(descriptor) is true or its value differs from the
        // default that c() restores; with w false, a TaskDetail whose type is "" emits no type
        // element.
        if (output.w(descriptor) || !Intrinsics.areEqual(value.type, "")) {
            output.u(descriptor, 0, value.type);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.infohash, "")) {
            output.u(descriptor, 1, value.infohash);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.infohashV2, "")) {
            output.u(descriptor, 2, value.infohashV2);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.downloadLink, "")) {
            output.u(descriptor, 3, value.downloadLink);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.taskName, "")) {
            output.u(descriptor, 4, value.taskName);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.saveFolder, "")) {
            output.u(descriptor, 5, value.saveFolder);
        }
        // totalSize is compared to 0 rather than "" and written with output.n, the one non-string
        // element.
        if (output.w(descriptor) || value.totalSize != 0) {
            output.n(descriptor, 6, value.totalSize);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.fileNum, "")) {
            output.u(descriptor, 7, value.fileNum);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.addedTime, "")) {
            output.u(descriptor, 8, value.addedTime);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.finishTime, "")) {
            output.u(descriptor, 9, value.finishTime);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.createdBy, "")) {
            output.u(descriptor, 10, value.createdBy);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.creationTime, "")) {
            output.u(descriptor, 11, value.creationTime);
        }
        if (output.w(descriptor) || !Intrinsics.areEqual(value.description, "")) {
            output.u(descriptor, 12, value.description);
        }
        // Must run after all elements are written, pairing with encoder.a above.
        output.v(descriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 descriptor = TaskDetailSerializer.descriptor;
        // Decoding reads from input, opened from the descriptor here and finished with input.z
        // after the loop.
        v8.a_2 input = decoder.f(descriptor);
        String type = null;
        boolean shouldContinueDecoding = true;
        // bit n is set once element n has been read
        int seenMask = 0;
        // These starting values are null or 0 and are used only if the matching seenMask bit is
        // set, so they never reach the result on their own.
        long totalSize = 0;
        String infohash = null;
        String infohashV2 = null;
        String downloadLink = null;
        String taskName = null;
        String saveFolder = null;
        String fileNum = null;
        String addedTime = null;
        String finishTime = null;
        String createdBy = null;
        String creationTime = null;
        String description = null;
        while (shouldContinueDecoding) {
            // input.s returns the next element index: -1 ends the loop, 0 to 12 select a field,
            // and any other value throws UnknownFieldException. If an index appears twice, the
            // later value replaces the earlier one and its bit stays set.
            int index = input.s(descriptor);
            switch (index) {
                case -1:
                    shouldContinueDecoding = false;
                    break;
                case 0:
                    type = input.g(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    infohash = input.g(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    infohashV2 = input.g(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    downloadLink = input.g(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    taskName = input.g(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    saveFolder = input.g(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // Index 6 is read with input.k into the long totalSize; every other index is
                    // read with input.g as a string.
                    totalSize = input.k(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    fileNum = input.g(descriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    addedTime = input.g(descriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    finishTime = input.g(descriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    createdBy = input.g(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    creationTime = input.g(descriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    description = input.g(descriptor, 12);
                    seenMask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Called once after -1 has ended the loop, so the input is finished before the object is
        // built.
        input.z(descriptor);
        // Fields are assigned one by one after construction, with "" or 0 wherever the bit is
        // clear; for example, if only infohash and total_size arrive, seenMask is 2 | 64 = 66, so
        // type at bit 1 falls back to "" while infohash and totalSize keep the values read.
        TaskDetail taskDetail = new TaskDetail(0);
        taskDetail.type = (seenMask & 1) == 0 ? "" : type;
        taskDetail.infohash = (seenMask & 2) == 0 ? "" : infohash;
        taskDetail.infohashV2 = (seenMask & 4) == 0 ? "" : infohashV2;
        taskDetail.downloadLink = (seenMask & 8) == 0 ? "" : downloadLink;
        taskDetail.taskName = (seenMask & 16) == 0 ? "" : taskName;
        taskDetail.saveFolder = (seenMask & 32) == 0 ? "" : saveFolder;
        taskDetail.totalSize = (seenMask & 64) == 0 ? 0 : totalSize;
        taskDetail.fileNum = (seenMask & 128) == 0 ? "" : fileNum;
        taskDetail.addedTime = (seenMask & 256) == 0 ? "" : addedTime;
        taskDetail.finishTime = (seenMask & 512) == 0 ? "" : finishTime;
        taskDetail.createdBy = (seenMask & 1024) == 0 ? "" : createdBy;
        taskDetail.creationTime = (seenMask & 2048) == 0 ? "" : creationTime;
        taskDetail.description = (seenMask & 4096) == 0 ? "" : description;
        return taskDetail;
    }

    @Override
    public final u8.f_2 d() {
        // Returns the same descriptor object that b() and c() use.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the library's shared empty serializer array, so no type-argument serializers are
        // supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
