package app.settings;

/** What the update dialog does with the APK download it just started or found. */
public enum UpdateAction {
    /** The download finished and its APK is there: handle it as finished. */
    HandleFinished,
    /** The download finished but its APK is gone: fetch it again. */
    Redownload,
    /** The download is still under way: keep tracking it. */
    Track
}
