/*
 * Converts TaskFile to and from kotlinx.serialization encoders and decoders with one static
 * descriptor of six optional elements: index, name, size, downloaded size, priority and error.
 * serialize omits any element equal to its 0 or "" default unless the format forces defaults.
 * deserialize collects elements into locals with a presence mask, builds a TaskFile and fills each
 * field from the local or the default. It then derives path and id from name and index; path and
 * id are never written themselves.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TaskFileSerializer implements GeneratedSerializer {
    public static final TaskFileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskFileSerializer taskFileSerializer = new TaskFileSerializer();
        INSTANCE = taskFileSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.selvalio.android.models.TaskFile",
                taskFileSerializer,
                6
        );
        // Positions 0 to 5 here fix the indices and the mask bits 1, 2, 4, 8, 16 and 32 used
        // below. All six elements are optional, so an empty input is accepted.
        pluginGeneratedSerialDescriptor.addElement("index", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("size", true);
        pluginGeneratedSerialDescriptor.addElement("downloaded_size", true);
        pluginGeneratedSerialDescriptor.addElement("priority", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the descriptor: index is an int, name a string, the two sizes longs,
        // and priority and error strings.
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TaskFile taskFile = (TaskFile) value;
        Intrinsics.checkNotNullParameter(taskFile, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        boolean writeIndex = true;
        // index is skipped only when both conditions hold: defaults are not forced and the value
        // is 0. For example, index 2 is always written.
        if (!compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) && taskFile.index == 0) {
            writeIndex = false;
        }
        if (writeIndex) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, taskFile.index);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(taskFile.name, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, taskFile.name);
        }
        // size and downloadedSize are longs with default 0, and name, priority and error are
        // strings with default "".
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || taskFile.size != 0) {
            compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 2, taskFile.size);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || taskFile.downloadedSize != 0) {
            compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 3, taskFile.downloadedSize);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(taskFile.priority, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, taskFile.priority);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(taskFile.error, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 5, taskFile.error);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String error;
        String priority;
        long downloadedSize;
        long size;
        String name;
        int elementIndex;
        int i = 0;
        boolean doOpen = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int index = 0;
        name = null;
        priority = null;
        error = null;

        size = 0L;
        downloadedSize = 0L;
        // Reads until decodeElementIndex returns -1. An unknown position throws
        // UnknownFieldException, and a repeated element overwrites its earlier value.
        while (doOpen) {
            elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    doOpen = false;
                    break;
                case 0:
                    index = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    name = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    size = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    downloadedSize = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    priority = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    error = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Fields are assigned after construction, each from the decoded local when its bit is set
        // and from 0 or "" otherwise.
        TaskFile taskFile = new TaskFile();
        if ((i & 1) == 0) {
            taskFile.index = 0;
        }
        else {
            taskFile.index = index;
        }
        if ((i & 2) == 0) {
            taskFile.name = "";
        }
        else {
            taskFile.name = name;
        }
        if ((i & 4) == 0) {
            taskFile.size = 0;
        }
        else {
            taskFile.size = size;
        }
        if ((i & 8) == 0) {
            taskFile.downloadedSize = 0;
        }
        else {
            taskFile.downloadedSize = downloadedSize;
        }
        if ((i & 16) == 0) {
            taskFile.priority = "";
        }
        else {
            taskFile.priority = priority;
        }
        if ((i & 32) == 0) {
            taskFile.error = "";
        }
        else {
            taskFile.error = error;
        }
        // path and id are copied only after the defaults are applied, so input without name gives
        // path "" and input without index gives id 0. For {"index":3,"name":"a.bin","size":10},
        // the mask is 1 | 2 | 4 = 7. This gives id 3, path "a.bin", size 10, downloadedSize 0, and
        // priority and error "". serialize writes neither path nor id, so after a read they always
        // mirror name and index.
        taskFile.path = taskFile.name;
        taskFile.id = taskFile.index;
        return taskFile;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
