/*
 * Shows a file tree as a flat list of rows held by the owning fragment, each row a check box
 * beside the item's name and size. Rows come from AddTorrentFileSelectFragment.fileRows or
 * TaskFilesFragment.selectionStore.items, so expanding and collapsing edit the owner's own list. A
 * check change updates the item, redraws every row and asks whichever owner is present to refresh
 * its summary.
 */
package app.adapters

import android.text.format.Formatter
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.files.FileItemWrapper
import com.selvalio.android.ui.home.AddTorrentFileSelectFragment
import app.home.callbacks.TaskFilesFragment

/**
 * The checkable file tree of the add-torrent file selection and of a task's files tab. Its rows
 * are the owner's visible FileItemWrapper rows: a check box (checking a folder checks every file
 * under it), the name and size, indented by depth. Tapping a folder shows or hides its children.
 */
open class FileListAdapter(val owner: Fragment) : app.recycler.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the owner's live list rather than a copy. Any other owner, or a null items list,
     * gives a new empty list on each call, so the adapter shows nothing.
     */
    private fun rows(): MutableList<Any?> =
        (owner as? AddTorrentFileSelectFragment)?.fileRows
            ?: (owner as? TaskFilesFragment)?.selectionStore?.items as MutableList<Any?>?
            ?: mutableListOf()

    override fun getItemCount(): Int = rows().size

    /**
     * Views are built in code: child 0 is the check box and child 1 the name, the indexes
     * onBindViewHolder reads back.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(CheckBox(context))
        val name = TextView(context)
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows()[position] as FileItemWrapper
        val row = holder.itemView as LinearLayout
        val density = row.resources.displayMetrics.density
        // Left padding is 8dp plus 24dp per level: depth 2 gives 8 + 48 = 56dp, which is 112 px at
        // density 2.0.
        row.setPadding(((8 + 24 * item.depth()) * density).toInt(), 0, (8 * density).toInt(), 0)
        val checkBox = row.getChildAt(0) as CheckBox
        val name = row.getChildAt(1) as TextView
        // Clearing the old listener first keeps setting isChecked on a recycled view from firing
        // the listener of the row it showed before.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener { _, checked ->
            item.setChecked(checked)
            // Redraws every row rather than only this position.
            notifyDataSetChanged()
            (owner as? AddTorrentFileSelectFragment)?.bindFileInfo()
            (owner as? TaskFilesFragment)?.updateSummary()
        }
        val size = Formatter.formatFileSize(row.context, item.totalSize())
        if (item.isFolder) {
            // The arrow shows whether the folder's children are currently listed.
            name.text = (if (item.expanded) "\u25be " else "\u25b8 ") + item.item.name + "  (" + size + ")"
            row.setOnClickListener { toggleExpanded(item) }
        } else {
            name.text = item.item.name + "  (" + size + ")"
            // Tapping a file row toggles its check box, which runs the listener above just like a
            // direct check.
            row.setOnClickListener { checkBox.toggle() }
        }
    }

    /** Shows a folder's children under it, or hides them with any rows shown below them. */
    fun toggleExpanded(item: FileItemWrapper) {
        val rows = rows()
        val index = rows.indexOf(item)
        // An item that is not among the visible rows is ignored.
        if (index < 0) return
        if (item.expanded) {
            collapse(rows, item)
        } else {
            item.expanded = true
            // Only the direct children are inserted, directly after the folder.
            rows.addAll(index + 1, item.children)
        }
        notifyDataSetChanged()
    }

    /**
     * Works depth first: an expanded child's own rows are removed before the child, so no row
     * shown beneath the folder is left behind. Each folder it visits is marked collapsed.
     */
    private fun collapse(rows: MutableList<Any?>, item: FileItemWrapper) {
        for (child in item.children) {
            val wrapper = child as FileItemWrapper
            if (wrapper.expanded) collapse(rows, wrapper)
            rows.remove(wrapper)
        }
        item.expanded = false
    }

    /**
     * Both hooks redraw every row, and subclasses may override them.
     */
    open fun notifyChanged() = notifyDataSetChanged()

    open fun notifyDataChanged() = notifyDataSetChanged()
}
