package M2

/**
 * Where the file browser stands: the folder path and the entries listed there. MainActivity
 * clears both on a fresh launch and keeps them across recreation.
 */
class BrowseState private constructor() {
    var path: String = ""
    val entries: MutableList<Any> = ArrayList()

    companion object {
        @JvmField
        val instance = BrowseState()
    }
}
