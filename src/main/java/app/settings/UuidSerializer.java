/*
 * Converts java.util.UUID values to and from a single JSON string, declared to the serialization
 * library as a primitive string kind named UUID.
 */
package app.settings;

import app.codec.DeserializationStrategy;
import app.decoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;

import encoding.StreamingJsonEncoder;

import java.util.UUID;

public final class UuidSerializer implements DeserializationStrategy {
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object obj) {
        UUID value = (UUID) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // toString gives the canonical 36-character hyphenated form, which fromString reads back
        // to an equal UUID.
        String string = value.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        encoder.encodeString(string);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Malformed text throws IllegalArgumentException from UUID.fromString, and a null string
        // throws NullPointerException; no fallback value is returned.
        UUID uuidFromString = UUID.fromString(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(uuidFromString, "fromString(...)");
        return uuidFromString;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
