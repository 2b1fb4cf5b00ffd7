/*
 * Ignores the clicked view and file: it acts on the fragment's current selection, and does nothing
 * when there is none.
 */
package t2

import android.view.View
import com.selvalio.android.data.TaskFile
import com.selvalio.android.ui.vip.VipTaskFragment

/** Kind 1: closes the selected row's actions. */
class ActionListener(val adapter: VipTaskFragment.FileListAdapter, val file: TaskFile, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            val fragment = adapter.fragment
            val selected = fragment.selectedItem ?: return
            // Cleared before updateItem, so the row is refreshed with no selection set.
            fragment.selectedItem = null
            fragment.updateItem(selected)
        }
    }
}
