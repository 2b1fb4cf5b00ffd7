/*
 * Wraps a ZonedDateTime and orders values by the instant they denote, with one shared formatter
 * for the text form.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

public final class DateTime implements Comparable {
    public static final DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).optionalStart().appendOffset("+HH:MM", "Z").optionalEnd().toFormatter();
    /** The same formatter under the name most callers use. */
    public static final DateTimeFormatter FORMATTER = formatter;
    public ZonedDateTime dateTime;

    /**
     * Compares instants, so the same moment in two zones compares as 0; a DateTime whose dateTime
     * was never set throws NullPointerException.
     */
    public final int compareTime(DateTime other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.dateTime.toInstant().compareTo(other.dateTime.toInstant());
    }

    @Override
    public final int compareTo(Object other) {
        return compareTime((DateTime) other);
    }
}
