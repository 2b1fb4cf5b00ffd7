/*
 * Converts TaskStatus values to and from an encoded form with sixteen optional fields describing a
 * transfer's state, such as speeds, sizes, progress, times, counts and health. Three of them,
 * dl_size, up_size and total_size, are longs, and the other thirteen are strings. The static block
 * builds one shared instance and a descriptor whose name order is the index order used by a(), b()
 * and c(). Encoding omits strings equal to "" and longs equal to 0 unless the flag read before
 * each field is set. Decoding collects values and a 16-bit presence mask, then builds a
 * TaskStatus. It assigns every field from the input or its default and finally calls
 * fillViewFields.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskStatusSerializer implements w8.w_2 {
    public static final TaskStatusSerializer instance;
    public static final TaskStatusSerializer INSTANCE;
    private static final u8.f_2 descriptor;

    static {
        // instance and INSTANCE point to this same object, and the companion hands out instance.
        TaskStatusSerializer taskStatusSerializerObj = new TaskStatusSerializer();
        instance = taskStatusSerializerObj;
        INSTANCE = taskStatusSerializerObj;

        // The 16 matches the names below, and their order sets each field's index, from status at
        // 0 to piece_num at 15, with the three sizes at 3, 4 and 5.
        w8.P_2 generatedDescriptor = new w8.P_2("com.selvalio.android.models.TaskStatus", taskStatusSerializerObj, 16);
        generatedDescriptor.m("status", true);
        generatedDescriptor.m("dl_speed", true);
        generatedDescriptor.m("up_speed", true);
        generatedDescriptor.m("dl_size", true);
        generatedDescriptor.m("up_size", true);
        generatedDescriptor.m("total_size", true);
        generatedDescriptor.m("progress", true);
        generatedDescriptor.m("share_ratio", true);
        generatedDescriptor.m("left_time", true);
        generatedDescriptor.m("peers_num", true);
        generatedDescriptor.m("seeders_num", true);
        generatedDescriptor.m("active_time", true);
        generatedDescriptor.m("seeding_time", true);
        generatedDescriptor.m("health", true);
        generatedDescriptor.m("availability", true);
        generatedDescriptor.m("piece_num", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public s8.a_2[] a() {
        // Positions 3, 4 and 5 use w8.I_2.a, lining up with the long-valued size fields, and every
        // other position shares the string entry. Reordering a field here means reordering it in
        // the descriptor, b and c as well.
        s8.a_2[] array = new s8.a_2[]{
                w8.a0_2.a, w8.a0_2.a, w8.a0_2.a, w8.I_2.a,
                w8.I_2.a, w8.I_2.a, w8.a0_2.a,
                w8.a0_2.a, w8.a0_2.a, w8.a0_2.a, w8.a0_2.a,
                w8.a0_2.a, w8.a0_2.a, w8.a0_2.a, w8.a0_2.a,
                w8.a0_2.a
        };

        return array;
    }

    @Override
    public void b(kotlinx.serialization.json.internal.b_2 encoder, Object object) {

        TaskStatus value = (TaskStatus) object;

        // A null TaskStatus is rejected before any output is requested.
        Intrinsics.checkNotNullParameter(value, "value");
        u8.f_2 desc = descriptor;
        kotlinx.serialization.json.internal.b_2 output = encoder.a(desc);

        // Fields still holding their default value are skipped unless the format asks for defaults.
        boolean force = output.w(desc);
        String status = value.status;
        if (force || !Intrinsics.areEqual(status, "")) {
            output.u(desc, 0, status);
        }

        boolean force2 = output.w(desc);
        String dlSpeed = value.dlSpeed;
        if (force2 || !Intrinsics.areEqual(dlSpeed, "")) {
            output.u(desc, 1, dlSpeed);
        }

        boolean force3 = output.w(desc);
        String upSpeed = value.upSpeed;
        if (force3 || !Intrinsics.areEqual(upSpeed, "")) {
            output.u(desc, 2, upSpeed);
        }

        // The long fields use 0 as their default, so a dlSize of 0 is omitted unless the flag is
        // set, while 1048576 is written.
        boolean force4 = output.w(desc);
        long dlSize = value.dlSize;
        if (force4 || dlSize != 0) {
            output.n(desc, 3, dlSize);
        }

        boolean force5 = output.w(desc);
        long upSize = value.upSize;
        if (force5 || upSize != 0) {
            output.n(desc, 4, upSize);
        }

        boolean force6 = output.w(desc);
        long totalSize = value.totalSize;
        if (force6 || totalSize != 0) {
            output.n(desc, 5, totalSize);
        }

        boolean force7 = output.w(desc);
        String progress = value.progress;
        if (force7 || !Intrinsics.areEqual(progress, "")) {
            output.u(desc, 6, progress);
        }

        boolean force8 = output.w(desc);
        String shareRatio = value.shareRatio;
        if (force8 || !Intrinsics.areEqual(shareRatio, "")) {
            output.u(desc, 7, shareRatio);
        }

        boolean force9 = output.w(desc);
        String leftTime = value.leftTime;
        if (force9 || !Intrinsics.areEqual(leftTime, "")) {
            output.u(desc, 8, leftTime);
        }

        // peersNum and seedersNum are strings here, so a count sent as "0" is still written; only
        // "" is skipped.
        boolean force10 = output.w(desc);
        String peersNum = value.peersNum;
        if (force10 || !Intrinsics.areEqual(peersNum, "")) {
            output.u(desc, 9, peersNum);
        }

        boolean force11 = output.w(desc);
        String seedersNum = value.seedersNum;
        if (force11 || !Intrinsics.areEqual(seedersNum, "")) {
            output.u(desc, 10, seedersNum);
        }

        boolean force12 = output.w(desc);
        String activeTime = value.activeTime;
        if (force12 || !Intrinsics.areEqual(activeTime, "")) {
            output.u(desc, 11, activeTime);
        }

        boolean force13 = output.w(desc);
        String seedingTime = value.seedingTime;
        if (force13 || !Intrinsics.areEqual(seedingTime, "")) {
            output.u(desc, 12, seedingTime);
        }

        boolean force14 = output.w(desc);
        String health = value.health;
        if (force14 || !Intrinsics.areEqual(health, "")) {
            output.u(desc, 13, health);
        }

        boolean force15 = output.w(desc);
        String availability = value.availability;
        if (force15 || !Intrinsics.areEqual(availability, "")) {
            output.u(desc, 14, availability);
        }

        boolean force16 = output.w(desc);
        String pieceNum = value.pieceNum;
        if (force16 || !Intrinsics.areEqual(pieceNum, "")) {
            output.u(desc, 15, pieceNum);
        }

        // Called once on the same output after field 15, so any new field must be written above
        // it.
        output.v(desc);
    }

    @Override
    public Object c(v8.b_2 decoder) {

        // String locals start as null but are read only when their mask bit is set, and the long
        // sizes start at 0, which is their default.
        String status = null;
        String dlSpeed = null;
        String upSpeed = null;
        String progress = null;
        String shareRatio = null;
        String leftTime = null;
        String peersNum = null;
        String seedersNum = null;
        String activeTime = null;
        String seedingTime = null;
        String health = null;
        String availability = null;
        String pieceNum = null;
        long dl_size = 0;
        long up_size = 0;
        long total_size = 0;

        u8.f_2 desc = descriptor;
        v8.a_2 input = decoder.f(desc);
        // Each bit of mask marks a field that was present in the input.
        int mask = 0;

        boolean reading = true;
        while (reading) {
            // Each read yields a field index, or -1 at the end, and the field at index i sets bit
            // 1 << i. For example, progress at index 6 sets 64 and piece_num at index 15 sets
            // 32768.
            int read = input.s(desc);
            switch (read) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    status = input.g(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    dlSpeed = input.g(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    upSpeed = input.g(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // Indices 3 to 5 read longs rather than strings, matching the w8.I_2.a slots
                    // in a().
                    dl_size = input.k(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    up_size = input.k(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    total_size = input.k(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    progress = input.g(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    shareRatio = input.g(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    leftTime = input.g(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    peersNum = input.g(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    seedersNum = input.g(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    activeTime = input.g(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    seedingTime = input.g(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    health = input.g(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    availability = input.g(desc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    pieceNum = input.g(desc, 15);
                    mask |= 32768;
                    break;
                default:
                    // Any index other than -1 to 15 stops decoding and reports that index.
                    throw new UnknownFieldException(read);
            }
        }
        // Called once after -1 and before the object is built.
        input.z(desc);

        // Each of the sixteen serialized fields is assigned below, so none of them keeps the value
        // this constructor gave it.
        TaskStatus taskStatus = new TaskStatus(0);
        // Example: input holding only status, dl_size and progress gives a mask of 1 + 8 + 64 =
        // 73. Those three come from the input, and the other thirteen get "" or 0L.
        if ((mask & 1) == 0) {
            taskStatus.status = "";
        } else {
            taskStatus.status = status;
        }
        if ((mask & 2) == 0) {
            taskStatus.dlSpeed = "";
        } else {
            taskStatus.dlSpeed = dlSpeed;
        }
        if ((mask & 4) == 0) {
            taskStatus.upSpeed = "";
        } else {
            taskStatus.upSpeed = upSpeed;
        }
        // A missing size becomes 0L, the same value b treats as a default, so with the flag false
        // a decoded object re-encodes without it.
        if ((mask & 8) == 0) {
            taskStatus.dlSize = 0L;
        } else {
            taskStatus.dlSize = dl_size;
        }
        if ((mask & 16) == 0) {
            taskStatus.upSize = 0L;
        } else {
            taskStatus.upSize = up_size;
        }
        if ((mask & 32) == 0) {
            taskStatus.totalSize = 0L;
        } else {
            taskStatus.totalSize = total_size;
        }
        if ((mask & 64) == 0) {
            taskStatus.progress = "";
        } else {
            taskStatus.progress = progress;
        }
        if ((mask & 128) == 0) {
            taskStatus.shareRatio = "";
        } else {
            taskStatus.shareRatio = shareRatio;
        }
        if ((mask & 256) == 0) {
            taskStatus.leftTime = "";
        } else {
            taskStatus.leftTime = leftTime;
        }
        if ((mask & 512) == 0) {
            taskStatus.peersNum = "";
        } else {
            taskStatus.peersNum = peersNum;
        }
        if ((mask & 1024) == 0) {
            taskStatus.seedersNum = "";
        } else {
            taskStatus.seedersNum = seedersNum;
        }
        if ((mask & 2048) == 0) {
            taskStatus.activeTime = "";
        } else {
            taskStatus.activeTime = activeTime;
        }
        if ((mask & 4096) == 0) {
            taskStatus.seedingTime = "";
        } else {
            taskStatus.seedingTime = seedingTime;
        }
        if ((mask & 8192) == 0) {
            taskStatus.health = "";
        } else {
            taskStatus.health = health;
        }
        if ((mask & 16384) == 0) {
            taskStatus.availability = "";
        } else {
            taskStatus.availability = availability;
        }
        // Bit 32768 is the highest used; with sixteen fields the mask fits easily in an int.
        if ((mask & 32768) == 0) {
            taskStatus.pieceNum = "";
        } else {
            taskStatus.pieceNum = pieceNum;
        }
        // Runs only after all sixteen fields hold their final values, so it works from the decoded
        // data rather than the constructor's.
        taskStatus.fillViewFields();
        return taskStatus;
    }

    @Override
    public u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
