/*
 * Forwards each call unchanged to the wrapped kotlinx.serialization CompositeDecoder. The caller
 * calls nextElementIndex in a loop, reads the element at each index it returns with the matching
 * read method, and calls finish once the index is CompositeDecoder.DECODE_DONE (-1).
 */
package decoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

// kotlinx.serialization's CompositeDecoder under its invented name: nextElementIndex is decodeElementIndex, readX is
// decodeXElement, readSerializable is decodeSerializableElement and finish is endStructure.
public final class StructureReader {
    public final CompositeDecoder decoder;

    public StructureReader(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int nextElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public void finish(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    public String readString(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int readInt(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public boolean readBoolean(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    /**
     * previous is the value already decoded at this index, or null the first time.
     */
    public Object readSerializable(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer,
            Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }
}
