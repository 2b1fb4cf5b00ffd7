package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for NativeTaskFileContentUri. It has two string elements, "folder" at index 0 and
 * "filename" at index 1.
 */
public final class NativeTaskFileContentUriSerializer implements GeneratedSerializer {
    public static final NativeTaskFileContentUriSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NativeTaskFileContentUriSerializer serializer = new NativeTaskFileContentUriSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeTaskFileContentUri", serializer, 2);
        generatedDescriptor.addElement("folder", false);
        generatedDescriptor.addElement("filename", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeTaskFileContentUri obj = (NativeTaskFileContentUri) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Both elements are always written, matching the rule in c() that both must be present.
        compositeEncoder.encodeStringElement(desc, 0, obj.folder);
        compositeEncoder.encodeStringElement(desc, 1, obj.filename);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean shouldDecode = true;
        // one bit per element that was present in the input
        int bitMask = 0;
        String folder = null;
        String filename = null;

        while (shouldDecode) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    shouldDecode = false;
                    break;
                case 0:
                    folder = compositeDecoder.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    filename = compositeDecoder.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(desc);
        // both elements are required
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, descriptor);
            throw null;
        }

        // The fields are set directly from the decoded values, since the check above already
        // ensured both were present.
        NativeTaskFileContentUri uri = new NativeTaskFileContentUri();
        uri.folder = folder;
        uri.filename = filename;
        return uri;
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
