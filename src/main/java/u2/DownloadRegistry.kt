package u2

import app.download.DownloadManager2

/** The running file downloads (DownloadManager2's), looked up by their local path. */
class DownloadRegistry {

    /** size is the file's full length, downloaded what has arrived so far. */
    class Entry(val path: String, val size: Long, val downloaded: Long)

    fun lookup(path: String?): Entry? {
        if (path == null) return null
        val task = DownloadManager2.instance2.findByPath(path) ?: return null
        return Entry(path, task.totalLength, task.downloadedBytes)
    }

    companion object {
        @JvmField
        val shared = DownloadRegistry()
    }
}
