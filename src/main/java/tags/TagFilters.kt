package tags

import model.Tag

/** Sorts tags into single tags and tag groups for the filter chips. */
object TagFilters {
    @JvmStatic
    fun isSingle(tag: Tag) = !tag.isGroup

    @JvmStatic
    fun isGroup(tag: Tag) = tag.isGroup
}
