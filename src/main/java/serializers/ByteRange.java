/*
 * Lets a class implement serialization once, against the b_2 encoder and InputDecoder wrappers,
 * while still satisfying both the library's KSerializer and the short-named a_2 methods. Every
 * entry point, whether library or short-named, ends in one of the two abstract wrapper-typed
 * methods, and raw encoders and decoders are wrapped first.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// kotlinx.serialization's GeneratedSerializer under its invented name: serialize and deserialize take the joined
// Encoder (b_2) and Decoder (InputDecoder); it is also the short-named s8.a_2 that the companions hand out.
public interface ByteRange extends s8.a_2, GeneratedSerializer {
    @Override
    descriptors.SerialDescriptor getDescriptor();

    void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object value);

    Object deserialize(decoding.InputDecoder decoder);

    @Override
    default kotlinx.serialization.descriptors.SerialDescriptor d() {
        return getDescriptor();
    }

    @Override
    default void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        serialize(encoder, value);
    }

    @Override
    default Object c(v8.b_2 decoder) {
        // Unwraps the v8.b_2 holder and rewraps its Decoder as an InputDecoder, the type the
        // abstract deserialize takes.
        return deserialize(new decoding.InputDecoder(decoder.decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new kotlinx.serialization.json.internal.b_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new decoding.InputDecoder(decoder));
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
