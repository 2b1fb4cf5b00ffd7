package u2

import app.download.FileCacheUtils

/** The local copies of VIP task files, kept where FileCacheUtils keeps the app's remote files. */
object FileCacheHelper {

    @JvmStatic
    fun isCached(taskFolderName: String, taskId: Int?, vipTaskKey: String, fileIndex: Int, fileSize: Long): Boolean {
        return FileCacheUtils.isCacheFileComplete(fileIndex, fileSize, taskId, taskFolderName, vipTaskKey)
    }

    /** Null while the file's name is unknown. */
    @JvmStatic
    fun getLocalPath(taskFolderName: String, taskId: Int?, vipTaskKey: String, fileIndex: Int): String? {
        return FileCacheUtils.getLocalFilePath(taskFolderName, taskId, vipTaskKey, fileIndex)
    }
}
