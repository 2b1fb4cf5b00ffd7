package ids

import java.util.concurrent.atomic.AtomicLong

/** Hands out ids that are unique for the life of the process (stable RecyclerView item ids). */
class IdSource {
    private val last = AtomicLong(0L)

    fun nextId(): Long = last.incrementAndGet()

    companion object {
        @JvmField
        val shared = IdSource()
    }
}
