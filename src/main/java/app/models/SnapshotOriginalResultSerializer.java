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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer of SnapshotOriginalResult.
 */
public final class SnapshotOriginalResultSerializer implements GeneratedSerializer {

    public static final SnapshotOriginalResultSerializer INSTANCE = new SnapshotOriginalResultSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Eight fields; the first seven are marked required and only image_base64 optional, so the
        // encoder writes indices 0 to 6 every time.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.SnapshotOriginalResult", INSTANCE, 8);
        desc.addElement("request_id", false);
        desc.addElement("task_hash", false);
        desc.addElement("task_size", false);
        desc.addElement("snapshot_file_index", false);
        desc.addElement("image_index", false);
        desc.addElement("original_max_count", false);
        desc.addElement("error_code", false);
        desc.addElement("image_base64", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order; one entry serves the long fields at 2 and 5,
        // another the int fields at 3 and 4.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SnapshotOriginalResult value_ = (SnapshotOriginalResult) value;
        Intrinsics.checkNotNullParameter(value_, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value_.requestId);
        output.encodeStringElement(serialDesc, 1, value_.taskHash);
        output.encodeLongElement(serialDesc, 2, value_.taskSize);
        output.encodeIntElement(serialDesc, 3, value_.snapshotFileIndex);
        output.encodeIntElement(serialDesc, 4, value_.imageIndex);
        output.encodeLongElement(serialDesc, 5, value_.originalMaxCount);
        output.encodeStringElement(serialDesc, 6, value_.errorCode);
        // imageBase64 is left out when it equals "" unless output.w(serialDesc) is true.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value_.imageBase64, "")) {
            output.encodeStringElement(serialDesc, 7, value_.imageBase64);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // One bit per index, 1 << index; reading all eight fields gives 255, and a result lacking
        // image_base64 gives 127.
        int bitMask0 = 0;
        int snapshotFileIndex = 0;
        int imageIndex = 0;
        String requestId = null;
        String taskHash = null;
        long taskSize = 0L;
        long originalMaxCount = 0L;
        String errorCode = null;
        String imageBase64 = null;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    requestId = input.decodeStringElement(serialDesc, 0);
                    bitMask0 |= 1;
                    break;
                case 1:
                    taskHash = input.decodeStringElement(serialDesc, 1);
                    bitMask0 |= 2;
                    break;
                case 2:
                    taskSize = input.decodeLongElement(serialDesc, 2);
                    bitMask0 |= 4;
                    break;
                case 3:
                    snapshotFileIndex = input.decodeIntElement(serialDesc, 3);
                    bitMask0 |= 8;
                    break;
                case 4:
                    imageIndex = input.decodeIntElement(serialDesc, 4);
                    bitMask0 |= 16;
                    break;
                case 5:
                    originalMaxCount = input.decodeLongElement(serialDesc, 5);
                    bitMask0 |= 32;
                    break;
                case 6:
                    errorCode = input.decodeStringElement(serialDesc, 6);
                    bitMask0 |= 64;
                    break;
                case 7:
                    imageBase64 = input.decodeStringElement(serialDesc, 7);
                    bitMask0 |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        // Arguments follow index order with the mask first; required-field bits are passed on, not
        // checked in this method.
        return new SnapshotOriginalResult(bitMask0, requestId, taskHash, taskSize, snapshotFileIndex, imageIndex, originalMaxCount, errorCode, imageBase64);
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
