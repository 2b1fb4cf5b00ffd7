package helpers

import helper.TimeHelper

/** Time arithmetic of the VIP task list. */
object TimeUtils {

    /**
     * Milliseconds from the given time to now: positive once it has passed, negative while it is
     * still ahead. A time that can't be read gives 0.
     */
    @JvmStatic
    fun elapsedMillis(time: String): Long {
        val millis = TimeHelper.parseMillis(time) ?: return 0L
        return System.currentTimeMillis() - millis
    }
}
