/*
 * Forwards each call to the kotlinx.serialization CompositeDecoder it holds. Following the
 * library's protocol, a reader loops on s until it returns CompositeDecoder.DECODE_DONE, reads
 * each reported index with the typed methods, and then calls z once to close the structure.
 */
package v8;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

// kotlinx.serialization's CompositeDecoder under its short name.
public final class a_2 {
    public final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int s(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public void z(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    public String g(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int u(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public long k(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public boolean b(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    /**
     * previous is the element's already decoded value, passed on so the deserializer can merge a
     * repeated index; it is null on a first read.
     */
    public Object p(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /**
     * Same as p, except that the element may hold null.
     */
    public Object n(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }
}
