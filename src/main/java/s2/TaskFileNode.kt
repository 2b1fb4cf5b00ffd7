package s2

import ids.IdSource

/**
 * A node of a task's file tree: a directory (with children) or a file (a leaf). id is unique in
 * the process, depth is 0 at the top level, expanded says whether the children are shown.
 */
class TaskFileNode<T>(val value: T, val parent: TaskFileNode<T>?) {
    val id: Long = IdSource.shared.nextId()
    val depth: Int = if (parent == null) 0 else parent.depth + 1
    val children: MutableList<TaskFileNode<T>> = mutableListOf()
    var expanded: Boolean = false

    val isLeaf: Boolean
        get() = children.isEmpty()
}
