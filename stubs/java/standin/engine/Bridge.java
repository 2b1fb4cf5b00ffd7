/*
 * Stand-in for the absent native engine library native-lib: the engine's way back into the app.
 * These natives are registered by stubs/native/native-lib.c, which calls JniHelper's statics and the
 * @Keep getters of System1 and FileSystem through global class references cached at load. The
 * engine imports no app class; every call into the app goes through here.
 */
package standin.engine;

final class Bridge {
    private Bridge() {
    }

    /** JniHelper.postEvent(eventId, payload). */
    static native void postEvent(String eventId, String payload);

    /** JniHelper.setLocalServiceInfo(port, token). */
    static native void setLocalServiceInfo(int port, String token);

    /** A System1 getter of type ()String, by name; null when the app has none. */
    static native String appString(String getter);

    /** A System1 getter of type ()long, by name; 0 when the app has none. */
    static native long appLong(String getter);

    /** FileSystem.isContentUriValidFolder(folderUri). */
    static native boolean safFolder(String folderUri);

    /** FileSystem.writeFileToFolder(folderUri, path, content, append). */
    static native boolean safWrite(String folderUri, String path, byte[] content, boolean append);

    /** FileSystem.removeFileInFolder(folderUri, path). */
    static native boolean safRemove(String folderUri, String path);
}
