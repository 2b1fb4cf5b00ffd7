/*
 * Holds a kotlinx.serialization Decoder; beginStructure returns the library's own CompositeDecoder
 * unwrapped, unlike the decoding package's classes, which wrap it in StructureDecoder or
 * StructureReader.
 */
package encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

// kotlinx.serialization's Decoder under its name in an invented package.
public final class Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return decoder.beginStructure(descriptor);
    }
}
