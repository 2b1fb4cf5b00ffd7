package u2

import com.selvalio.android.data.TaskFile
import com.selvalio.android.data.TaskFileSelection
import com.selvalio.android.data.TaskFileTree
import com.selvalio.android.data.TaskFileTreeNode
import s2.TaskFileNode

/**
 * The rows of a task's file tree as a list shows them: nodes holds the visible nodes in order,
 * top-level directories first collapsed. expand and collapse change nodes and say which rows
 * changed: (row of the node, first inserted or removed row, count).
 */
class TaskFileModel {

    /** A row's content: a directory (file null) or a file. */
    class Item(val name: String, var file: TaskFile?)

    /** What the formatter needs about the selected rows. */
    class Params(val selected: List<TaskFileNode<Item>>) {
        companion object {
            @JvmStatic
            fun create(selected: List<TaskFileNode<Item>>): Params = Params(selected)
        }
    }

    val nodes: MutableList<TaskFileNode<Item>> = mutableListOf()
    private val roots: MutableList<TaskFileNode<Item>> = mutableListOf()
    var selection: TaskFileSelection = TaskFileSelection()
        private set

    fun load(tree: TaskFileTree, selection: TaskFileSelection) {
        this.selection = selection
        roots.clear()
        addChildren(tree.rootNode, null, roots)
        nodes.clear()
        nodes.addAll(roots)
    }

    private fun addChildren(dir: TaskFileTreeNode, parent: TaskFileNode<Item>?, out: MutableList<TaskFileNode<Item>>) {
        for (sub in dir.dirs) {
            val node = TaskFileNode(Item(sub.dirName, null), parent)
            addChildren(sub, node, node.children)
            out.add(node)
        }
        for (file in dir.files) {
            out.add(TaskFileNode(Item(file.fileName, file), parent))
        }
    }

    /** New state of the same files (matched by index) for the nodes already built. */
    fun update(files: List<TaskFile>) {
        val byIndex = files.associateBy { it.index }
        fun walk(list: List<TaskFileNode<Item>>) {
            for (node in list) {
                val file = node.value.file
                if (file != null) {
                    byIndex[file.index]?.let { node.value.file = it }
                }
                walk(node.children)
            }
        }
        walk(roots)
    }

    /** Every file under the node (the node's own file for a leaf). */
    fun filesUnder(node: TaskFileNode<Item>): List<TaskFile> {
        val out = mutableListOf<TaskFile>()
        fun walk(n: TaskFileNode<Item>) {
            n.value.file?.let { out.add(it) }
            n.children.forEach { walk(it) }
        }
        walk(node)
        return out
    }

    fun position(node: TaskFileNode<Item>): Int? {
        val at = nodes.indexOf(node)
        return if (at < 0) null else at
    }

    private fun visibleDescendants(node: TaskFileNode<Item>): List<TaskFileNode<Item>> {
        val out = mutableListOf<TaskFileNode<Item>>()
        for (child in node.children) {
            out.add(child)
            if (child.expanded) out.addAll(visibleDescendants(child))
        }
        return out
    }

    fun expand(node: TaskFileNode<Item>): Triple<Int, Int, Int>? {
        val at = position(node) ?: return null
        if (node.expanded || node.isLeaf) return null
        node.expanded = true
        val shown = visibleDescendants(node)
        nodes.addAll(at + 1, shown)
        return Triple(at, at + 1, shown.size)
    }

    fun collapse(node: TaskFileNode<Item>): Triple<Int, Int, Int>? {
        val at = position(node) ?: return null
        if (!node.expanded) return null
        val shown = visibleDescendants(node)
        node.expanded = false
        for (i in 0 until shown.size) nodes.removeAt(at + 1)
        return Triple(at, at + 1, shown.size)
    }
}
