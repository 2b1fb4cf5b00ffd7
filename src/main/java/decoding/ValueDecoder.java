/*
 * Wraps a kotlinx.serialization Decoder; beginStructure starts a structure on it and wraps the
 * resulting composite decoder in StructureDecoder, as decoding.Decoder does.
 */
package decoding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

// kotlinx.serialization's Decoder under its invented name.
public final class ValueDecoder {
    public final Decoder decoder;

    public ValueDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(decoder.beginStructure(descriptor));
    }
}
