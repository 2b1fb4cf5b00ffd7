package app.codec;

import kotlinx.serialization.encoding.Decoder;

// kotlinx.serialization's KSerializer under an invented name: serialize and deserialize take the joined
// encoding.StreamingJsonEncoder and app.decoding.Decoder.
public interface DeserializationStrategy extends kotlinx.serialization.KSerializer {
    void serialize(encoding.StreamingJsonEncoder encoder, Object value);

    Object deserialize(app.decoding.Decoder decoder);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new encoding.StreamingJsonEncoder(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new app.decoding.Decoder(decoder));
    }
}
