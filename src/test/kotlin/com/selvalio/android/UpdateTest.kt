/*
 * Drives the app's update flow end to end under Robolectric. An UpdateServer publishes an APK that
 * apkFile builds with aapt and signs with apksig, and the app, started through AppDriver, checks
 * it, shows an offer and enqueues a download in the shadow DownloadManager. The test then plays
 * the system's parts: systemDownloadCompletes fetches the file and broadcasts completion, the
 * notification routes through UpdateNotificationActivity, and installerAnswers reports session
 * statuses to the app's receiver. The update state lives in DownloadRecord, Settings2 and
 * SystemDownload's install session, which noUpdateUnderWay resets before each test.
 */
package com.selvalio.android

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import app.ads.UpdateChecker
import app.models.ApiResultVersionCheck
import app.models.Version
import app.settings.DownloadRecord
import app.settings.Settings2
import app.settings.UpdateState
import app.transfer.BrowseFragment
import com.android.apksig.ApkSigner
import com.selvalio.android.core.common.SystemDownload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import standin.update.UpdateServer
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.net.URL
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * The framework's APK signature reader maps the file into a java.nio buffer class that the JVM keeps private; the
 * path that Android takes for incremental files reads the same bytes with plain reads.
 */
@Implements(className = "android.os.incremental.IncrementalManager", isInAndroidSdk = false)
class ApkReadsThroughFileReads {
    companion object {
        /**
         * Answering true for every descriptor sends every APK signature read down the incremental
         * path.
         */
        @JvmStatic @Implementation
        fun isIncrementalFileFd(fd: FileDescriptor): Boolean = true
    }
}

/** SigningInfo as the framework has it: Robolectric's own shadow keeps fields of its own and loses the signers that the parser read. */
@Implements(SigningInfo::class)
class FrameworkSigningInfo

