package core

import com.selvalio.android.core.common.System1
import model.Tag

/** The RSS item screen's settings: the configured download directory and the tags it offers as filters. */
class AppSettings {
    /** Where downloads go unless another folder is chosen; the public downloads directory until set. */
    var downloadDir: String = ""
        get() = field.ifBlank { System1.getDownloadsDirPublic() ?: "" }

    /** The tags known to the app; none until some are added. */
    val tags: MutableList<Tag> = ArrayList()

    companion object {
        @JvmField
        val shared = AppSettings()
    }
}
