/*
 * Bridges the library's serializer interface to short-named methods. The default getDescriptor,
 * serialize and deserialize forward to d, b and c, wrapping the library's Encoder and Decoder in
 * the b_2 holders. The of method adapts any library serializer. Joined goes the other way,
 * unwrapping the holders and calling the real serializer.
 */
package s8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// kotlinx.serialization's KSerializer under its short name: d() is getDescriptor, b() serialize, c() deserialize.
public interface a_2 extends KSerializer, serialization.ValueSerializer, strategies.DeserializationStrategy,
        serialization.KSerializer {
    SerialDescriptor d();

    void b(kotlinx.serialization.json.internal.b_2 encoder, Object value);

    Object c(v8.b_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new kotlinx.serialization.json.internal.b_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new v8.b_2(decoder));
    }

    /** A serializer that the library made, under the short names. */
    static a_2 of(Object serializer) {
        // An object already of this type is returned as it is, so wrappers never stack. Anything
        // else must be a KSerializer, or the cast throws ClassCastException.
        return serializer instanceof a_2 ? (a_2) serializer : new Joined((KSerializer) serializer);
    }

    class Joined implements a_2 {
        public final KSerializer serializer;

        public Joined(KSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor d() {
            return serializer.getDescriptor();
        }

        @Override
        public void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
            // Passes the held library Encoder, so a call that enters through serialize and comes
            // back through b reaches the wrapped serializer with the original encoder.
            serializer.serialize(encoder.encoder, value);
        }

        @Override
        public Object c(v8.b_2 decoder) {
            return serializer.deserialize(decoder.decoder);
        }
    }
}
