/*
 * Holds a kotlinx.serialization Decoder; openStructure starts a structure on it and returns the
 * library's composite decoder wrapped in a StructureReader, through which the elements are read
 * and the structure finished.
 */
package decoding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

// kotlinx.serialization's Decoder under its invented name: openStructure is beginStructure.
public final class InputDecoder {
    public final Decoder decoder;

    public InputDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public StructureReader openStructure(SerialDescriptor descriptor) {
        return new StructureReader(decoder.beginStructure(descriptor));
    }
}
