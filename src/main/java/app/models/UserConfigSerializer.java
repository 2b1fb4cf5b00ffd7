package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * UserConfig has no elements. It is written as an empty structure and decoded into
 * DefaultResultModel.
 */
public final class UserConfigSerializer implements GeneratedSerializer {

    public static final UserConfigSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UserConfigSerializer userConfigSerializer = new UserConfigSerializer();
        INSTANCE = userConfigSerializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.UserConfig", userConfigSerializer, 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNull((DefaultResultModel) obj, "value");
        SerialDescriptor serialDescriptor = descriptor;

        // The value is only null-checked; nothing of it is written between opening and ending the
        // structure.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        int index = reader.decodeElementIndex(serialDescriptor);

        // Any element index reported for this structure throws UnknownFieldException, so only
        // input with no elements decodes.
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        reader.endStructure(serialDescriptor);
        return new DefaultResultModel();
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
