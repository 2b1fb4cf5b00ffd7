package helper

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

/**
 * Times that the VIP server sends (ISO 8601, with or without an offset; without one they are UTC).
 */
object TimeHelper {

    /** Milliseconds since the epoch, or null when the text is no time that can be read. */
    @JvmStatic
    fun parseMillis(time: String): Long? {
        val text = time.trim()
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli()
        } catch (e: DateTimeParseException) {
        }
        try {
            return Instant.parse(text).toEpochMilli()
        } catch (e: DateTimeParseException) {
        }
        try {
            return LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli()
        } catch (e: DateTimeParseException) {
        }
        return null
    }

    /**
     * Positive when the time is still ahead, 0 at now, negative when it has passed. A time that
     * can't be read counts as passed, so nothing unreadable is taken as still valid.
     */
    @JvmStatic
    fun compareToNow(time: String): Int {
        val millis = parseMillis(time) ?: return -1
        return millis.compareTo(System.currentTimeMillis())
    }
}
