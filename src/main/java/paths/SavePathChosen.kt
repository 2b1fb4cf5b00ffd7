package paths

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import kotlin.jvm.internal.Ref

/** Takes the path picked in the save-path list: shows it and re-checks the OK button. */
class SavePathChosen(
    @JvmField val path: Ref.ObjectRef<String>,
    @JvmField val pathText: TextView,
    @JvmField val dialog: Ref.ObjectRef<AlertDialog?>,
    @JvmField val busy: Ref.BooleanRef,
) : (String) -> Unit {
    override fun invoke(chosen: String) {
        path.element = chosen
        pathText.text = chosen
        RssFeedItemsFragment.updateOkButton(dialog, path, busy)
    }
}
