/*
 * Turns a task's flat file list into a directory tree by splitting each name on "/". Names without
 * a slash go to the root.
 */
package com.selvalio.android.data

class TaskFileTree {
  var rootNode: TaskFileTreeNode = TaskFileTreeNode()
    private set

  fun setFiles(files: List<TaskFile>) {
    val rootNode = TaskFileTreeNode()

    for (file in files) {
      val splitName = file.name.split("/")
      if (splitName.size > 1) {
        val parentDirNode = rootNode.getOrCreateSubdir(splitName.subList(0, splitName.size - 1))
        parentDirNode.files.add(file)
      } else {
        rootNode.files.add(file)
      }
    }

    // The tree is built in a local and assigned last, replacing the old tree whole.
    this@TaskFileTree.rootNode = rootNode
  }
}
