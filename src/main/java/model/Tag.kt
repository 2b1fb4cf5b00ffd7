package model

/** A task tag offered as a filter chip; a group tag stands for several single tags. */
data class Tag(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val isGroup: Boolean = false,
)