/** The app update: the daily check at start against the update server's stand-in, the download, the APK check, the install. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ApkReadsThroughFileReads::class, FrameworkSigningInfo::class])
class UpdateTest {
    /**
     * The tests reach the app only through this rule: start() launches it, settle() and
     * waitUntil(ms, what, condition) give its queued work time before an assert, and activity and
     * newIntent reach its current activity.
     */
    @get:Rule val app = AppDriver()

    /**
     * These are getters rather than stored values, so each read gives the application that
     * Robolectric made for the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val pm: PackageManager get() = context.packageManager
    /**
     * This path is relative to the working directory, and APKs and keystores made here stay
     * between runs; apkFile reuses any that already exist.
     */
    private val work = File("target/update-test").apply { mkdirs() }

    @Before
    fun noUpdateUnderWay() {
        // An id of 0 means no download, as the first test's install success shows when it returns
        // the id to 0.
        DownloadRecord.downloadId = 0
        DownloadRecord.downloadVersionCode = 0
        DownloadRecord.updateState = UpdateState.Default
        // The first test finds the download id in startTime and the version code in priority, so
        // both go back to 0 here.
        Settings2.instance.startTime = 0
        Settings2.instance.priority = 0
        Settings2.instance.totalBytes = 0
        // -1 stands for no install session, and a successful install returns it to -1.
        SystemDownload.installSession().set(-1)
        // Robolectric's download manager numbers its first download 0; the platform's ids are row ids from 1 on, and
        // the app takes 0 for "none". One earlier download takes the 0.
        downloadManager().enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/an-earlier-download")))
        // The person allowed notifications and installs from this app; the installed app is signed with the release key.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // This lets the app install packages, so the install path is not stopped for that
        // permission.
        shadowOf(pm).setCanRequestPackageInstalls(true)
        // GET_SIGNING_CERTIFICATES is needed for signingInfo to be filled; the release-signed
        // CURRENT APK's signer becomes the installed package's, so the app has the release
        // certificate to compare a download against.
        val installed = pm.getPackageArchiveInfo(apkFile(PACKAGE, CURRENT, "release").path, PackageManager.GET_SIGNING_CERTIFICATES)!!
        shadowOf(pm).getInternalMutablePackageInfo(PACKAGE).signingInfo = installed.signingInfo
    }

    /** Each test's application is a new process for the app, which registers its download receiver anew. */
    @After
    fun processEnds() {
        // The flag outlives the application, so clearing it lets the next test's app register its
        // download receiver again.
        SystemDownload.receiverRegistered = false
    }

    @Test
    fun updateOfferedAtStartDownloadedCheckedAndInstalled() {
        UpdateServer(HOST).use { server ->
            server.publish(NEWER, "3.3.3", apkFile(PACKAGE, NEWER, "release").readBytes())
            // now() counts seconds, so the last check was exactly one day ago and the check at
            // start is due; the no-check test sets it 600 seconds short of that.
            Settings2.instance.lastUpdateTime = now() - 86400
            app.start()

            val offer = waitForDialog("Update available")
            // The dialog's texts go into the failure message, so a wrong wording shows what was
            // actually displayed.
            assertTrue(texts(offer).toString(), texts(offer).contains("Version 3.3.3 is available (you have 3.3.2). Download it now?"))
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.settle()

            val id = DownloadRecord.downloadId
            // The shadow keeps each enqueued request by its id, and the inner shadow exposes its
            // URI and destination.
            val request = shadowOf(shadowOf(downloadManager()).getRequest(id))
            // The download URL carries the offered version code, here NEWER, 20261026.
            assertEquals("https://$HOST/client/download/selvalio-$NEWER.apk", request.uri.toString())
            // The APK goes to update/selvalio.apk under the app's external Documents folder.
            val target = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "update/selvalio.apk")
            assertEquals(target.path, request.destination.path)
            // The download id is also kept in startTime and the offered version code in priority;
            // the install success clears startTime again.
            assertEquals(id, Settings2.instance.startTime)
            assertEquals(NEWER, Settings2.instance.priority)

            // From here the test plays the system, and the completed download must raise the
            // update notification.
            systemDownloadCompletes(id)
            val notification = shadowOf(notifications()).getNotification(UPDATE_NOTIFICATION)
            assertNotNull("the update notification", notification)
            // Tapping the notification starts UpdateNotificationActivity, which finishes at once
            // after starting an activity of its own.
            notification.contentIntent.send()
            val tap = started { it.component?.className == UpdateNotificationActivity::class.java.name }
            val router = Robolectric.buildActivity(UpdateNotificationActivity::class.java, tap).setup().get()
            assertTrue(router.isFinishing)
            // The router's started intent reaches the running app as a new intent, and the app
            // then opens an install session.
            app.newIntent(shadowOf(router).nextStartedActivity)

            // The APK is written into an installer session and committed. The installer answers through the app's status
            // receiver: the person confirms the install, then it succeeds, and PackageInstallStatusReceiver clears the update.
            app.waitUntil(10_000, "the committed install session") { installerAnswer() != null }
            val session = SystemDownload.installSession().get()
            // The app's only open session is the one it recorded in installSession.
            assertEquals(listOf(session), pm.packageInstaller.mySessions.map { it.sessionId })
            // A pending user action carries the confirmation intent, which the app must start
            // while it still keeps the download id.
            installerAnswers(session, PackageInstaller.STATUS_PENDING_USER_ACTION, Intent("android.content.pm.action.CONFIRM_INSTALL"))
            // started() throws if no activity with this action was started.
            started { it.action == "android.content.pm.action.CONFIRM_INSTALL" }
            assertEquals(id, DownloadRecord.downloadId)
            // Success clears the download id, the session and startTime together.
            installerAnswers(session, PackageInstaller.STATUS_SUCCESS)
            assertEquals(0L, DownloadRecord.downloadId)
            assertEquals(-1, SystemDownload.installSession().get())
            assertEquals(0L, Settings2.instance.startTime)
        }
    }

    @Test
    fun withNoNewerVersionServedNothingShows() {
        UpdateServer(HOST).use { server ->
            server.publish(CURRENT, "3.3.2", apkFile(PACKAGE, CURRENT, "release").readBytes())
            // A value of 0 means no check has ever run, so the check at start is due.
            Settings2.instance.lastUpdateTime = 0
            app.start()
            // The test waits for the server to see the check, then gives any dialog a second to
            // appear.
            app.waitUntil(10_000, "the update check") { server.checks.isNotEmpty() }
            app.settle(1000)
            // The query begins with the installed version code, the platform and the build type,
            // and the abi value is left unchecked.
            assertTrue(server.checks[0].startsWith("versioncode=$CURRENT&p=android&buildtype=release&abi="))
            // The served version code equals the installed one, so no offer may show.
            assertEquals(emptyList<Dialog>(), showing())
        }
    }

    @Test
    fun noCheckWithinADayOfTheLast() {
        UpdateServer(HOST).use { server ->
            server.publish(NEWER, "3.3.3", apkFile(PACKAGE, NEWER, "release").readBytes())
            // This is 600 seconds short of a full day since the last check, so the app must
            // neither check nor move lastUpdateTime.
            val lastCheck = now() - 86400 + 600
            Settings2.instance.lastUpdateTime = lastCheck
            app.start()
            app.settle(2000)
            assertEquals(emptyList<String>(), server.checks)
            assertEquals(lastCheck, Settings2.instance.lastUpdateTime)
            assertEquals(emptyList<Dialog>(), showing())
        }
    }

    @Test
    fun anOfferIsMadeOnlyForAVersionAboveThisOneWithAnApk() {
        // Setting it to now means start does no check of its own, and only the UpdateChecker runs
        // below show dialogs.
        Settings2.instance.lastUpdateTime = now()
        app.start()
        // It runs the app's UpdateChecker on a made-up check result and returns the texts of the
        // dialogs shown. It dismisses them so that the next call sees only its own.
        fun offered(code: Int, apkUrl: String, userAsked: Boolean): List<String> {
            val version = Version().apply { versionCode = code; versionName = "v$code"; this.apkUrl = apkUrl }
            UpdateChecker(app.activity, ApiResultVersionCheck(1, version), userAsked).run()
            app.settle(200)
            return showing().flatMap { texts(it) }.also { showing().forEach(Dialog::dismiss) }
        }
        val url = "https://$HOST/client/download/selvalio.apk"
        // Same code, not asked: nothing. Newer code with an empty apkUrl: nothing. Newer with a
        // URL: the offer. Same code when the user asked: the latest-version note.
        assertEquals(emptyList<String>(), offered(CURRENT, url, false))
        assertEquals(emptyList<String>(), offered(NEWER, "", false))
        assertTrue(offered(NEWER, url, false).contains("Version v$NEWER is available (you have 3.3.2). Download it now?"))
        assertTrue(offered(CURRENT, url, true).contains("You have the latest version."))
    }

    @Test
    fun anUpdateApkThatFailsTheCheckIsRefused() {
        UpdateServer(HOST).use { server ->
            server.publish(NEWER, "3.3.3", apkFile(PACKAGE, NEWER, "release").readBytes())
            Settings2.instance.lastUpdateTime = 0
            app.start()
            waitForDialog("Update available").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.settle()
            val id = DownloadRecord.downloadId
            // Each bad APK is served under the same URL and fetched again for the same download
            // id, and none may raise the notification; the version-code case uses NEWER + 1 rather
            // than the offered NEWER.
            val refused = mapOf(
                "no APK" to "not an APK".toByteArray(),
                "another package" to apkFile("com.selvalio.other", NEWER, "release").readBytes(),
                "another version code" to apkFile(PACKAGE, NEWER + 1, "release").readBytes(),
                "another signer" to apkFile(PACKAGE, NEWER, "other").readBytes(),
            )
            for ((what, apk) in refused) {
                server.publish(NEWER, "3.3.3", apk)
                // Each completion lands in a new file, selvalio-1.apk, selvalio-2.apk and so on,
                // because the earlier ones are still there.
                systemDownloadCompletes(id)
                assertNull(what, shadowOf(notifications()).getNotification(UPDATE_NOTIFICATION))
            }
            // After four refusals the right APK for the same id is still accepted, so a refusal
            // leaves the download id in place.
            server.publish(NEWER, "3.3.3", apkFile(PACKAGE, NEWER, "release").readBytes())
            systemDownloadCompletes(id)
            assertNotNull(shadowOf(notifications()).getNotification(UPDATE_NOTIFICATION))
        }
    }

    @Test
    fun aGooglePlayBuildOpensTheStoreInsteadOfDownloading() {
        // A build for the Play channel, on a device with the Play Store.
        val playStore = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        // Installing the store package with a launcher activity lets the app find the Play Store
        // on the device.
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = playStore.packageName })
        shadowOf(pm).addActivityIfNotPresent(playStore)
        shadowOf(pm).addIntentFilterForActivity(playStore, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The app reads its channel from the metadata key APK_CHANNEL of its own application info.
        shadowOf(pm).getInternalMutablePackageInfo(PACKAGE).applicationInfo!!.metaData =
            Bundle().apply { putString("APK_CHANNEL", "googleplay") }
        UpdateServer(HOST).use { server ->
            server.publish(NEWER, "3.3.3", apkFile(PACKAGE, NEWER, "release").readBytes())
            Settings2.instance.lastUpdateTime = 0
            app.start()
            waitForDialog("Update available").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.settle()
            // The check names the channel at the end of its query.
            assertTrue(server.checks[0].endsWith("&channel=googleplay"))
            // Instead of downloading, the app opens the store's URL handler with a market link for
            // its own package.
            val store = shadowOf(app.activity).nextStartedActivity
            assertEquals("com.google.android.finsky.activities.LaunchUrlHandlerActivity", store.component!!.className)
            assertEquals("market://details?id=$PACKAGE", store.dataString)
            // No download was recorded, and the single request is the earlier one enqueued in
            // noUpdateUnderWay.
            assertEquals(0L, DownloadRecord.downloadId)
            assertEquals(1, shadowOf(downloadManager()).requestCount)
        }
    }

    /**
     * This gives seconds since the epoch, the unit these tests give to lastUpdateTime.
     */
    private fun now() = System.currentTimeMillis() / 1000

    private fun downloadManager() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private fun notifications() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The first activity started since the last one read that matches. */
    private fun started(match: (Intent) -> Boolean): Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first(match)

    /**
     * getShownDialogs also lists dismissed dialogs, so only the ones still showing are kept.
     */
    private fun showing(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * The texts are read from the dialog's whole decor view, so waitForDialog can match on the
     * title.
     */
    private fun texts(dialog: Dialog) = app.shownTexts(dialog.window!!.decorView)

    private fun waitForDialog(title: String): AlertDialog {
        // It waits up to 15 seconds for a showing dialog whose texts include the title, then
        // returns the first such dialog.
        app.waitUntil(15_000, title) { showing().any { title in texts(it) } }
        return showing().first { title in texts(it) } as AlertDialog
    }

    /**
     * What the system's download manager does with the request: fetches its URL into its file (under a new name
     * when the file is there already), then announces it.
     */
    private fun systemDownloadCompletes(id: Long) {
        // The shadow's request for the id, whose own shadow exposes its URI, destination, sizes
        // and status.
        val download = shadowOf(downloadManager()).getRequest(id)
        val request = shadowOf(download)
        // The bytes come from UpdateServer, so whatever is published at this moment is what lands.
        val bytes = URL(request.uri.toString()).readBytes()
        var file = File(request.destination.path!!)
        // It picks a free name: with selvalio.apk taken it tries selvalio-1.apk, and with that
        // taken the regex swaps -1 for -2, and so on up to -100.
        for (n in 1..100) if (file.exists()) file = File(file.parentFile, file.name.replace(Regex("(-\\d+)?\\.apk$"), "-$n.apk"))
        // The request's destination follows the renamed file, so the app reads the bytes just
        // written.
        download.setDestinationUri(Uri.fromFile(file.apply { parentFile!!.mkdirs() }))
        file.writeBytes(bytes)
        // This marks the download finished, with every byte received.
        request.totalSize = bytes.size.toLong()
        request.bytesSoFar = bytes.size.toLong()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The download manager holds the permission that the app's receiver asks of the sender.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS")
        // The completion broadcast names the download id, as the platform's does.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        app.settle()
    }

    /** The installer's status receiver, which the app hands to the session that it commits. */
    private fun installerAnswer(): PendingIntent? = PendingIntent.getBroadcast(context, SystemDownload.installSession().get(),
        Intent(BrowseFragment.ACTION_INSTALLED).setClass(context, PackageInstallStatusReceiver::class.java),
        PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)

    /** What the platform's installer reports for the session. */
    private fun installerAnswers(session: Int, status: Int, confirmation: Intent? = null) {
        // These extras fill into the app's status PendingIntent when it is sent.
        val answer = Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, session).putExtra(PackageInstaller.EXTRA_STATUS, status)
        if (confirmation != null) answer.putExtra(Intent.EXTRA_INTENT, confirmation)
        // This fails with a NullPointerException if the app made no status receiver for the
        // current session.
        installerAnswer()!!.send(context, 0, answer)
        app.settle()
    }

    /** An APK made by aapt for the package and version, signed (APK Signature Scheme v2) with the named key. */
    private fun apkFile(pkg: String, versionCode: Int, key: String): File {
        // APKs are cached by package, version and key, so each is built and signed once per work
        // folder.
        val apk = File(work, "$pkg-$versionCode-$key.apk")
        if (apk.exists()) return apk
        // There is one manifest folder per package and version, shared by all keys.
        val manifest = File(work, "$pkg-$versionCode/AndroidManifest.xml").apply { parentFile!!.mkdirs() }
        manifest.writeText(
            """<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="$pkg"
              | android:versionCode="$versionCode" android:versionName="v$versionCode">
              | <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="34" /><application /></manifest>""".trimMargin()
        )
        val unsigned = File(work, "$pkg-$versionCode-unsigned.apk")
        // aapt compiles the manifest against framework resources at this fixed path, which must
        // exist on the machine.
        run("aapt", "package", "-f", "-M", manifest.path, "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", unsigned.path)
        // There is one PKCS12 keystore per key name, with an EC P-256 key made once; a different
        // name gives a different signer, which the other-signer case relies on.
        val store = File(work, "$key.p12")
        if (!store.exists()) {
            run(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.path, "-storetype", "PKCS12",
                "-storepass", "password", "-alias", key, "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650", "-dname", "CN=$key")
        }
        val keys = KeyStore.getInstance("PKCS12").apply { FileInputStream(store).use { load(it, "password".toCharArray()) } }
        val signer = ApkSigner.SignerConfig.Builder(key, keys.getKey(key, "password".toCharArray()) as PrivateKey,
            keys.getCertificateChain(key).map { it as X509Certificate }).build()
        // Signing uses scheme v2 only, with a minimum SDK of 24, as in the manifest.
        ApkSigner.Builder(listOf(signer)).setInputApk(unsigned).setOutputApk(apk).setMinSdkVersion(24)
            .setV1SigningEnabled(false).setV2SigningEnabled(true).setV3SigningEnabled(false).build().sign()
        return apk
    }

    private fun run(vararg command: String) {
        // Standard error joins the output, and all of it is read before waitFor so a full pipe
        // cannot stall the tool; a nonzero exit throws with that output.
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val output = String(process.inputStream.readAllBytes())
        check(process.waitFor() == 0) { "${command[0]}: $output" }
    }

    private companion object {
        /**
         * CURRENT is the version code the app reports in its check, and NEWER is the one offered;
         * the tests look up the update notification by UPDATE_NOTIFICATION.
         */
        const val HOST = "update.downloads.example"
        const val PACKAGE = "com.selvalio.android"
        const val CURRENT = 20261025
        const val NEWER = 20261026
        const val UPDATE_NOTIFICATION = 16963
    }
}
