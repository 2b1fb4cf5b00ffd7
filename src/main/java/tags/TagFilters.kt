package tags

import app.subtitle.ServerFilters
import model.Tag

/** Sorts the saved servers into the chips of the RSS items screen: remote ones first, cloud (relay) ones after. */
object TagFilters {
    @JvmStatic
    fun isSingle(tag: Tag) = ServerFilters.isRemoteServer(tag)

    @JvmStatic
    fun isGroup(tag: Tag) = ServerFilters.isCloudServer(tag)
}
