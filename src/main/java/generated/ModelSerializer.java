package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// kotlinx.serialization's GeneratedSerializer under its invented name: serialize and deserialize take the joined
// Encoder (b_2) and Decoder (ValueDecoder).
public interface ModelSerializer extends serialization.ValueSerializer, GeneratedSerializer {
    void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object value);

    Object deserialize(decoding.ValueDecoder decoder);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new kotlinx.serialization.json.internal.b_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new decoding.ValueDecoder(decoder));
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
