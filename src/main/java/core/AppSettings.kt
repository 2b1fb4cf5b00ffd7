package core

import app.settings.Settings2
import com.selvalio.android.core.common.System1
import model.Tag

/** The RSS item screen's settings: the configured download directory and the saved servers it offers as save locations. */
class AppSettings {
    /** Where downloads go unless another folder is chosen; the public downloads directory until set. */
    var downloadDir: String = ""
        get() = field.ifBlank { System1.getDownloadsDirPublic() ?: "" }

    /** The saved servers (Settings2's list), each offered as a save-location chip. */
    val tags: List<Tag>
        get() = Settings2.instance.items ?: emptyList()

    companion object {
        @JvmField
        val shared = AppSettings()
    }
}
