/*
 * Builds a folder tree from path segments. Each node has a name, its child folders in children and
 * its files in nodes. files refers to the same list as nodes, so adding through either name shows
 * in both.
 */
package app.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeNode {

    public String name;
    public final ArrayList nodes;
    /** nodes (this folder's files) under the name the file tree reads. */
    public final ArrayList files;
    public final ArrayList children;

    public FileTreeNode() {
        this.name = "";
        this.children = new ArrayList();
        this.nodes = new ArrayList();
        this.files = this.nodes;
    }

    /**
     * Returns the node for the last segment, or this node for an empty list. On an empty root,
     * ["a","b"] creates a and then b under it; a later ["a","c"] reuses the existing child named
     * a.
     */
    public final FileTreeNode insertPath(List splitPath) {
        if (splitPath.isEmpty()) {
            return this;
        } else {
            String first = (String) splitPath.get(0);

            Iterator iterator = this.children.iterator();

            FileTreeNode child;
            do {
                if (!iterator.hasNext()) {
                    FileTreeNode created = new FileTreeNode();
                    created.name = first;
                    this.children.add(created);
                    child = created;
                    break;
                }

                child = (FileTreeNode) iterator.next();
            } while (!Intrinsics.areEqual(child.name, first));

            return child.insertPath(splitPath.subList(1, splitPath.size()));
        }
    }

    /** insertPath under the name the files reply handler calls. */
    public final FileTreeNode findOrCreate(List splitPath) {
        return insertPath(splitPath);
    }
}
