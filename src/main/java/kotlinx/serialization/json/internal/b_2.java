/*
 * Wraps one of two encoders: the top-level Encoder, or the CompositeEncoder that a() opens from
 * it. Each constructor sets one field and leaves the other null. So a() works only on the
 * top-level form, and the element writers and v() work only on the wrapper that a() returns. A
 * structure is written as a(), then element calls, then v() with the same descriptor.
 */
package kotlinx.serialization.json.internal;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

// kotlinx.serialization's Encoder and CompositeEncoder (the Json encoder is both) under their short name.
public final class b_2 {
    public final Encoder encoder;
    public final CompositeEncoder output;

    public b_2(Encoder encoder) {
        this.encoder = encoder;
        this.output = null;
    }

    public b_2(CompositeEncoder output) {
        this.encoder = null;
        this.output = output;
    }

    /**
     * beginStructure returns a fresh composite, so each call starts a new structure that must be
     * closed with v().
     */
    public b_2 a(SerialDescriptor descriptor) {
        return new b_2(encoder.beginStructure(descriptor));
    }

    /** The callers pass no element index; Json's answer (its encodeDefaults setting) does not depend on it. */
    public boolean w(SerialDescriptor descriptor) {
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    public void v(SerialDescriptor descriptor) {
        output.endStructure(descriptor);
    }

    public void u(SerialDescriptor descriptor, int index, String value) {
        output.encodeStringElement(descriptor, index, value);
    }

    /**
     * Unlike its siblings, this takes the value before the descriptor; the call puts the arguments
     * back in the library's order.
     */
    public void l(int index, int value, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, index, value);
    }

    public void n(SerialDescriptor descriptor, int index, long value) {
        output.encodeLongElement(descriptor, index, value);
    }

    public void c(SerialDescriptor descriptor, int index, boolean value) {
        output.encodeBooleanElement(descriptor, index, value);
    }

    public void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        output.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void p(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        output.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
