/*
 * Mutable tally of a file tree: the file count and total size of all files, the same figures for
 * checked files, and the downloaded size of the checked files. It also holds the TaskFileSelection
 * the figures relate to. A fresh instance owns a new TaskFileSelection and has every counter at
 * zero; callers then fill in the fields directly. fileSelection and selection refer to the same
 * object, so a change made through one is seen through the other.
 */
package app.download;

import app.models.TaskFileSelection;

import kotlin.jvm.internal.Intrinsics;

public final class FileSelectionSummary {

    public final TaskFileSelection fileSelection;
    /** fileSelection under the name the add screen's file picker reads. */
    public final TaskFileSelection selection;

    /**
     * The counters are plain public fields with no locking; whoever fills them in must do so
     * before the summary is shared.
     */
    public int totalCount;

    public int selectedCount;

    public long totalSize;

    public long selectedSize;

    public long selectedDownloadedSize;

    public FileSelectionSummary() {
        TaskFileSelection fileSelection1 = new TaskFileSelection();

        this.fileSelection = fileSelection1;
        // Both names are given one object, so they can never refer to different selections.
        this.selection = fileSelection1;

        this.totalCount = 0;
        this.selectedCount = 0;
        this.totalSize = 0L;
        this.selectedSize = 0L;
        this.selectedDownloadedSize = 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FileSelectionSummary)) {
            return false;
        }

        FileSelectionSummary that = (FileSelectionSummary) other;
        // The selection objects are compared with their own equals; each counter must then match
        // exactly.
        if (!Intrinsics.areEqual(this.fileSelection, that.fileSelection)) return false;

        if (this.totalCount != that.totalCount) return false;

        if (this.selectedCount != that.selectedCount) return false;

        if (this.totalSize != that.totalSize) return false;

        if (this.selectedSize != that.selectedSize) return false;

        if (this.selectedDownloadedSize != that.selectedDownloadedSize) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the selection string held inside fileSelection. With every counter
        // at zero, each later step adds 0, because Long.hashCode(0) is 0, so the result is that
        // string's hash times 31 to the fifth power.
        int result = this.fileSelection.selection.hashCode();

        result = result * 31 + this.totalCount;

        result = result * 31 + this.selectedCount;

        // Long.hashCode folds the high and low 32 bits together, so sizes above the int range
        // still affect the hash.
        result = result * 31 + Long.hashCode(this.totalSize);

        result = result * 31 + Long.hashCode(this.selectedSize);

        result = result * 31 + Long.hashCode(this.selectedDownloadedSize);

        return result;
    }

    @Override
    public final String toString() {
        // The fields are copied to locals first, so the text is built from a single reading of
        // each field.
        TaskFileSelection fileSelection1 = this.fileSelection;
        int totalCount1 = this.totalCount;
        int selectedCount1 = this.selectedCount;
        long totalSize1 = this.totalSize;
        long selectedSize1 = this.selectedSize;
        long selectedDownloadedSize1 = this.selectedDownloadedSize;

        StringBuilder sb = new StringBuilder("FileSelectionSummary(fileSelection=");
        sb.append(fileSelection1);
        sb.append(", totalCount=");
        sb.append(totalCount1);
        sb.append(", selectedCount=");
        sb.append(selectedCount1);
        sb.append(", totalSize=");
        sb.append(totalSize1);
        sb.append(", selectedSize=");
        sb.append(selectedSize1);
        sb.append(", selectedDownloadedSize=");
        sb.append(selectedDownloadedSize1);
        sb.append(")");
        return sb.toString();
    }
}
