/*
 * Keeps a flat list of the tree rows currently visible and changes it as folders open and close.
 * buildTree turns a FileTreeNode into a tree of FileItemWrapper rows and reads each file's checked
 * state from the selection string. expand inserts a row's children straight after it. collapse
 * removes them through removeNode, recursing into open subfolders. Both return an IndexRange
 * giving the row's position, the first affected position and the number of rows. The same items
 * list is also read by getTransformer as TransformerEntry objects, and by getTopLevel.
 */
package app.download;

import app.models.TaskFile;
import app.models.TaskFileSelection;
import app.models.FileTreeNode;

import kotlin.collections.CollectionsKt;
import common.IndexRange;
import registry.TransformerEntry;
import kotlin.jvm.internal.Intrinsics;
import runtime.FeedItem;
import kotlin.text.StringsKt;
import transform.Transformer;
import app.files.FileItemWrapper;

import com.google.android.gms.internal.measurement.G1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileTree {

    public ArrayList items;

    /**
     * Kind 1 and every other kind both start with an empty list, so the argument never changes the
     * resulting state.
     */
    public FileTree(int kind) {
        // Both kinds start out with an empty list.
        switch (kind) {
            case 1:
                ArrayList items = new ArrayList();

                this.items = items;
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Removes the row, counts it in feedItem, then does the same for its children if it was open,
     * and marks it closed. For example, a folder with two children, one of them open with three
     * rows, counts 1 + 2 + 3 = 6.
     */
    public static final void removeNode(
            FileTree fileTree,
            FeedItem feedItem,
            FileItemWrapper root,
            FileItemWrapper node) {
        fileTree.items.remove(node);

        feedItem.count++;

        // An expanded node takes its visible descendants with it.
        if (node.expanded) {
            for (Object currentChild : node.children) {
                removeNode(fileTree, feedItem, root, (FileItemWrapper) currentChild);
            }

            node.expanded = false;
        }

    }

    /**
     * Builds one level: folder rows first, each created with a null file and filled by recursion,
     * then file rows; root becomes the parent passed to every new wrapper.
     */
    public static ArrayList buildTree(
            TaskFileSelection fileSelection,
            FileTreeNode fileTreeNode,
            FileItemWrapper root) {
        final ArrayList result = new ArrayList<>();

        // Folders first, each with its own subtree.
        for (Object obj : fileTreeNode.children) {
            FileTreeNode node = (FileTreeNode) obj;

            String name = node.name;

            FileItemWrapper newNode = new FileItemWrapper(
                new FileSelectionItem(null, name),
                root);

            ArrayList children = buildTree(fileSelection, node, newNode);

            newNode.children = children;

            result.add(newNode);
        }

        // Then the files, shown without extension; a file is selected unless
        // its position in the selection string holds "0".
        for (Object obj : fileTreeNode.files) {
            TaskFile file = (TaskFile) obj;

            String name;

            String path = file.path;

            name = new File(path).getName();

            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");

            // The search runs back from the last character, so only the last extension is removed:
            // "a.tar.gz" becomes "a.tar", "notes" stays the same, and ".hidden" becomes empty.
            int n0 = StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false);

            if (n0 != -1) {
                name = name.substring(0, n0);

                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            }

            FileItemWrapper newNode = new FileItemWrapper(
                new FileSelectionItem(file, name),
                root);

            int index = file.index;

            boolean selected = true;

            String selection = fileSelection.selection;

            // The file's index selects one character of the selection string; for "101", index 1
            // reads "0" and the file is unchecked. Any other character, or an index at or past the
            // end such as 5, leaves it checked.
            if (selection.length() > index) {
                String substring = fileSelection.selection.substring(
                    index,
                    index + 1);

                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");

                selected = !substring.equals("0");
            }

            newNode.setSelected(selected);

            result.add(newNode);
        }

        return result;
    }

    // Points every file item in the subtree at the entry of the list with the same index.
    public static void refreshFiles(List files, FileItemWrapper node) {
        FileSelectionItem item = node.item;

        TaskFile file = item.file;

        if (file != null) {
            for (TaskFile candidate : (List<TaskFile>) files) {
                if (candidate.index == file.index) {
                    item.file = candidate;
                }
            }
        }

        for (Object child : node.children) {
            refreshFiles(files, (FileItemWrapper) child);
        }
    }

    /**
     * Returns null if the row is not visible; otherwise the range is (row, row + 1, rows removed),
     * with the count gathered by removeNode.
     */
    public final IndexRange collapse(FileItemWrapper item) {
        Integer index = indexOf(item);

        if (index != null) {
            FeedItem feedItem = new FeedItem();

            for (Object currentChild : item.children) {
                removeNode(this, feedItem, item, (FileItemWrapper) currentChild);
            }

            item.expanded = false;

            return new IndexRange(
                index,
                index + 1,
                feedItem.count);
        } else {
            return null;
        }
    }

    public final IndexRange expand(FileItemWrapper item) {
        Integer index = indexOf(item);

        if (index != null) {
            int size = item.children.size();

            int startIndex = index + 1;

            // The children go directly after the row; for a row at position 3 with four children,
            // they fill positions 4 to 7 and the result is (3, 4, 4).
            this.items.addAll(startIndex, item.children);

            item.expanded = true;

            return new IndexRange(
                index,
                startIndex,
                size);
        } else {
            return null;
        }
    }

    /**
     * Rows are matched by getId rather than by reference; a null item, or no match, gives null.
     */
    public final Integer indexOf(FileItemWrapper item) {
        if (item != null) {
            ArrayList<Object> items1 = this.items;

            Iterable<Object> iterable = items1;

            int index = 0;

            for (Object obj : iterable) {
                int num = index + 1;

                // The index goes negative only after passing Integer.MAX_VALUE elements, and in
                // that case the loop throws instead of returning a wrong position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();

                    throw null;
                }

                FileItemWrapper item1 = (FileItemWrapper) obj;

                if (item1.getId() == item.getId()) {
                    return index;
                }

                index = num;
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Returns the transformer of the first entry whose class is modelClass or a supertype of it,
     * so the order of entries decides which transformer wins; null if none matches.
     */
    public final synchronized Transformer getTransformer(Class modelClass) {
        ArrayList<Object> transformers = this.items;

        Iterable iterable = transformers;

        for (Object obj : iterable) {
            TransformerEntry entry = (TransformerEntry) obj;

            if (entry.clazz.isAssignableFrom(modelClass)) {
                return entry.transformer;
            }
        }

        return null;
    }

    /** The visible rows under the name the file selection screen uses. */
    public ArrayList getSelection() {
        return items;
    }

    public void setSelection(ArrayList rows) {
        this.items = rows;
    }

    /** Counts and sizes of the whole tree and of its checked files (getTopLevel). */
    public FileSelectionSummary summary() {
        return getTopLevel();
    }

    public FileSelectionSummary getTopLevel() {
        // Only rows with no parent are collected; they are passed to G1_2.m and its result is
        // returned.
        ArrayList results = new ArrayList();

        Iterable iterable = this.items;

        for (Object obj : iterable) {
            FileItemWrapper item = (FileItemWrapper) obj;

            if (item.parent == null) {
                results.add(item);
            }
        }

        return G1_2.m(results);
    }

    /** buildTree under the name the files reply handler calls. */
    public static ArrayList build(TaskFileSelection fileSelection, FileTreeNode fileTreeNode, FileItemWrapper root) {
        return buildTree(fileSelection, fileTreeNode, root);
    }

    /** refreshFiles under the name the files reply handler calls. */
    public static void update(List files, FileItemWrapper node) {
        refreshFiles(files, node);
    }
}
