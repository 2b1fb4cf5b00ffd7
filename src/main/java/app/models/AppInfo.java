/*
 * Holds descriptive strings and an updatedAt long as mutable public fields. The no-argument
 * constructor sets every string to "" and leaves updatedAt at 0. AppInfo(int) skips that, so its
 * strings start as null.
 */
package app.models;

public final class AppInfo {
    public static final AppInfoCompanion Companion = new AppInfoCompanion();
    public String author;
    public String category;
    public String description;
    public String hash;
    public String language;
    public String license;
    public String note;
    public String status;
    public String thumbnail;
    public String title;
    public long updatedAt;
    public String url;
    public String version;

    public AppInfo() {
        title = "";
        url = "";
        hash = "";
        category = "";
        author = "";
        description = "";
        thumbnail = "";
        language = "";
        license = "";
        version = "";
        status = "";
        note = "";
    }

    // Leaves every field unset.
    public AppInfo(int i) {
    }
}
