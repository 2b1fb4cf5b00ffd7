package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TaskStatus with sixteen fields. Each field is written only when it differs from
 * its default, and gets that default when missing on read, so a value survives a round trip
 * unchanged.
 */
public final class TaskStatusSerializer implements GeneratedSerializer {
    public static final TaskStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskStatusSerializer taskStatusSerializerObj = new TaskStatusSerializer();
        INSTANCE = taskStatusSerializerObj;

        // The count of 16 must equal the number of names added below. Their order fixes each
        // field's index: status is 0 and piece_num is 15.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskStatus", taskStatusSerializerObj, 16);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("dl_speed", true);
        generatedDescriptor.addElement("up_speed", true);
        generatedDescriptor.addElement("dl_size", true);
        generatedDescriptor.addElement("up_size", true);
        generatedDescriptor.addElement("total_size", true);
        generatedDescriptor.addElement("progress", true);
        generatedDescriptor.addElement("share_ratio", true);
        generatedDescriptor.addElement("left_time", true);
        generatedDescriptor.addElement("peers_num", true);
        generatedDescriptor.addElement("seeders_num", true);
        generatedDescriptor.addElement("active_time", true);
        generatedDescriptor.addElement("seeding_time", true);
        generatedDescriptor.addElement("health", true);
        generatedDescriptor.addElement("availability", true);
        generatedDescriptor.addElement("piece_num", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry per field, in descriptor order. Entries 3 to 5 differ from the rest because
        // dl_size, up_size and total_size are the long fields. Moving a field means moving its
        // entry here too.
        KSerializer[] array = new KSerializer[]{
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE,
                LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };

        return array;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {

        // Anything other than a TaskStatus fails here with ClassCastException.
        TaskStatus value = (TaskStatus) object;

        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Fields still holding their default value are skipped unless the format asks for defaults.
        boolean force = output.shouldEncodeElementDefault(desc, 0);
        // A string counts as default when it equals "", the same value c assigns when the field is
        // missing.
        String status = value.status;
        if (force || !Intrinsics.areEqual(status, "")) {
            output.encodeStringElement(desc, 0, status);
        }

        boolean force2 = output.shouldEncodeElementDefault(desc, 1);
        String dlSpeed = value.dlSpeed;
        if (force2 || !Intrinsics.areEqual(dlSpeed, "")) {
            output.encodeStringElement(desc, 1, dlSpeed);
        }

        boolean force3 = output.shouldEncodeElementDefault(desc, 2);
        String upSpeed = value.upSpeed;
        if (force3 || !Intrinsics.areEqual(upSpeed, "")) {
            output.encodeStringElement(desc, 2, upSpeed);
        }

        boolean force4 = output.shouldEncodeElementDefault(desc, 3);
        long dlSize = value.dlSize;
        // The three size fields use 0 as their default, matching the 0L that c assigns when they
        // are absent.
        if (force4 || dlSize != 0) {
            output.encodeLongElement(desc, 3, dlSize);
        }

        boolean force5 = output.shouldEncodeElementDefault(desc, 4);
        long upSize = value.upSize;
        if (force5 || upSize != 0) {
            output.encodeLongElement(desc, 4, upSize);
        }

        boolean force6 = output.shouldEncodeElementDefault(desc, 5);
        long totalSize = value.totalSize;
        if (force6 || totalSize != 0) {
            output.encodeLongElement(desc, 5, totalSize);
        }

        boolean force7 = output.shouldEncodeElementDefault(desc, 6);
        String progress = value.progress;
        if (force7 || !Intrinsics.areEqual(progress, "")) {
            output.encodeStringElement(desc, 6, progress);
        }

        boolean force8 = output.shouldEncodeElementDefault(desc, 7);
        String shareRatio = value.shareRatio;
        if (force8 || !Intrinsics.areEqual(shareRatio, "")) {
            output.encodeStringElement(desc, 7, shareRatio);
        }

        boolean force9 = output.shouldEncodeElementDefault(desc, 8);
        String leftTime = value.leftTime;
        if (force9 || !Intrinsics.areEqual(leftTime, "")) {
            output.encodeStringElement(desc, 8, leftTime);
        }

        boolean force10 = output.shouldEncodeElementDefault(desc, 9);
        String peersNum = value.peersNum;
        if (force10 || !Intrinsics.areEqual(peersNum, "")) {
            output.encodeStringElement(desc, 9, peersNum);
        }

        boolean force11 = output.shouldEncodeElementDefault(desc, 10);
        String seedersNum = value.seedersNum;
        if (force11 || !Intrinsics.areEqual(seedersNum, "")) {
            output.encodeStringElement(desc, 10, seedersNum);
        }

        boolean force12 = output.shouldEncodeElementDefault(desc, 11);
        String activeTime = value.activeTime;
        if (force12 || !Intrinsics.areEqual(activeTime, "")) {
            output.encodeStringElement(desc, 11, activeTime);
        }

        boolean force13 = output.shouldEncodeElementDefault(desc, 12);
        String seedingTime = value.seedingTime;
        if (force13 || !Intrinsics.areEqual(seedingTime, "")) {
            output.encodeStringElement(desc, 12, seedingTime);
        }

        boolean force14 = output.shouldEncodeElementDefault(desc, 13);
        String health = value.health;
        if (force14 || !Intrinsics.areEqual(health, "")) {
            output.encodeStringElement(desc, 13, health);
        }

        boolean force15 = output.shouldEncodeElementDefault(desc, 14);
        String availability = value.availability;
        if (force15 || !Intrinsics.areEqual(availability, "")) {
            output.encodeStringElement(desc, 14, availability);
        }

        boolean force16 = output.shouldEncodeElementDefault(desc, 15);
        String pieceNum = value.pieceNum;
        if (force16 || !Intrinsics.areEqual(pieceNum, "")) {
            output.encodeStringElement(desc, 15, pieceNum);
        }

        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {

        // Holders for the sixteen fields. Their starting values are never used, since each field
        // below takes either its holder or its default, depending on its mask bit.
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

        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Each bit of mask marks a field that was present in the input.
        int mask = 0;

        // Reading stops at -1, and a field seen twice keeps its last value. Bit n belongs to index
        // n; for example, piece_num at index 15 sets 1 << 15 = 32768.
        boolean reading = true;
        while (reading) {
            int read = input.decodeElementIndex(desc);
            switch (read) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    status = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    dlSpeed = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    upSpeed = input.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    dl_size = input.decodeLongElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    up_size = input.decodeLongElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    total_size = input.decodeLongElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    progress = input.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    shareRatio = input.decodeStringElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    leftTime = input.decodeStringElement(desc, 8);
                    mask |= 256;
                    break;
                case 9:
                    peersNum = input.decodeStringElement(desc, 9);
                    mask |= 512;
                    break;
                case 10:
                    seedersNum = input.decodeStringElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    activeTime = input.decodeStringElement(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    seedingTime = input.decodeStringElement(desc, 12);
                    mask |= 4096;
                    break;
                case 13:
                    health = input.decodeStringElement(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    availability = input.decodeStringElement(desc, 14);
                    mask |= 16384;
                    break;
                case 15:
                    pieceNum = input.decodeStringElement(desc, 15);
                    mask |= 32768;
                    break;
                default:
                    // Indices outside 0 to 15 have no field here and abort decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(read);
            }
        }
        input.endStructure(desc);

        // Every field is assigned below, so nothing the constructor set survives. Absent fields
        // get "" or 0L, the same defaults that b leaves out.
        TaskStatus taskStatus = new TaskStatus(0);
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
        if ((mask & 32768) == 0) {
            taskStatus.pieceNum = "";
        } else {
            taskStatus.pieceNum = pieceNum;
        }
        taskStatus.fillViewFields();
        return taskStatus;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, shared by all calls.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
