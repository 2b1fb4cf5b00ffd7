package internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// kotlinx.serialization's GeneratedSerializer under its name in an invented package: serialize and deserialize take the
// joined encoding.StreamingJsonEncoder and encoding.Decoder; it is also the short-named s8.a_2 that the companions hand out.
public interface GeneratedSerializer extends serialization.KSerializer, kotlinx.serialization.internal.GeneratedSerializer,
        s8.a_2 {
    @Override
    descriptors.SerialDescriptor getDescriptor();

    void serialize(encoding.StreamingJsonEncoder encoder, Object value);

    Object deserialize(encoding.Decoder decoder);

    @Override
    default kotlinx.serialization.descriptors.SerialDescriptor d() {
        return getDescriptor();
    }

    @Override
    default void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        serialize(encoder.encoder, value);
    }

    @Override
    default Object c(v8.b_2 decoder) {
        return deserialize(new encoding.Decoder(decoder.decoder));
    }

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
