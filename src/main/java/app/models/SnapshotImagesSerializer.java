/*
 * Converts SnapshotImages to and from a structured format through five optional elements:
 * task_hash, task_size, snapshot_file_index, images and error_code. The list serializer for images
 * comes from SnapshotImages.childSerializers at index 3, read through getValue().
 * childSerializers, serialize and deserialize all use that same source. Writing omits fields at
 * their defaults unless the encoder asks for defaults. Reading gathers the present elements into a
 * bit mask and passes it, with the values, to the SnapshotImages constructor.
 */
package app.models;

import java.util.List;

import collections.EmptyList;
import descriptors.SerialDescriptor;
import encoding.Decoder;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import encoding.StreamingJsonEncoder;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

public final class SnapshotImagesSerializer implements GeneratedSerializer {
    public static final SnapshotImagesSerializer INSTANCE = new SnapshotImagesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Descriptor indexes 0 to 4 follow this order. They must match the child serializer array,
        // the write indexes and the switch cases.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.SnapshotImages", INSTANCE, 5);
        serialDescriptor.addElement("task_hash", true);
        serialDescriptor.addElement("task_size", true);
        serialDescriptor.addElement("snapshot_file_index", true);
        serialDescriptor.addElement("images", true);
        serialDescriptor.addElement("error_code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        var lazySerializers = SnapshotImages.childSerializers;
        var stringSerializer = StringSerializer.INSTANCE;
        // The types by index are: string task_hash, long task_size, int snapshot_file_index, the
        // images list serializer, and string error_code.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), stringSerializer};
    }

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object obj) {
        var value = (SnapshotImages) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        var pluginGeneratedSerialDescriptor = descriptor;
        var beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        var companion = SnapshotImages.Companion;
        // Fields holding their default value are written only when the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.taskHash, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.taskHash);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.taskSize != 0L) {
            beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, value.taskSize);
        }
        // The default index is -1, not 0, so an index of 0 is always written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || value.snapshotFileIndex != -1) {
            beginStructure.encodeIntElement(2, value.snapshotFileIndex, pluginGeneratedSerialDescriptor);
        }
        // List equality compares contents, so any empty list, not only EmptyList.INSTANCE, counts
        // as the default and is skipped.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.images, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (KSerializer) SnapshotImages.childSerializers[3].getValue(), value.images);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(value.errorCode, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.errorCode);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List<SnapshotImage> list;
        String str;
        String str2;
        long taskSize;
        int snapshotFileIndex;
        var pluginGeneratedSerialDescriptor = descriptor;
        var beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        var lazySerializers = SnapshotImages.childSerializers;
        var reading = true;
        var mask = 0;
        str = null;
        taskSize = 0L;
        // The placeholder 0 is not the -1 default. A clear mask bit is what marks the index as not
        // read.
        snapshotFileIndex = 0;
        list = null;
        str2 = null;
        // Element i sets bit 1 << i. For example, input with only task_hash and images gives mask
        // 1 | 8 = 9.
        while (reading) {
            var decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    taskSize = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    snapshotFileIndex = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The list decoded so far is passed as the previous value for this element.
                    list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
                    mask |= 8;
                    break;
                case 4:
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SnapshotImages(mask, str, taskSize, snapshotFileIndex, list, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
