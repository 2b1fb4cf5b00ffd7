/*
 * Runs the APK install preparation as a coroutine body off the main thread and reports failure to
 * the user. The scope-taking invoke delegates to the parameterless one, which runs the
 * BrowseFragment block on the IO dispatcher; any exception it throws is logged and shown as a long
 * toast.
 */
package app.transfer

import android.content.Context
import android.content.pm.PackageInstaller
import android.net.Uri
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadInstallCall(
    private val context: Context,
    private val uri: Uri,
    private val installer: PackageInstaller,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The coroutine body SystemDownload launches on its scope. */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // The catch runs after withContext has returned to the caller's dispatcher, so the
            // toast is not built on an IO thread.
            withContext(Dispatchers.IO, BrowseFragment(context, uri, installer, null))
        } catch (t: Exception) {
            Log.e("CoreMobile.SystemDownload", "Failed to prepare APK install", t)
            Toast.makeText(context, 2132017957, Toast.LENGTH_LONG).show()
        }
    }
}
