/*
 * Converts DateTime values to and from a single JSON string through the shared DateTime.formatter,
 * and describes them to the serialization library as a primitive string kind named Date.
 */
package app.settings;

import app.codec.DeserializationStrategy;
import app.decoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;

import encoding.StreamingJsonEncoder;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class DateSerializer implements DeserializationStrategy {
    public static final DateSerializer INSTANCE = new DateSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object obj) {
        DateTime value = (DateTime) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The text is the ISO local date-time followed by the offset as +HH:MM, or Z for a zero
        // offset; the zone's region name is not written, so a decoded value carries only the
        // offset.
        String format = value.dateTime.format(DateTime.formatter);
        Intrinsics.checkNotNull(format);
        encoder.encodeString(format);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        DateTime dateTime;
        DateTimeFormatter formatter = DateTime.formatter;
        // A null string and text that fails to parse both end in IllegalArgumentException. Text
        // without an offset also fails, because ZonedDateTime.parse needs a zone or offset to
        // build its result.
        String strStringOrNull = decoder.decodeString();
        if (strStringOrNull != null) {
            try {
                ZonedDateTime zonedDateTimeParse = ZonedDateTime.parse(strStringOrNull, DateTime.formatter);
                Intrinsics.checkNotNull(zonedDateTimeParse);
                dateTime = new DateTime();
                dateTime.dateTime = zonedDateTimeParse;
            } catch (DateTimeParseException unused) {
                dateTime = null;
            }
        } else {
            dateTime = null;
        }
        if (dateTime != null) {
            return dateTime;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
