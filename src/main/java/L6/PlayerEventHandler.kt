package L6

import android.util.Log
import com.google.common.base.Supplier

/**
 * Receives the player's event lines: each is logged under "Player" plus the number idSupplier
 * gives, and the last [capacity] lines are kept for a look at what the player did last.
 */
class PlayerEventHandler(private val capacity: Int, private val idSupplier: Supplier<Int>) {
    private val recent = ArrayDeque<String>()

    /** The kept lines, oldest first. */
    val events: List<String>
        get() = synchronized(recent) { recent.toList() }

    fun handle(line: String, isError: Boolean) {
        val tag = "Player" + idSupplier.get()
        if (isError) Log.e(tag, line) else Log.d(tag, line)
        synchronized(recent) {
            recent.addLast(line)
            while (recent.size > capacity) recent.removeFirst()
        }
    }
}
