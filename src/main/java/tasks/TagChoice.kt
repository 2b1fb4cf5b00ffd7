package tasks

/** The filter chip that is chosen: the default ("all"), or one tag or tag group by id. */
data class TagChoice(
    @JvmField val isDefault: Boolean = true,
    @JvmField val isGroup: Boolean = false,
    @JvmField val id: Int = 0,
)
