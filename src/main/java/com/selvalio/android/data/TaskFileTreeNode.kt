/*
 * A directory node with its child directories and the files directly in it. getOrCreateSubdir
 * follows a path one segment at a time. At each step it reuses the first child with a matching
 * name or appends a new one.
 */
package com.selvalio.android.data

class TaskFileTreeNode {
  var dirName: String = ""
    private set
  val dirs: MutableList<TaskFileTreeNode> = mutableListOf()
  val files: MutableList<TaskFile> = mutableListOf()

  fun getOrCreateSubdir(splitPath: List<String>): TaskFileTreeNode {
    // An empty path ends the recursion: ["a","b"] from the root returns node b under a, creating
    // either node if it is missing.
    if (splitPath.isEmpty()) return this

    val firstSplitTitle = splitPath[0]
    for (dir in dirs) {
      if (dir.dirName == firstSplitTitle) return dir.getOrCreateSubdir(splitPath.subList(1, splitPath.size))
    }

    val newDirNode = TaskFileTreeNode()
    newDirNode.dirName = firstSplitTitle
    dirs.add(newDirNode)
    return newDirNode.getOrCreateSubdir(splitPath.subList(1, splitPath.size))
  }
}
