package encoding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

// kotlinx.serialization's Encoder and CompositeEncoder (Json's StreamingJsonEncoder is both) under the name the
// serializers give it; the library's own StreamingJsonEncoder is internal and has no one-argument
// shouldEncodeElementDefault, so the callers' import points here.
public final class StreamingJsonEncoder {
    public final Encoder encoder;
    public final CompositeEncoder output;

    public StreamingJsonEncoder(Encoder encoder) {
        this.encoder = encoder;
        this.output = null;
    }

    public StreamingJsonEncoder(CompositeEncoder output) {
        this.encoder = null;
        this.output = output;
    }

    public StreamingJsonEncoder beginStructure(SerialDescriptor descriptor) {
        return new StreamingJsonEncoder(encoder.beginStructure(descriptor));
    }

    public void encodeString(String value) {
        encoder.encodeString(value);
    }

    /** The callers pass no element index; Json's answer (its encodeDefaults setting) does not depend on it. */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        output.encodeLongElement(descriptor, index, value);
    }

    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer,
            Object value) {
        output.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        output.endStructure(descriptor);
    }
}
