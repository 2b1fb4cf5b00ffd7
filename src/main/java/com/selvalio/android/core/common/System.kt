/*
 * Static helpers that report device, memory and package facts and open, share or install files
 * through system intents. The @JvmStatic and @Keep members can be called as plain static methods
 * and survive code shrinking. Most helpers first fetch the Context or Activity from
 * JniHelper.shared, and if none is set they return "", 0 or null, or do nothing. Directory paths
 * come straight from JniHelper. getFileUri turns a path into a FileProvider content URI, which
 * openFile and shareFile then pass to chooser intents.
 */
package com.selvalio.android.core.common

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import com.selvalio.android.R
import installer.ApkInstaller
import java.io.File

object System {
    @Keep
    @JvmStatic
    fun getAppFilesDir(): String {
        return JniHelper.shared.getAppFilesDir()
    }

    @Keep
    @JvmStatic
    fun getDeviceModel(): String {
        // Joined with one space, so manufacturer "Google" and model "Pixel 7" give "Google Pixel
        // 7".
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    @Keep
    @JvmStatic
    fun getDeviceOSVersion(): String {
        return Build.VERSION.RELEASE
    }

    @Keep
    @JvmStatic
    fun getDownloadsDirPrivate(): String {
        return JniHelper.shared.getDownloadsDirPrivate()
    }

    @Keep
    @JvmStatic
    fun getDownloadsDirPrivateSdcard(): String {
        return JniHelper.shared.getDownloadsDirPrivateSdcard()
    }

    @Keep
    @JvmStatic
    fun getDownloadsDirPublic(): String {
        return JniHelper.shared.getDownloadsDirPublic()
    }

    @Keep
    @JvmStatic
    fun getPackageVersion(): String {
        try {
            // Returns "" when no context is set, and also when the package lookup throws, because
            // the exception is swallowed below.
            val context = JniHelper.shared.getContext() ?: return ""
            val packageInfo = context.packageManager.getPackageInfo(
                JniHelper.shared.getContext()!!.packageName,
                0
            )
            return packageInfo.versionName
        } catch (_: Exception) {
        }
        return ""
    }

    @Keep
    @JvmStatic
    fun getPhysicalMemoryFreeSize(): Long {
        val context = JniHelper.shared.getContext() ?: return 0
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        // availMem and totalMem are reported by ActivityManager in bytes, so no unit conversion is
        // needed here, unlike the process figure below.
        return mi.availMem
    }

    @Keep
    @JvmStatic
    fun getPhysicalMemoryTotalSize(): Long {
        val context = JniHelper.shared.getContext() ?: return 0
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        return mi.totalMem
    }

    @Keep
    @JvmStatic
    fun getProcessPhysicalMemorySize(): Long {
        val memoryInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memoryInfo)
        // getMemoryStat returns kB values as strings and may return null for an unknown key.
        val pssSystemKB = memoryInfo.getMemoryStat("summary.system")
        val pssTotalKB = memoryInfo.getMemoryStat("summary.total-pss")
        // A null or non-numeric stat makes toLong throw, which is caught, so the result is 0.
        try {
            // memory stats are reported in kB
            val systemUssB = pssSystemKB.toLong() * 1024
            val totalPssB = pssTotalKB.toLong() * 1024
            // Worked example: a total PSS of 150000 kB and a system value of 20000 kB give (150000
            // - 20000) * 1024 = 133120000 bytes. The result is 0 when the system value is not
            // below the total.
            if (totalPssB > systemUssB) {
                return totalPssB - systemUssB
            }
        } catch (_: Exception) {
        }
        return 0
    }

    fun getApkChannel(): String {
        var applicationInfo: ApplicationInfo? = null
        try {
            // When no context is set, applicationInfo stays null and the method returns "".
            // GET_META_DATA is needed so that metaData is filled in.
            JniHelper.shared.getContext()?.packageManager?.run {
                val packageName = JniHelper.shared.getContext()?.packageName
                    ?: ""
                applicationInfo = getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // A missing meta-data bundle or a missing APK_CHANNEL key both give "".
        return applicationInfo?.metaData?.getString("APK_CHANNEL") ?: ""
    }

    fun getClipboardText(): String {
        val context = JniHelper.shared.getContext() ?: return ""
        val clipboardManager =
            context?.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first item of the primary clip is read. An empty clipboard, or an item without
        // text, gives "".
        return clipboardManager.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
    }

    fun getFileUri(path: String): Uri? {
        val context = JniHelper.shared.getContext() ?: return null
        try {
            // The authority is the package name plus ".fileprovider". A path the provider does not
            // cover makes getUriForFile throw, which is caught here, so the result is null.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(path)
            )
            return uri
        } catch (_: Exception) {
        }
        return null
    }

    fun openFile(uri: Uri?) {
        uri ?: return
        val context = JniHelper.shared.getContext() ?: return
        try {
            // APK files are handed to the installer instead of a viewer
            uri.lastPathSegment?.also { path ->
                val extension = File(path).extension.lowercase()
                // The extension is lowercased first, so a segment like "Update.APK" also goes to
                // the installer, and no viewer is shown.
                if (extension == "apk") {
                    ApkInstaller.install(uri)
                    return
                }
            }
            // The MIME type comes from the content resolver. NEW_TASK lets a non-Activity context
            // start the chooser, and the read grant lets the chosen app open the content URI.
            Intent(Intent.ACTION_VIEW).apply {
                type = context.contentResolver.getType(uri)
                data = uri
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also {
                // The chooser intent gets NEW_TASK as well. Any failure when starting it is
                // swallowed.
                context.startActivity(
                    Intent.createChooser(
                        it,
                        JniHelper.shared.getContext()?.getString(R.string.choose_app, *arrayOf<Any>()) ?: ""
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } catch (_: Exception) {
        }
    }

    fun setKeepScreenOn(enable: Boolean) {
        // Nothing happens when no activity is available. The flag only affects this activity's
        // window.
        JniHelper.shared.getActivity()?.run {
            if (enable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    fun shareFile(uri: Uri?) {
        uri ?: return
        val context = JniHelper.shared.getContext() ?: return
        try {
            // The URI goes in EXTRA_STREAM rather than data. The flags and error handling match
            // openFile, but APK files are not treated specially here.
            Intent(Intent.ACTION_SEND).apply {
                type = context.contentResolver.getType(uri)
                putExtra(Intent.EXTRA_STREAM, uri)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also {
                context.startActivity(
                    Intent.createChooser(
                        it,
                        JniHelper.shared.getContext()?.getString(R.string.share_file, *arrayOf<Any>()) ?: ""
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } catch (_: Exception) {
        }
    }
}
