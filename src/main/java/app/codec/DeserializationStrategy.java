package app.codec;

import kotlinx.serialization.encoding.Decoder;

// kotlinx.serialization's KSerializer under an invented name: serialize and deserialize take the joined
// encoding.StreamingJsonEncoder and app.decoding.Decoder; it is also the short-named s8.a_2 that other serializers list.
public interface DeserializationStrategy extends kotlinx.serialization.KSerializer, s8.a_2 {
    @Override
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    void serialize(encoding.StreamingJsonEncoder encoder, Object value);

    Object deserialize(app.decoding.Decoder decoder);

    @Override
    default kotlinx.serialization.descriptors.SerialDescriptor d() {
        return getDescriptor();
    }

    @Override
    default void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        serialize(new encoding.StreamingJsonEncoder(encoder.encoder), value);
    }

    @Override
    default Object c(v8.b_2 decoder) {
        return deserialize(new app.decoding.Decoder(decoder.decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new encoding.StreamingJsonEncoder(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new app.decoding.Decoder(decoder));
    }
}
