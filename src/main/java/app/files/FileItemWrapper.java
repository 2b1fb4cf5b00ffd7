package app.files;

import app.download.FileSelectionItem;

import java.util.ArrayList;

/**
 * One row of a torrent's file tree: a folder (its item has no file) or a file, with its parent
 * (null at the top level), its child rows and whether they are shown. A file is checked when it is
 * selected; a folder is checked when every file under it is, and checking it checks them all.
 */
public final class FileItemWrapper {
    public final FileSelectionItem item;
    /** item under the name the files tab reads. */
    public final FileSelectionItem node;
    /** Tells rows apart in the file tree's visible list. */
    private final int id;
    private static int nextId;
    public final FileItemWrapper parent;
    public ArrayList children = new ArrayList();
    public boolean expanded = false;

    public FileItemWrapper(FileSelectionItem item, FileItemWrapper parent) {
        this.item = item;
        this.node = item;
        this.parent = parent;
        synchronized (FileItemWrapper.class) {
            this.id = ++nextId;
        }
    }

    public boolean isFolder() {
        return item.file == null;
    }

    /** How many folders this row is nested in. */
    public int depth() {
        int depth = 0;
        for (FileItemWrapper p = parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }

    public void setSelected(boolean selected) {
        item.selected = selected;
        for (Object child : children) {
            ((FileItemWrapper) child).setSelected(selected);
        }
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    public boolean isChecked() {
        if (!isFolder()) {
            return item.selected;
        }
        for (Object child : children) {
            if (!((FileItemWrapper) child).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /** The size of the file, or of every file under the folder. */
    public long totalSize() {
        if (!isFolder()) {
            return item.file.size;
        }
        long size = 0;
        for (Object child : children) {
            size += ((FileItemWrapper) child).totalSize();
        }
        return size;
    }

    public int getId() {
        return id;
    }
}
