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
 * Serializer for TaskDetail with 13 optional elements. Any element may be absent, and an absent
 * element decodes to "" (or 0 for total_size).
 */
public final class TaskDetailSerializer implements GeneratedSerializer {
    public static final TaskDetailSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TaskDetailSerializer serializer = new TaskDetailSerializer();
        INSTANCE = serializer;
        // The order of these m calls fixes element indices 0 to 12. a(), b() and c() all address
        // elements by these indices, so reordering or inserting a name here must be mirrored in
        // all three.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskDetail", serializer, 13);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("infohash", true);
        pluginGeneratedSerialDescriptor.addElement("infohash_v2", true);
        pluginGeneratedSerialDescriptor.addElement("download_link", true);
        pluginGeneratedSerialDescriptor.addElement("task_name", true);
        pluginGeneratedSerialDescriptor.addElement("save_folder", true);
        pluginGeneratedSerialDescriptor.addElement("total_size", true);
        pluginGeneratedSerialDescriptor.addElement("file_num", true);
        pluginGeneratedSerialDescriptor.addElement("added_time", true);
        pluginGeneratedSerialDescriptor.addElement("finish_time", true);
        pluginGeneratedSerialDescriptor.addElement("created_by", true);
        pluginGeneratedSerialDescriptor.addElement("creation_time", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor index order. Position 6 is the only non-string entry because
        // total_size is held as a long.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskDetail value = (TaskDetail) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = TaskDetailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A field equal to its decode default ("" here, 0 for total_size) is written only when
        // output.w(descriptor) is true. c() fills absent fields with the same defaults, so leaving
        // them out does not change the decoded object.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.type, "")) {
            output.encodeStringElement(descriptor, 0, value.type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.infohash, "")) {
            output.encodeStringElement(descriptor, 1, value.infohash);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.infohashV2, "")) {
            output.encodeStringElement(descriptor, 2, value.infohashV2);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.downloadLink, "")) {
            output.encodeStringElement(descriptor, 3, value.downloadLink);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.taskName, "")) {
            output.encodeStringElement(descriptor, 4, value.taskName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.saveFolder, "")) {
            output.encodeStringElement(descriptor, 5, value.saveFolder);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.totalSize != 0) {
            output.encodeLongElement(descriptor, 6, value.totalSize);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.fileNum, "")) {
            output.encodeStringElement(descriptor, 7, value.fileNum);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.addedTime, "")) {
            output.encodeStringElement(descriptor, 8, value.addedTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.finishTime, "")) {
            output.encodeStringElement(descriptor, 9, value.finishTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(value.createdBy, "")) {
            output.encodeStringElement(descriptor, 10, value.createdBy);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(value.creationTime, "")) {
            output.encodeStringElement(descriptor, 11, value.creationTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(value.description, "")) {
            output.encodeStringElement(descriptor, 12, value.description);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TaskDetailSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The string locals start null but are read only when their bit is set, so an absent
        // element never leaves a null field.
        String type = null;
        boolean shouldContinueDecoding = true;
        // bit n is set once element n has been read
        int seenMask = 0;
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
            // Index -1 ends the loop, and any index outside 0 to 12 throws UnknownFieldException
            // instead of being skipped. If an index repeats, the later value replaces the earlier
            // one.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldContinueDecoding = false;
                    break;
                case 0:
                    type = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    infohash = input.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    infohashV2 = input.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    downloadLink = input.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    taskName = input.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    saveFolder = input.decodeStringElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    totalSize = input.decodeLongElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    fileNum = input.decodeStringElement(descriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    addedTime = input.decodeStringElement(descriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    finishTime = input.decodeStringElement(descriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    createdBy = input.decodeStringElement(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    creationTime = input.decodeStringElement(descriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    description = input.decodeStringElement(descriptor, 12);
                    seenMask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs once, after the element loop has ended and before the object is built.
        input.endStructure(descriptor);
        // All thirteen fields are assigned below, so whatever the constructor sets is overwritten.
        TaskDetail taskDetail = new TaskDetail(0);
        // Each field falls back to its default when its bit is clear. For example, input carrying
        // only infohash and total_size gives seenMask 2 | 64 = 66, and the other eleven fields
        // become "".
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
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
