package model

/** How the task list is queried, picked from the server's capabilities or version. */
enum class ListMode {
    /** tasks/get with query_mode "stateless": paged, filtered and sorted by the server. */
    STATELESS,
    /** tasks/filter then tasks/sort, then the whole list from tasks/get. */
    LEGACY_FILTER,
    /** The whole list from tasks/get, filtered and sorted locally. */
    LEGACY,
}
