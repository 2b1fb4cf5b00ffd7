/*
 * Wraps a kotlinx.serialization Decoder; beginStructure starts a structure on it and wraps the
 * resulting composite decoder in this package's StructureDecoder.
 */
package decoding;

import kotlinx.serialization.descriptors.SerialDescriptor;

// kotlinx.serialization's Decoder under its invented name.
public final class Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(decoder.beginStructure(descriptor));
    }
}
