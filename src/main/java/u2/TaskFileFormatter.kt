package u2

import android.content.Context
import android.text.format.Formatter
import com.selvalio.android.data.HelperSize
import s2.TaskFileNode

/** Title and subtitle of a file-tree row. */
object TaskFileFormatter {

    /** The name; a directory gets an arrow that shows whether it is open. */
    @JvmStatic
    fun title(node: TaskFileNode<TaskFileModel.Item>, context: Context, params: TaskFileModel.Params, lineHeight: Int): CharSequence {
        if (node.value.file != null) return node.value.name
        return (if (node.expanded) "\u25BE " else "\u25B8 ") + node.value.name
    }

    /** "done / size · percent" over the row's files; files left out of the task say so. */
    @JvmStatic
    fun subtitle(node: TaskFileNode<TaskFileModel.Item>, context: Context, params: TaskFileModel.Params, lineHeight: Int): CharSequence {
        val file = node.value.file
        if (file != null && file.isDisabled) {
            return Formatter.formatFileSize(context, file.size) + " \u00B7 " + file.priority
        }
        var size = 0L
        var done = 0L
        val files = if (file != null) listOf(file) else collect(node)
        for (f in files) {
            size += f.size
            done += f.downloaded_size
        }
        val perMille = HelperSize.percent(done, size)
        return Formatter.formatFileSize(context, done) + " / " + Formatter.formatFileSize(context, size) +
            " \u00B7 " + (perMille / 10) + "%"
    }

    private fun collect(node: TaskFileNode<TaskFileModel.Item>): List<com.selvalio.android.data.TaskFile> {
        val out = mutableListOf<com.selvalio.android.data.TaskFile>()
        node.value.file?.let { if (!it.isDisabled) out.add(it) }
        node.children.forEach { out.addAll(collect(it)) }
        return out
    }
}
