/*
 * Handles a folder choice for ServerSettingsFragment as a coroutine: it obtains a
 * SavedFolderPermission from the context and intent, then probes the folder's URI on
 * Dispatchers.IO. If the probe reports "ok" and the request is still current, the folder is
 * selected and saved in Settings2 and shown through fragment.setSaveFolder. The finally block
 * releases the permission unless the folder was saved, and clears the fragment's busy state.
 * Failures show a message through MainActivity.
 */
package app.home.callbacks

import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import app.download.DownloadFolderProbe
import app.download.DownloadFolderProbeResult
import app.download.SavedFolderPermission
import app.settings.Settings2
import com.selvalio.android.MainActivity
import com.selvalio.android.core.common.JniHelper
import com.google.android.gms.internal.play_billing.m0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class AddHttpCoroutine(
    private val context: Context,
    private val intent: Intent,
    private val fragment: ServerSettingsFragment,
    private val requestId: Long,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the scope it gets is not needed.
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Declared before the try so the finally block can release it even when the probe throws.
        var savedFolderPermission: SavedFolderPermission? = null
        // The permission is kept only once the folder has been saved
        var keepPermission = false
        try {
            savedFolderPermission = m0_2.H(context, intent)
            // The early return still runs the finally block, which has nothing to release here.
            if (savedFolderPermission == null) {
                showError()
                return
            }
            val uri = savedFolderPermission.uri
            val uriString = uri.toString()
            val probe = withContext(
                Dispatchers.IO,
                DownloadFolderProbe(uriString, null) as suspend CoroutineScope.() -> Any?,
            ) as DownloadFolderProbeResult

            // DialogClickListener increments folderRequestId when a listed folder is chosen, so a
            // late result for an older request is dropped. The binding check skips the work once
            // the fragment's view is gone.
            if (requestId == fragment.folderRequestId) {
                val binding = fragment.binding
                if (binding != null) {
                    if (probe.status != "ok") {
                        showError()
                    } else {
                        Settings2.instance.selectLocalServer(uriString)
                        Settings2.instance.save(fragment.requireContext())
                        fragment.setSaveFolder(uriString)
                        // Set only after the folder is saved, so the finally block keeps the
                        // permission that the saved folder relies on.
                        keepPermission = true
                        // getTreeDocumentId throws for a URI that is not a tree URI; the catch
                        // keeps that from undoing the save.
                        try {
                            val treeId = DocumentsContract.getTreeDocumentId(uri)
                            android.util.Log.d("AddHttpFragment", "treeDocumentId: $treeId")
                        } catch (e: Exception) {
                            android.util.Log.e("AddHttpFragment", "[——————— Exception:${e.message}]")
                        }
                    }
                }
            }
        } finally {
            if (!keepPermission) {
                savedFolderPermission?.release(context)
            }
            // A stale request leaves the busy flag as it is.
            if (requestId == fragment.folderRequestId && fragment.binding != null) {
                fragment.setBusy(false)
            }
        }
    }

    /**
     * With no app context in JniHelper the message stays empty; with no attached activity nothing
     * is shown.
     */
    private fun showError() {
        val activity = fragment.activity as MainActivity?
        if (activity != null) {
            var message = ""
            val appContext = JniHelper.instance.appContext
            if (appContext != null) {
                message = appContext.getString(2132017731, *arrayOf<Any>())
            }
            activity.showMessage(
                message,
                null,
            )
        }
    }
}
