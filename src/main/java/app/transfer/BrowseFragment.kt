package app.transfer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import com.selvalio.android.PackageInstallStatusReceiver
import com.selvalio.android.core.common.SystemDownload
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Installs a downloaded update APK through a package-installer session: the session is tracked in
 * SystemDownload.installState, the APK is written into it and committed, and the installer's result
 * goes to PackageInstallStatusReceiver. A failure frees the tracked slot, drops the session and is
 * thrown on to the caller. The last argument is the continuation slot of the coroutine form; it is
 * unused.
 */
class BrowseFragment(
    private val context: Context,
    private val uri: Uri,
    private val installer: PackageInstaller,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tracked = SystemDownload.installSession()
        val sessionId: Int
        try {
            sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        } catch (e: Exception) {
            tracked.set(-1)
            throw e
        }
        tracked.set(sessionId)
        try {
            installer.openSession(sessionId).use { session ->
                val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
                input.use {
                    session.openWrite("update.apk", 0, -1).use { output ->
                        input.copyTo(output)
                        session.fsync(output)
                    }
                }
                val intent = Intent(ACTION_INSTALLED).setClass(context, PackageInstallStatusReceiver::class.java)
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
                session.commit(PendingIntent.getBroadcast(context, sessionId, intent, flags).intentSender)
            }
        } catch (e: Exception) {
            tracked.compareAndSet(sessionId, -1)
            try {
                installer.abandonSession(sessionId)
            } catch (ignored: Exception) {
            }
            throw e
        }
    }

    companion object {
        const val ACTION_INSTALLED = "com.selvalio.android.apis.content.SESSION_API_PACKAGE_INSTALLED"
    }
}
