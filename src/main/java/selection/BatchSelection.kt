package selection

import app.models.Validation
import validation.ValidationState

/**
 * The selection of the paged task list. Normally [selected] holds the chosen task ids. After
 * "select all" it is inverted: every task of [filterSnapshot] counts as chosen except [excluded].
 */
class BatchSelection : SelectionState(), ValidationState {
    val selected = LinkedHashSet<Int>()
    val excluded = LinkedHashSet<Int>()

    /** The filter map of the query that "select all" applied to; null while not inverted. */
    var filterSnapshot: Map<*, *>?
        get() = querySelection
        set(value) {
            querySelection = value
        }

    val isInverted: Boolean get() = filterSnapshot != null

    override fun clear() {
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

    override fun getValidation(): Validation {
        val ids = if (isInverted) excluded.toList() else selected.toList()
        return Validation(generation, isInverted, ids)
    }

    override fun applyValidTasks(sent: Validation, validIds: List<*>) {
        val current = getValidation()
        if (current.allFiltered != sent.allFiltered || current.ids != sent.ids) return
        val valid = validIds.mapNotNull { it?.toString()?.toIntOrNull() }.toSet()
        (if (isInverted) excluded else selected).retainAll(valid)
    }
}
