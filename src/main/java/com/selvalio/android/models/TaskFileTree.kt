/*
 * Arranges a flat file list into a directory tree by splitting each file name on "/".
 */
package com.selvalio.android.models

class TaskFileTree {
    var rootNode: TaskFileTreeNode
        private set

    constructor() {
        this.rootNode = TaskFileTreeNode()
    }

    fun setFiles(files: List<TaskFile>) {
        // Builds a fresh root and assigns it only at the end. A second call therefore replaces the
        // tree rather than merging into it.
        val rootNode = TaskFileTreeNode()
        files.forEach { file ->
            val splitPath = file.name.split("/")
            if (splitPath.size > 1) {
                // For "a/b/c.txt" the directory path is [a, b]; a name with no "/" goes straight
                // into the root's files.
                val dirNode = rootNode.getOrCreateSubNode(splitPath.subList(0, splitPath.size - 1))
                dirNode.files.add(file)
            } else {
                rootNode.files.add(file)
            }
        }
        this.rootNode = rootNode
    }
}
