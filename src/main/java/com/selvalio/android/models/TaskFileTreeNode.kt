/*
 * One directory in a file tree, holding its child directories and the files directly inside it.
 * getOrCreateSubNode walks a path one segment at a time, recursing into each child.
 */
package com.selvalio.android.models

class TaskFileTreeNode {
    var dirName: String = ""
        private set
    val dirs = mutableListOf<TaskFileTreeNode>()
    val files = mutableListOf<TaskFile>()

    fun getOrCreateSubNode(splitPath: List<String>): TaskFileTreeNode {
        if (splitPath.isEmpty()) {
            return this
        }
        val subDirName = splitPath[0]
        // Matching on dirName makes files that share a directory land in the same node instead of
        // in duplicate siblings.
        val subNode = dirs.firstOrNull { it.dirName == subDirName }
        if (subNode != null) {
            return subNode.getOrCreateSubNode(splitPath.subList(1, splitPath.size))
        }
        val newNode = TaskFileTreeNode().apply { this.dirName = subDirName }
        dirs.add(newNode)
        // Each step recurses on the remaining segments, so [a, b] creates or reuses a, then b
        // under a, and returns b.
        return newNode.getOrCreateSubNode(splitPath.subList(1, splitPath.size))
    }
}
