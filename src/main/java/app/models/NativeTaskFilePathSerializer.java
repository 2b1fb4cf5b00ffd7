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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class NativeTaskFilePathSerializer implements GeneratedSerializer {
    public static final NativeTaskFilePathSerializer INSTANCE = new NativeTaskFilePathSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selvalio.android.models.NativeTaskFilePath", INSTANCE, 1);
        // This is the only element, index 0.
        serialDescriptor.addElement("filepath", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeTaskFilePath nativeTaskFilePath = (NativeTaskFilePath) value;
        Intrinsics.checkNotNullParameter(nativeTaskFilePath, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Written every time, with no default check, unlike the optional fields in the other
        // serializers.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, nativeTaskFilePath.filepath);

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        String filepath = null;

        int mask = 0;
        boolean loop = true;
        while (loop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    filepath = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 0b0001;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // the filepath field is required
        if (0b0001 != mask) {
            // Called with the mask that was read and the required mask 0b0001.
            PluginExceptionsKt.throwMissingFieldException(mask, 0b0001, descriptor);
            // If the call above returns, throw null still raises NullPointerException, so no
            // object is ever built without a filepath.
            throw null;
        }
        NativeTaskFilePath nativeTaskFilePath = new NativeTaskFilePath();
        nativeTaskFilePath.filepath = filepath;
        return nativeTaskFilePath;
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
