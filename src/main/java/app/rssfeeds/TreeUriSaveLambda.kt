/*
 * Runs after a folder has been picked through a document-tree intent. It gets a folder permission
 * from the intent and probes the folder on the IO dispatcher. If the probe reports "ok" and the
 * permission checker accepts the tree URI, it stores that URI as the local server in Settings2 and
 * saves the settings. A missing folder or a failed probe shows an alert on MainActivity. Results
 * are dropped once requestId no longer matches the fragment's timestamp or the binding is gone.
 * The finally block releases the permission unless it was committed, and it reports false to a
 * still-current request.
 */
package app.rssfeeds

import app.download.DownloadFolderProbe
import app.download.DownloadFolderProbeResult
import app.download.SavedFolderPermission
import app.settings.Settings2
import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import android.util.Log
import com.selvalio.android.MainActivity
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import com.google.android.gms.internal.play_billing.m0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class TreeUriSaveLambda(
    val appContext: Context,
    val intent: Intent,
    val rssFragment: RssFeedItemsFragment,
    val requestId: Long,
    val permissionChecker: ChipFilterCallback,
    val callback: BooleanCallback,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block; the scope it gets is not needed.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Both variables are declared outside the try so the finally block can decide whether to
        // release the permission.
        var selectedFolder: SavedFolderPermission? = null
        var permissionCommitted = false
        try {
            val persistedFolder = m0_2.H(this.appContext, this.intent)
            selectedFolder = persistedFolder
            if (persistedFolder == null) {
                val mainActivity = this.rssFragment.activity as MainActivity?
                if (mainActivity != null) {
                    mainActivity.showAlertDialog(
                        title = JniHelper.shared.sContext?.getString(2132017731, *arrayOf<Any>()) ?: "",
                        message = null
                    )
                }
                // Returning here still runs the finally block, which may invoke the callback.
                return
            }

            val treeUri = persistedFolder.uri.toString()

            // The probe runs on Dispatchers.IO, off the caller's dispatcher. Its result is then
            // cast to DownloadFolderProbeResult.
            val probeResult = withContext(Dispatchers.IO) {
                DownloadFolderProbe(treeUri, null).invokeSuspend(Unit)
            } as DownloadFolderProbeResult

            // The fragment moved on to another request or lost its view
            if (this.requestId != this.rssFragment.timestamp || this.rssFragment.binding == null) {
                return
            }

            if (probeResult.status != "ok") {
                val mainActivity = this.rssFragment.activity as MainActivity?
                if (mainActivity != null) {
                    mainActivity.showAlertDialog(
                        title = JniHelper.shared.sContext?.getString(2132017731, *arrayOf<Any>()) ?: "",
                        message = null
                    )
                }
                return
            }

            val chipFilterLambda = permissionChecker.invoke(treeUri)
            // A false answer leaves permissionCommitted unset, so the finally block releases the
            // folder permission.
            if (chipFilterLambda as Boolean) {
                Settings2.instance.selectLocalServer(treeUri)
                Settings2.instance.save(this.rssFragment.requireContext())
                permissionCommitted = true

                try {
                    // This only logs the tree document id. A failure here does not undo the saved
                    // setting.
                    val treeDocumentId = DocumentsContract.getTreeDocumentId(persistedFolder.uri)
                    Log.d("RssFeedItemsFragment", "treeDocumentId: $treeDocumentId")
                } catch (e: Exception) {
                    Log.e("RssFeedItemsFragment", "[\u2014\u2014\u2014\u2014\u2014\u2014\u2014 Exception:${e.message}]")
                }
            }
        } finally {
            if (!permissionCommitted && selectedFolder != null) {
                selectedFolder.releasePermission(appContext)
            }
            if (this.requestId == this.rssFragment.timestamp && this.rssFragment.binding != null) {
                // The callback receives false on every path that reaches it, including a
                // successful save.
                callback.invoke(false)
            }
        }
    }
}
