/*
 * Drives the app's settings screen, network status screen and task notifications under
 * Robolectric, checking that each control changes the stored settings, updates its label and
 * reaches the engine. Every test goes through the AppDriver rule, opens the screen, acts on a view
 * or dialog, then reads the views, the Settings2 instance, toasts or the engine's echoes in the
 * "bclog" log. The helpers chain: answer opens a row's dialog, fills its fields via fields,
 * presses a button inside pushed, and pushed returns only the log lines that appeared during that
 * action. Tests that check persistence call app.restart and read Settings2.instance again.
 */
package com.selvalio.android

import android.app.LocaleManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.settings.Settings2
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.SystemDownload
import com.selvalio.android.ui.settings.SettingsFragment
import com.selvalio.android.ui.user.UserFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Collections

/** The settings screen, the network status screen and the engine's task notifications. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Every helper and test reaches the activity, its views and its screens through this driver.
     */
    @get:Rule val app = AppDriver()

    @Before
    fun freshSettings() {
        // Settings2 and the settings database live on between the tests of a class: each test starts from the defaults.
        Settings2.instance = Settings2()
        // Saving at once puts the defaults in the database before any activity reads it; a test
        // that changes a field before starting, as the offline remote-access test does, must save
        // again the same way.
        Settings2.instance.save(RuntimeEnvironment.getApplication())
        // So is the engine bridge: the new activity sets it up and pushes the settings, as at a process start.
        JniHelper.instance.initialized = false
    }

    /**
     * Tests that must create files before the screen opens call app.start and app.drawer
     * themselves instead.
     */
    private fun openSettings() {
        app.start()
        app.drawer(R.id.menu_settings)
        assertTrue(app.screen is SettingsFragment)
    }

    /** The engine's echoes of what it applied ("[Native] name: ..."), logged by the app. */
    private fun engineLog() = ShadowLog.getLogsForTag("bclog").map { it.msg }

    /** Runs the action and returns the engine's echoes that follow it. */
    private fun pushed(action: () -> Unit): String {
        // The count taken first lets drop skip older echoes: with 12 lines logged before and 3
        // added by the action, drop(12) keeps just those 3, joined by newlines so one contains
        // call searches them all.
        val before = engineLog().size
        action()
        app.settle(800)
        return engineLog().drop(before).joinToString("\n")
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    /** Taps a switch and returns what the engine echoed. */
    private fun toggle(id: Int) = pushed { app.view<CompoundButton>(id).performClick() }

    /**
     * Depth-first walk in child order, so the values passed to answer land on the dialog's fields
     * from top to bottom; a view that is neither an EditText nor a group adds nothing.
     */
    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The cast fails the test if the latest dialog is not an AlertDialog or no dialog was shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Opens a row's dialog, types the values into its fields in order, presses the button; returns the engine's echoes. */
    private fun answer(row: Int, vararg values: String, button: Int = DialogInterface.BUTTON_POSITIVE): String {
        app.click(row)
        val dialog = dialog()
        // zip stops at the shorter list, so extra fields keep their prefilled text and extra
        // values are ignored.
        fields(dialog.window!!.decorView).zip(values).forEach { (field, value) -> field.setText(value) }
        // Only the button press runs inside pushed, so the result holds the echoes of the
        // confirmed values and not of opening the dialog.
        return pushed { dialog.getButton(button).performClick() }
    }

    @Test
    fun everySwitchSavesItsSettingReachesTheEngineAndItsLabelFollows() {
        openSettings()
        val s = Settings2.instance
        // This switch starts on, so one tap turns it off and the engine gets its BT listen flag as
        // false.
        assertTrue(toggle(R.id.remember_path_switch).contains("enable_listen_bt=false"))
        assertFalse(s.rememberPath)
        assertEquals("Off", text(R.id.port_status_text))
        assertTrue(toggle(R.id.mobile_data_switch).contains("speed_limit_updated"))
        // Turning the switch on also enables the row's limit button, which the rate limit tests
        // depend on.
        assertTrue(s.mobileData && app.view<View>(R.id.mobile_data_limit_button).isEnabled)
        assertTrue(toggle(R.id.ip_filter_switch).contains("speed_limit_updated"))
        assertTrue(s.ipFilterEnabled && app.view<View>(R.id.ip_filter_button).isEnabled)
        assertTrue(toggle(R.id.auto_update_switch).contains("enable_add_tracker_list=true"))
        assertTrue(toggle(R.id.notify_on_complete_switch).contains("enable_auto_update=true"))
        assertTrue(s.autoUpdate && s.notifyOnComplete)
        assertTrue(toggle(R.id.allow_cellular_switch).contains("enable_listen_webui=true"))
        assertEquals("Listening on port 8080", text(R.id.http_port_text))
        // This echo is JSON text, so the key is matched with its quotes.
        assertTrue(toggle(R.id.notifications_switch).contains("\"enable_auto_stop_seeding\":false"))
        toggle(R.id.ssl_switch)
        assertEquals("Off", text(R.id.server_status_text))
        // The UPnP state arrives through JniHelper rather than an echo, so the test polls
        // statusPrimary until it reads "disabled".
        app.waitUntil(what = "the engine's UPnP state") { JniHelper.instance.statusPrimary == "disabled" }
        toggle(R.id.lock_switch)
        assertEquals("Off", text(R.id.ipv6_status_text))
        toggle(R.id.auto_backup_switch)
        toggle(R.id.schedule_switch)
        // All five fields are false after one tap each, so each of them started on.
        assertFalse(s.sslEnabled || s.lockEnabled || s.autoBackup || s.scheduleEnabled || s.notificationsEnabled)
        // Each change is in the settings database.
        app.restart()
        // Read again after the restart rather than through s, so the values come from the
        // database.
        val back = Settings2.instance
        assertFalse(back.rememberPath || back.sslEnabled || back.lockEnabled || back.autoBackup || back.scheduleEnabled)
        assertTrue(back.mobileData && back.ipFilterEnabled && back.autoUpdate && back.notifyOnComplete && back.allowCellular)
    }

    @Test
    fun remoteAccessSendsASignedOutOrFreeAccountToTheAccountScreen() {
        openSettings()
        app.view<CompoundButton>(R.id.encrypt_switch).performClick()
        // The first text shown in the dialog's view tree is its title.
        assertEquals("Sign in required", app.shownTexts(dialog().window!!.decorView).first())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertTrue(app.screen is UserFragment)
        app.view<EditText>(R.id.vip_login_username_or_email).setText("tester")
        app.view<EditText>(R.id.vip_login_password).setText("s3cret")
        app.click(R.id.login_button)
        // The account screen shows the email once sign-in finishes, which is the only sign waited
        // for here.
        app.waitUntil(what = "the sign-in") { app.shownTexts().contains("tester@example.com") }
        app.back()
        // A free account (level 0): the code's VIP dialog, and remote access stays off.
        app.view<CompoundButton>(R.id.encrypt_switch).performClick()
        assertEquals("VIP required", app.shownTexts(dialog().window!!.decorView).first())
        // Refusing leaves both the stored flag and the switch off, so the switch does not stay
        // checked behind the dialog.
        assertFalse(Settings2.instance.encryptEnabled || app.view<CompoundButton>(R.id.encrypt_switch).isChecked)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertTrue(app.screen is UserFragment)
    }

    @Test
    fun remoteAccessLeftOnWhileOfflineOffersToConnectAndAsksASignedOutUserToSignIn() {
        Settings2.instance.encryptEnabled = true
        Settings2.instance.save(RuntimeEnvironment.getApplication())
        openSettings()
        // With remote access stored as on and no sign-in, the row's button reads "Connect" as soon
        // as the screen opens.
        assertEquals("Connect", text(R.id.offline_login_button))
        app.click(R.id.offline_login_button)
        assertEquals("Sign in required", app.shownTexts(dialog().window!!.decorView).first())
    }

    @Test
    fun rateLimitDialogsSetTheEngineLimits() {
        openSettings()
        // The limit button is enabled only after its switch is on, so the switch comes first.
        toggle(R.id.mobile_data_switch)
        assertTrue(answer(R.id.mobile_data_limit_button, "256").contains("up_rate_max_kb=256"))
        assertEquals("Upload limit: 256 KB/s", text(R.id.upload_limit_text))
        toggle(R.id.ip_filter_switch)
        // One echo carries both limits, so setting the download limit keeps the 256 upload limit
        // already set.
        assertTrue(answer(R.id.ip_filter_button, "512").contains("down_rate_max_kb=512, up_rate_max_kb=256"))
        assertEquals("Download limit: 512 KB/s", text(R.id.download_limit_text))
        // Each switch stands over its value and its Change button.
        assertTrue(Collections.indexOfSubList(app.shownTexts(), listOf("Upload limit", "Upload limit: 256 KB/s", "Change",
            "Download limit", "Download limit: 512 KB/s", "Change")) >= 0)
    }

    @Test
    fun portDialogsRestartTheEngineListenOnTheirPorts() {
        openSettings()
        assertTrue(answer(R.id.local_path_button, "7777").contains("listen_port_bt=7777"))
        // The label changes only once the engine listens on the new port, so the test polls
        // instead of reading it at once.
        app.waitUntil(what = "the listen label") { text(R.id.port_status_text) == "Listening on port 7777" }
        // The web UI is off by default; this switch turns it on (the first test saw
        // enable_listen_webui=true), and the web UI port row follows it.
        toggle(R.id.allow_cellular_switch)
        assertTrue(answer(R.id.http_port_button, "8181").contains("listen_port_webui=8181"))
        app.waitUntil(what = "the web UI label") { text(R.id.http_port_text) == "Listening on port 8181" }
        // webPort holds the BT port and httpPort the web UI port.
        assertEquals(7777 to 8181, Settings2.instance.webPort to Settings2.instance.httpPort)
    }

    @Test
    fun seedingDialogsSetTheEngineAutoStop() {
        openSettings()
        assertTrue(answer(R.id.cache_clear_button, "150").contains("\"share_ratio_great_than\":150"))
        assertEquals("Stop seeding at ratio ≥ 150%", text(R.id.seed_ratio_text))
        assertTrue(answer(R.id.download_dir_button, "3").contains("\"seed_count_great_than\":3"))
        assertEquals("Stop seeding with seeders ≥ 3", text(R.id.seed_time_text))
        // Days, hours and minutes go to three fields in order; the engine gets minutes: 1×1440 +
        // 2×60 + 30 = 1590.
        assertTrue(answer(R.id.update_button, "1", "2", "30").contains("\"seed_time_great_than\":1590"))
        assertEquals("Stop seeding after ≥ 1 days 2 hours 30 minutes", text(R.id.retry_delay_text))
        // After a restart the values come back from the settings database and the engine gets them again.
        val atStart = pushed { app.restart() }
        // The three seeding keys must arrive together and in this order in one JSON echo.
        assertTrue(atStart.contains("\"share_ratio_great_than\":150,\"seed_count_great_than\":3,\"seed_time_great_than\":1590"))
        app.drawer(R.id.menu_settings)
        assertEquals("Stop seeding at ratio ≥ 150%", text(R.id.seed_ratio_text))
    }

    @Test
    fun maximumActiveTasksDialogShowsAndSetsTheSameCount() {
        openSettings()
        app.click(R.id.theme_button)
        // The dialog opens prefilled with the current count, and single also checks it has exactly
        // one field.
        assertEquals("1", fields(dialog().window!!.decorView).single().text.toString())
        // Dismissing saves nothing, so the next answer starts from the same stored count.
        dialog().dismiss()
        assertTrue(answer(R.id.theme_button, "4").contains("\"max_active_tasks\":4"))
        assertEquals("4", text(R.id.max_active_text))
    }

    @Test
    fun webUiAccountDialogSavesUserAndPassword() {
        openSettings()
        toggle(R.id.allow_cellular_switch)
        assertTrue(answer(R.id.default_user_button, "alice", "pa55").contains("remote_access_config_updated"))
        // defaultName is the field that holds the password.
        assertEquals("alice" to "pa55", Settings2.instance.defaultUser to Settings2.instance.defaultName)
        assertEquals("alice", text(R.id.default_user_text))
        // The password starts hidden; tapping it shows it, tapping again hides it.
        fun hidden() = app.view<TextView>(R.id.default_name_text).transformationMethod is PasswordTransformationMethod
        assertTrue(hidden())
        app.click(R.id.default_name_text)
        assertFalse(hidden())
        app.click(R.id.default_name_text)
        assertTrue(hidden())
    }

    @Test
    fun trackerListAndItsUrlReachTheEngine() {
        openSettings()
        assertTrue(answer(R.id.proxy_button, "udp://tracker.one:80/announce").contains("trackerslist_packed=udp://tracker.one:80/announce"))
        // Each line of a list is checked: a second line that is no tracker link refuses the whole list.
        answer(R.id.proxy_button, "udp://tracker.two:80/announce\ntracker.three:6969")
        assertEquals(app.activity.getString(R.string.invalid_tracker_list), ShadowToast.getTextOfLatestToast())
        assertEquals("udp://tracker.one:80/announce", Settings2.instance.proxyUser)
        TestServer().use { server ->
            val url = server.put("/trackers.txt", "udp://a.example:80/announce\n\nhttp://b.example/announce\n".toByteArray(), "text/plain")
            // The neutral button saves the URL and has the engine fetch the list now.
            answer(R.id.proxy_host_button, url, button = DialogInterface.BUTTON_NEUTRAL)
            // The fetch is asynchronous, so the test polls the newest echo until it is the tracker
            // list update.
            app.waitUntil(what = "the fetched list") { engineLog().last().startsWith("[Native] on_trackerslist_updated") }
            // "\\n" in Kotlin source is a backslash and an n, which is how the echo prints the
            // newline between the two URLs.
            assertTrue(engineLog().last().contains("udp://a.example:80/announce\\nhttp://b.example/announce"))
            assertEquals(url, Settings2.instance.proxyHost)
        }
    }

    @Test
    fun spinnersOfferTheirLevelsAndPushTheChoice() {
        openSettings()
        val mode = app.view<Spinner>(R.id.connection_mode_spinner)
        val type = app.view<Spinner>(R.id.connection_type_spinner)
        val limit = app.view<Spinner>(R.id.connection_limit_spinner)
        // The stored levels are shown (mode 2 is "Normal").
        assertEquals(listOf("Normal", "Never", "Unlimited"), listOf(mode, type, limit).map { it.selectedItem.toString() })
        // The adapters hold 3, 4 and 3 levels, the range each spinner can select from.
        assertEquals(listOf(3, 4, 3), listOf(mode, type, limit).map { it.adapter.count })
        // Each spinner stands under its title.
        assertTrue(Collections.indexOfSubList(app.shownTexts(), listOf("Protocol encryption", "Normal", "uTP", "Never", "Connection limit", "Unlimited")) >= 0)
        // Positions and pushed values differ per spinner: position 2 of the mode spinner pushes 3,
        // position 3 of the type spinner pushes 3, and position 2 of the limit spinner pushes 2.
        assertTrue(pushed { mode.setSelection(2) }.contains("\"protocol_encrypt_policy\":3"))
        assertTrue(pushed { type.setSelection(3) }.contains("\"utp_policy\":3"))
        assertTrue(pushed { limit.setSelection(2) }.contains("\"connection_limit\":2"))
        assertEquals(listOf(3, 3, 2), Settings2.instance.let { listOf(it.viewMode, it.retryCount, it.maxConnections) })
        app.restart()
        app.drawer(R.id.menu_settings)
        // After the restart the screen is opened anew from the stored levels, and all three
        // spinners show "High".
        assertEquals(listOf("High", "High", "High"), listOf(R.id.connection_mode_spinner, R.id.connection_type_spinner, R.id.connection_limit_spinner)
            .map { app.view<Spinner>(it).selectedItem.toString() })
    }

    @Test
    fun listenAndUpnpLabelsFollowTheEngineWhileTheScreenIsOpen() {
        openSettings()
        toggle(R.id.ssl_switch)
        // This tap turns UPnP back on without waiting, so the next read sees the label before the
        // engine reports again.
        app.view<CompoundButton>(R.id.ssl_switch).performClick()
        // Right after the tap the label shows the engine's last report; its next report arrives on its own.
        assertEquals("Disabled", text(R.id.server_status_text))
        app.waitUntil(what = "the UPnP label") { text(R.id.server_status_text) == "No device found" }
        toggle(R.id.remember_path_switch)
        app.view<CompoundButton>(R.id.remember_path_switch).performClick()
        // Right after re-enabling, the listen label is empty until the engine reports; 6666 is the
        // default BT port.
        assertEquals("", text(R.id.port_status_text))
        app.waitUntil(what = "the listen label") { text(R.id.port_status_text) == "Listening on port 6666" }
        assertEquals("IPv4: 0 IPv6:  0", text(R.id.ipv6_status_text))
    }

    @Test
    fun languageChoiceSetsTheAppLocale() {
        openSettings()
        app.click(R.id.language_button)
        // Checking the fifth item of the language list chooses Russian.
        dialog().listView.setItemChecked(4, true)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertEquals("Русский (Russian)", text(R.id.language_text))
        // The choice is applied through LocaleManager, so the app's locale list reads "ru".
        assertEquals("ru", (app.activity.getSystemService(Context.LOCALE_SERVICE) as LocaleManager).applicationLocales.toLanguageTags())
    }

    @Test
    fun clearingEachCacheShowsTheSizesAgain() {
        app.start()
        // Three files, one per cache row: cloud files and VIP files under the documents path, and
        // the video cache under the cache directory.
        val files = listOf("${SystemDownload.getDocumentsPath()}/RemoteFiles/a.bin", "${SystemDownload.getDocumentsPath()}/VipFiles/b.bin",
            "${app.activity.cacheDir}/video-cache/c.bin")
        // The parent folders do not exist on a fresh run, so they are made before writing 5000
        // bytes to each file.
        files.forEach { File(it).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(5000)) }
        app.drawer(R.id.menu_settings)
        // Each size row must show a non-zero size before clearing.
        assertFalse(listOf(R.id.remote_files_size_text, R.id.vip_files_size_text, R.id.cache_size_text).any { text(it) == "0 B" })
        app.click(R.id.lock_button)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitUntil(what = "the cloud files size") { text(R.id.remote_files_size_text) == "0 B" }
        // Clearing the VIP files removes the whole row, button and size included, rather than
        // showing "0 B".
        app.click(R.id.cookies_button)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitUntil(what = "the VIP files row to go") { !app.view<View>(R.id.vip_files_container).isShown }
        assertFalse(app.view<View>(R.id.cookies_button).isShown || app.view<View>(R.id.vip_files_size_text).isShown)
        // The video cache row clears with no confirmation dialog, so its label is read at once.
        app.click(R.id.timeout_button)
        assertEquals("0 B", text(R.id.cache_size_text))
        assertFalse(files.any { File(it).exists() })
    }

    @Test
    fun keepScreenOnSwitchSetsTheWindowFlag() {
        openSettings()
        // Kotlin's infix and binds tighter than !=, so this masks the flag first and then compares
        // with 0.
        fun keptOn() = app.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        // The screen is kept on by default.
        assertTrue(keptOn())
        toggle(R.id.remember_login_switch)
        assertFalse(keptOn() || Settings2.instance.rememberLogin)
        toggle(R.id.remember_login_switch)
        assertTrue(keptOn())
    }

    @Test
    fun networkStatusUpnpDetailsDialogOpens() {
        app.start()
        app.drawer(R.id.menu_log)
        // The UPnP text is filled only after the first statistics arrive, so it is awaited before
        // tapping.
        app.waitUntil(what = "statistics") { text(R.id.upnp_text).isNotEmpty() }
        app.click(R.id.upnp_text)
        assertEquals("Network details", app.shownTexts(dialog().window!!.decorView).first())
    }

    @Test
    fun engineTaskEventsShowAndCancelNotificationsEachGatedByItsSetting() {
        openSettings()
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The app registers exactly these two channels once its activity is up.
        assertEquals(setOf("CHANNEL_ID_TASK_PROGRESS", "CHANNEL_ID_TASK_FINISH"), manager.notificationChannels.map { it.id }.toSet())
        // Posting needs POST_NOTIFICATIONS, which the test grants instead of a permission prompt.
        shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        fun shown(id: Int) = shadowOf(manager).getNotification(id)
        // A UUID without hyphens is 32 hex digits, padded with zeros to the 40 a btih hash needs;
        // a random hash makes each call a new task.
        fun magnet(name: String) = TestServer.engine("task/bt/add", JSONObject().put("torrent_url",
            "magnet:?xt=urn:btih:${java.util.UUID.randomUUID().toString().replace("-", "").padEnd(40, '0')}&dn=$name")).getInt("task_id")
        TestServer().use { server ->
            // A torrent without peers stays in progress: the engine reports it every second.
            val seeding = magnet("progress-${System.nanoTime()}")
            app.waitUntil(what = "the progress notification") { shown(seeding) != null }
            assertEquals("CHANNEL_ID_TASK_PROGRESS", shown(seeding).channelId)
            TestServer.engine("task/action", JSONObject().put("task_id", seeding).put("action", "stop"))
            // Stopping the task makes the app cancel its progress notification.
            app.waitUntil(what = "the cancel") { shown(seeding) == null }
            val link = TestServer.engine("task/http/add", JSONObject().put("url", server.put("/done.bin", ByteArray(2000)))).getInt("task_id")
            app.waitUntil(what = "the finish notification") { shown(link) != null }
            // "android.text" is the notification's content text, which holds the file name.
            assertEquals("done.bin", shown(link).extras.getString("android.text"))
            // The \$ escape puts a literal dollar sign in the file name, checked to reach the
            // notification text unchanged.
            val priced = TestServer.engine("task/http/add", JSONObject().put("url", server.put("/price\$5.bin", ByteArray(2000)))).getInt("task_id")
            app.waitUntil(what = "the finish notification of a name with a dollar sign") { shown(priced) != null }
            assertEquals("price\$5.bin", shown(priced).extras.getString("android.text"))
            // With both switches off, neither shows.
            toggle(R.id.auto_backup_switch)
            toggle(R.id.schedule_switch)
            val quiet = magnet("quiet-${System.nanoTime()}")
            val quietLink = TestServer.engine("task/http/add", JSONObject().put("url", server.put("/quiet.bin", ByteArray(2000)))).getInt("task_id")
            // 2500 ms covers more than two of the torrent's one-second reports and time for the
            // small download to finish, so a notification would have appeared by then.
            app.settle(2500)
            assertTrue(shown(quiet) == null && shown(quietLink) == null)
            // The quiet torrent is stopped, as the first one was.
            TestServer.engine("task/action", JSONObject().put("task_id", quiet).put("action", "stop"))
        }
    }

    @Test
    fun valuesTheCodeChecksAreRefused() {
        openSettings()
        val s = Settings2.instance
        // Ports outside 1..65535 and text that is no number leave the port as it is.
        for (port in listOf("0", "70000", "")) answer(R.id.local_path_button, port)
        assertEquals(6666, s.webPort)
        // An empty limit means no limit.
        toggle(R.id.mobile_data_switch)
        answer(R.id.mobile_data_limit_button, "300")
        // An empty upload limit is sent as 0 and the label shows "-".
        assertTrue(answer(R.id.mobile_data_limit_button, "").contains("up_rate_max_kb=0"))
        assertEquals("Upload limit: -", text(R.id.upload_limit_text))
        // Maximum active tasks is kept within 1..10.
        answer(R.id.theme_button, "50")
        assertEquals("10", text(R.id.max_active_text))
        answer(R.id.theme_button, "0")
        assertEquals("1", text(R.id.max_active_text))
        // A web UI account needs a user name; nothing is saved without one.
        toggle(R.id.allow_cellular_switch)
        answer(R.id.default_user_button, "", "secret")
        assertEquals("Enter your email", ShadowToast.getTextOfLatestToast())
        // Without a user name nothing is saved, so both fields keep their default "user".
        assertEquals("user" to "user", s.defaultUser to s.defaultName)
        // A tracker list URL must be http(s), and a tracker list holds only tracker URLs.
        answer(R.id.proxy_host_button, "ftp://example.com/list")
        // ftp is refused, so the URL stays empty.
        assertEquals("" to "Enter a valid http(s) URL", s.proxyHost to ShadowToast.getTextOfLatestToast())
        answer(R.id.proxy_button, "file:///etc/hosts")
        // A file URL is no tracker link, so the tracker list stays at its empty default.
        assertEquals("", s.proxyUser)
    }
}
