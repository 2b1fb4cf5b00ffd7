package v8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

// kotlinx.serialization's Decoder under its short name: f() is beginStructure.
public final class b_2 {
    public final Decoder decoder;

    public b_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public a_2 f(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
