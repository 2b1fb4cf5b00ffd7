package internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// kotlinx.serialization's GeneratedSerializer under its name in an invented package: serialize and deserialize take the
// joined encoding.StreamingJsonEncoder and encoding.Decoder.
public interface GeneratedSerializer extends serialization.KSerializer, kotlinx.serialization.internal.GeneratedSerializer {
    @Override
    descriptors.SerialDescriptor getDescriptor();

    void serialize(encoding.StreamingJsonEncoder encoder, Object value);

    Object deserialize(encoding.Decoder decoder);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new encoding.StreamingJsonEncoder(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new encoding.Decoder(decoder));
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
