package api

import app.settings.Settings2

/** The saved remote servers. */
object ServerList {
    /** The selected server, or null. */
    @JvmStatic
    fun current() = Settings2.instance.currentItem()
}
