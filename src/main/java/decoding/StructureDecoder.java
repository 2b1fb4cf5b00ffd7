/*
 * Forwards each call unchanged to the wrapped kotlinx.serialization CompositeDecoder and adds no
 * state or checks of its own. A caller keeps the library's order: call decodeElementIndex in a
 * loop, decode the element at each index it returns with the matching typed method, and call
 * endStructure once the loop gets CompositeDecoder.DECODE_DONE.
 */
package decoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

// kotlinx.serialization's CompositeDecoder under its invented name: decodeElement and decodeNullableElement are
// decodeSerializableElement and decodeNullableSerializableElement.
public final class StructureDecoder {
    public final CompositeDecoder decoder;

    public StructureDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * The library's special results are DECODE_DONE (-1), when no elements remain, and
     * UNKNOWN_NAME (-3); any other value is an element index of descriptor.
     */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    /**
     * previous is the value already decoded at this index, or null the first time; the library may
     * merge the new value into it.
     */
    public Object decodeElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /**
     * Same as decodeElement, except that an explicit null in the input comes back as null.
     */
    public Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }
}
