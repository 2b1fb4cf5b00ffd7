/*
 * Describes one file inside a task, with its index, slash-separated path in name, total and
 * downloaded sizes, priority string and error, and derives display facts from them. getFileName
 * takes the last path part, getExtension takes the extension of name, and getFileType maps that
 * extension through AppUtils. Each preview or playback check needs a positive size, a priority
 * other than "disabled" and downloadedSize reaching size, then adds a type rule. isExcluded and
 * isComplete reuse isDisabled and isDownloaded.
 */
package app.models;

import app.settings.AppUtils;
import app.settings.FileType;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import format.TextFormat;
import app.util.StringResources;
import java.io.File;
import java.util.Locale;

public final class TaskFile {
    public static final TaskFileCompanion Companion = new TaskFileCompanion();

    public int index;
    public String name;
    public long size;
    public long downloadedSize;
    public String priority;
    public String error;


    public final String getFileName() {
        // Splitting on every "/" and taking the last part turns "a/b/c.mkv" into "c.mkv". A name
        // without "/" comes back whole, and "dir/" gives "" because the split leaves an empty last
        // part.
        return (String) CollectionsKt.last(StringsKt.split(this.name, new String[]{"/"}, false, 0));
    }

    public final FileType getFileType() {
        return AppUtils.getFileType(this.getExtension());
    }

    /** getFileType under the name the file list's icon tint calls, seen as a MediaType. */
    public final app.settings.MediaType getMediaType() {
        return app.settings.MediaType.of(getFileType());
    }

    public final boolean isDisabled() {
        // An exact, case-sensitive match on the priority string.
        return Intrinsics.areEqual(this.priority, "disabled");
    }

    public final boolean isDownloaded() {
        // A size of 0 never counts as downloaded, even when downloadedSize is also 0. Size 100
        // with downloadedSize 100 does count.
        return (this.size > 0) && (this.downloadedSize >= this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TaskFile)) {
            return false;
        } else {
            TaskFile other = (TaskFile) obj;
            if (this.index != other.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (this.size != other.size) {
                return false;
            } else if (this.downloadedSize != other.downloadedSize) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, other.priority)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, other.error);
            }
        }
    }

    public final boolean isPreviewableImage() {
        return (this.size > 0) && (!this.isDisabled()) && (this.isDownloaded() && this.getFileType() == FileType.IMAGE);
    }

    public final boolean isPreviewableText() {
        // Text also needs a size under 1000000, so a downloaded text file of exactly 1000000 is
        // not previewable.
        return (this.size > 0) && (!this.isDisabled()) && (this.isDownloaded() && AppUtils.getFileType(this.getExtension()) == FileType.TEXT) && (this.size < 1000000);
    }

    public final boolean isPlayableVideo() {
        boolean playable;
        decided: {
            if ((this.size > 0) && (!this.isDisabled()) && (this.isDownloaded())) {
                String extension = this.getExtension();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lowercasing independent of the device locale, so "MKV" matches
                // "mkv" on every device.
                String lowerExtension = extension.toLowerCase(locale);
                // Only these six extensions give true. Any other value, or a file that fails the
                // checks above, ends at false.
                switch (lowerExtension) {
                    case "ts":
                    case "mkv":
                    case "mp4":
                    case "mts":
                    case "m2ts":
                    case "webm":
                        playable = true;
                        break decided;
                }
            }

            playable = false;
        }

        return playable;
    }

    public final int hashCode() {
        // Chains index, name, size, downloadedSize and priority through the helpers and adds
        // error.hashCode() last, covering the six fields that equals compares.
        return this.error.hashCode() + TextFormat.combineHash(this.priority, StringResources.combineLong(StringResources.combineLong(TextFormat.combineHash(this.name, Integer.hashCode(this.index) * 31, 31), 31, this.size), 31, this.downloadedSize), 31);
    }

    public final String toString() {
        int index = this.index;
        String name = this.name;
        long size = this.size;
        long downloadedSize = this.downloadedSize;
        String priority = this.priority;
        String error = this.error;
        StringBuilder builder = new StringBuilder("TaskFile(index=");
        builder.append(index);
        builder.append(", name=");
        builder.append(name);
        builder.append(", size=");
        builder.append(size);
        builder.append(", downloaded_size=");
        builder.append(downloadedSize);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", error=");
        return TextFormat.finishToString(builder, error, ")");
    }

    public final String getExtension() {
        // kotlin.io returns the text after the last "." of the file name, or "" when there is
        // none, so "x.tar.gz" gives "gz".
        return FilesKt.getExtension(new File(name));
    }

    /** name and index under the names the file tree and its reply handler read; set on decoding. */
    public String path = "";
    public int id;

    public final String getName() {
        return this.name;
    }

    /** A file that is not downloaded (priority "disabled"). */
    public final boolean isExcluded() {
        return isDisabled();
    }

    public final boolean isComplete() {
        return isDownloaded();
    }

    /** A path ending in "/" names a folder. */
    public final boolean isDirectory() {
        // A null name gives false instead of throwing.
        return this.name != null && this.name.endsWith("/");
    }
}
