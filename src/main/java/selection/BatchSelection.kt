package selection

import app.models.Validation

/**
 * The selection of the paged task list. Normally [selected] holds the chosen task ids. After
 * "select all" it is inverted: every task of [filterSnapshot] counts as chosen except [excluded].
 */
class BatchSelection {
    val selected = LinkedHashSet<Int>()
    val excluded = LinkedHashSet<Int>()

    /** The filter map of the query that "select all" applied to; null while not inverted. */
    var filterSnapshot: Map<*, *>? = null

    val isInverted: Boolean get() = filterSnapshot != null

    fun clear() {
        selected.clear()
        excluded.clear()
        filterSnapshot = null
    }

    /** Selects every task of the query whose filter map is given. */
    fun selectAll(filter: Map<*, *>) {
        clear()
        filterSnapshot = filter
    }

    /** A copy sent with page requests: the ids are exclusions when inverted. */
    fun snapshot(): Validation {
        val ids = if (isInverted) excluded.toList() else selected.toList()
        return Validation(generation++, isInverted, ids)
    }

    private var generation = 0L
}
