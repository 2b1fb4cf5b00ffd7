package app.models;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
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
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class SnapshotFileSerializer implements GeneratedSerializer {
    public static final SnapshotFileSerializer INSTANCE = new SnapshotFileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must equal the number of names added below. Each name's position is the
        // element index used when encoding and decoding, so file_hash is 0 and imageUrls is 7.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.SnapshotFile", INSTANCE, 8);
        serialDescriptor.addElement("file_hash", true);
        serialDescriptor.addElement("file_size", true);
        serialDescriptor.addElement("file_index", true);
        serialDescriptor.addElement("snapshot_file_index", true);
        serialDescriptor.addElement("video_resolution_x", true);
        serialDescriptor.addElement("video_resolution_y", true);
        serialDescriptor.addElement("video_bitrate", true);
        serialDescriptor.addElement("imageUrls", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one entry per element, in descriptor order. Only imageUrls takes its serializer
        // from SnapshotFile.childSerializers, at the same index 7.
        Lazy[] childSerializers = SnapshotFile.childSerializers;
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (KSerializer) childSerializers[7].getValue()
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SnapshotFile snapshotFile = (SnapshotFile) value;
        Intrinsics.checkNotNullParameter(snapshotFile, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        SnapshotFileCompanion snapshotFileCompanionObj = SnapshotFile.Companion;

        // Each element is written when the first check passes or when its value differs from the
        // literal beside it. fileIndex is compared with -1 rather than 0.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(snapshotFile.fileHash, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, snapshotFile.fileHash);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || snapshotFile.fileSize != 0L) {
            compositeEncoder.encodeLongElement(serialDescriptor, 1, snapshotFile.fileSize);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || snapshotFile.fileIndex != -1) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, snapshotFile.fileIndex);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || snapshotFile.snapshotFileIndex != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, snapshotFile.snapshotFileIndex);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || snapshotFile.videoResolutionX != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 4, snapshotFile.videoResolutionX);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || snapshotFile.videoResolutionY != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 5, snapshotFile.videoResolutionY);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || snapshotFile.videoBitrate != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 6, snapshotFile.videoBitrate);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(snapshotFile.imageUrls, EmptyList.INSTANCE)) {
            Lazy[] childSerializers = SnapshotFile.childSerializers;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) childSerializers[7].getValue(),
                    snapshotFile.imageUrls);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        Lazy[] childSerializers = SnapshotFile.childSerializers;

        String fileHash = null;
        long fileSize = 0;
        // Elements that never appear keep these placeholder values, and the mask tells the
        // constructor which ones were read.
        int fileIndex = 0, snapshotFileIndex = 0, videoResolutionX = 0, videoResolutionY = 0, videoBitrate = 0;
        List imageUrls = null;
        // Bit i is set when element i is read. All eight fields give 0b11111111 = 255, and a
        // payload with only file_hash and video_bitrate gives 0b1000001 = 65.
        int mask = 0;
        boolean loop = true;

        while (loop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);

            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    fileHash = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 0b00001;
                    break;
                case 1:
                    fileSize = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    mask |= 0b00010;
                    break;
                case 2:
                    fileIndex = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 0b00100;
                    break;
                case 3:
                    snapshotFileIndex = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 0b01000;
                    break;
                case 4:
                    videoResolutionX = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    mask |= 0b010000;
                    break;
                case 5:
                    videoResolutionY = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    mask |= 0b0100000;
                    break;
                case 6:
                    videoBitrate = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    mask |= 0b01000000;
                    break;
                case 7:
                    imageUrls = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7,
                            (KSerializer) childSerializers[7].getValue(), imageUrls);
                    mask |= 0b10000000;
                    break;
                // Any index outside 0 to 7 stops decoding with UnknownFieldException. Only -1 ends
                // the loop normally.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SnapshotFile(mask, fileHash, fileSize, fileIndex, snapshotFileIndex, videoResolutionX,
                videoResolutionY, videoBitrate, imageUrls);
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
