/*
 * Drives an in-app update. startUpdate either opens the Play Store or enqueues an APK download
 * through SystemDownload, remembers the download id and sets updateDownloadIdState to Downloading.
 * Receivers for download completion and notification clicks are registered at most once for the
 * life of this object, guarded by receiversRegistered. onDownloadStatusChanged ignores ids other
 * than the remembered one and reacts to two specific statuses with a dialog or a toast. All
 * Android access goes through JniHelper.shared.sContext, so most steps are skipped while it is
 * null.
 */
package com.selvalio.android.data

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.System1

import download.DownloadCompleteReceiver
import download.NotificationClickReceiver
import download.SystemDownload

object ClientUpdate {

    enum class State {
        Default,
        Downloading,
        Success,
        Failed,
    }

    private const val _cacheFolderName = "update"

    private var receiversRegistered = false

    var apkUrl = ""

    fun startUpdate() {
        // Google Play builds are updated through the store instead of a direct download
        if (System1.shared.getInstallChannel() == "googleplay") {
            val curContext = JniHelper.shared.sContext
            val packageName = curContext?.packageName ?: ""
            try {
                // The store's launch intent is redirected to a specific store activity with a
                // market URI, and any exception falls back to the web store page.
                val intent = JniHelper.shared.sContext?.packageManager?.getLaunchIntentForPackage("com.android.vending")
                val componentName = ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity")
                intent?.component = componentName
                intent?.data = Uri.parse("market://details?id=" + packageName)
                JniHelper.shared.sContext?.startActivity(intent)
            } catch (exp: Exception) {
                JniHelper.shared.sContext?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
            }
        }
        else {
            val desc = downloadDescription
            // A result of 0 is treated as "no existing download" for apkUrl, so a new one is
            // enqueued; any other id is reused, so no second download is started.
            var downloadId = SystemDownload.searchDownloadId(apkUrl)
            if (downloadId == 0L) {
                downloadId = SystemDownload.enqueue(apkUrl, desc, _cacheFolderName + "/selvalio.apk")
                // Registration happens only after a new enqueue and only once; if sContext is null
                // at that moment, it is tried again on a later enqueue.
                if (!receiversRegistered && JniHelper.shared.sContext != null) {
                    val receiverFilter1 = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    val receiver = DownloadCompleteReceiver()
                    JniHelper.shared.sContext?.registerReceiver(receiver, receiverFilter1)
                    val receiverFilter2 = IntentFilter("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED")
                    val receiver2 = NotificationClickReceiver()
                    JniHelper.shared.sContext?.registerReceiver(receiver2, receiverFilter2)
                    receiversRegistered = true
                }
            }
            updateDownloadId = downloadId
            updateDownloadIdState = State.Downloading
        }
    }

    val downloadDescription: String
        get() {
            return JniHelper.shared.sContext?.getString(R.string.text_application_download_description)?:""
        }
    
    fun onDownloadStatusChanged(downloadId: Long) {
        // Broadcasts for unrelated downloads end here.
        if (updateDownloadId != downloadId) {
            return
        }

        when (SystemDownload.queryStatus(downloadId).status) {
            // Status 6 shows a dialog whose OK button opens the downloaded file through
            // openUpdateDownload.
            6 -> {
                val curContext = JniHelper.shared.sContext
                if (curContext != null) {
                    AlertDialog.Builder(curContext)
                        .setTitle(JniHelper.shared.sContext?.getString(2131952164) ?: "")
                        .setMessage(JniHelper.shared.sContext?.getString(2131951999) ?: "")
                        .setPositiveButton(curContext.getString(android.R.string.ok)) { _, _ -> openUpdateDownload() }
                        .setNegativeButton(curContext.getString(android.R.string.cancel), null)
                        .show()
                }
            }
            3 -> {
                // The cast throws if sContext holds a context that is not a MainActivity, because
                // a cast to a nullable type only lets null through.
                val mainActivity = JniHelper.shared.sContext as MainActivity?
                if (mainActivity != null) {
                    mainActivity.showToast(JniHelper.shared.sContext?.getString(2131952163) ?: "")
                }
            }
        }
    }

    /**
     * Stays 0 until startUpdate runs; onDownloadStatusChanged and openUpdateDownload both read it.
     */
    private var updateDownloadId = 0L
        private set

    var updateDownloadIdState = State.Default

    val updateDownloadIdValue: Long
        get() {
            return updateDownloadId
        }

    val cacheFolder: String
        get() {
            // For example, a download folder of /x gives /x/update, the same subfolder that is
            // passed to enqueue.
            return "${SystemDownload.downloadFolder()}/$_cacheFolderName"
        }

    @JvmStatic
    fun openUpdateDownload() {
        SystemDownload.openDownload(updateDownloadId)
    }
}
