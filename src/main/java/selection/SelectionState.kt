package selection

/**
 * The paged task list's selection as the select-all button sees it: [querySelection] is the filter
 * map of the query that "select all" applied to, null while the selection is a list of ids.
 */
abstract class SelectionState {
    @JvmField var querySelection: Map<*, *>? = null

    abstract fun clear()
}
