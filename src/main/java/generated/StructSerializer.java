/*
 * A struct serializer writes only serialize over b_2 and deserialize over a decoding.Decoder. The
 * kotlinx.serialization entry points that take a plain Encoder or Decoder wrap their argument and
 * call those two.
 */
package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// kotlinx.serialization's GeneratedSerializer under another invented name: serialize and deserialize take the joined
// Encoder (b_2) and Decoder (decoding.Decoder).
public interface StructSerializer extends serialization.Serializer, GeneratedSerializer {
    void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object value);

    Object deserialize(decoding.Decoder decoder);

    @Override
    default void serialize(Encoder encoder, Object value) {
        // Each call wraps the encoder in a new b_2.
        serialize(new kotlinx.serialization.json.internal.b_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new decoding.Decoder(decoder));
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        // Reports no type parameters, so this returns the shared empty serializer array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
