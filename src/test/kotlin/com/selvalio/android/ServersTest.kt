/*
 * Checks remote servers: the saved list on the menu_links screen, the server items in the drawer,
 * and pairing by scanning a QR invite from an image. Tests set up state before app.start.
 * newProcess resets the settings singletons and the relay's device list. saveServers writes a
 * Settings2 with chosen Server entries to the application's storage. Remote and Relay objects run
 * on local ports and are closed by use. app.restart { newProcess() } rebuilds the app and those
 * singletons to check that a choice persists. Counts of the API session's generation before and
 * after a settle put a bound on how often the app reconnects.
 */
package com.selvalio.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.models.NativeState
import app.models.Server
import app.settings.RepeaterApi
import app.settings.ConnectionState
import app.settings.RepeaterClient
import app.settings.ServerStore
import app.settings.Settings2
import app.settings.SettingsBackupManager
import app.subtitle.ServerFilters
import com.google.android.material.navigation.NavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.ui.home.HomeFragment
import com.selvalio.android.ui.remotes.RemotesFragment
import com.selvalio.android.ui.remotes.RemotesQrscanFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.engine.Remote
import standin.relay.Relay
import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/** Remote servers: choosing, editing and deleting saved servers, switching from the drawer, pairing by a QR invite; each remote server is an engine stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServersTest {
    /**
     * A new driver for each test; the helpers below read views through it.
     */
    @get:Rule val app = AppDriver()

    /**
     * What a new process starts with: settings and account not yet read, the API pointed at this device (as the engine's
     * start does), and no relay devices known.
     */
    @Before
    fun newProcess() {
        // Order matters: ServerStore takes Settings2.instance as it stands, so the new Settings2
        // has to be in place first.
        Settings2.instance = Settings2()
        RepeaterApi.shared.initialize()
        ServerStore.instance = Settings2.instance
        SettingsBackupManager.instance = SettingsBackupManager()
        // Clears the relay's device list, so no server found through the relay carries over
        // between tests.
        RepeaterClient.servers.clear()
    }

    @Test
    fun selectASavedServerAndTheHomeListShowsItsTasksAndTheSelectionSurvivesARestart() {
        // Nested use closes both remotes when the block ends.
        Remote("Office PC").use { office ->
            Remote("Attic NAS").use { attic ->
                remoteTask(attic, "attic-only.iso")
                // Office is saved first and attic second, so row 1 is the attic.
                saveServers(office.savedAs("Office PC"), attic.savedAs("Attic NAS"))
                app.start()
                app.drawer(R.id.menu_links)
                assertEquals(listOf("Office PC", "Attic NAS"), rowTexts(R.id.remote_server_name))

                row(1).performClick()
                app.settle()
                // The state column shows a check only on the chosen row.
                assertEquals(listOf("", "✓"), rowTexts(R.id.remote_server_state))
                // Choosing a row points the API at that server's port.
                assertEquals(attic.port, RepeaterApi.shared.port)
                app.back()
                assertTrue(app.screen is HomeFragment)
                app.waitUntil(what = "the attic's tasks") { "attic-only.iso" in app.shownTexts() }

                // Restarting with newProcess reads everything from storage again; the attic stays
                // chosen.
                app.restart { newProcess() }
                app.drawer(R.id.menu_links)
                assertEquals(listOf("", "✓"), rowTexts(R.id.remote_server_state))
            }
        }
    }

    @Test
    fun switchToAServerFromTheDrawerAndBackToThisDevice() {
        Remote("Office PC").use { office ->
            remoteTask(office, "office-only.iso")
            // This task goes to the device's own engine, not to the office.
            TestServer.engine("task/bt/add", JSONObject().put("torrent_file", torrent("device-only.iso")))
            // A first saved entry puts the office at index 1, so its drawer item id is
            // firstMenuIdBase + 1.
            saveServers(Server("", "Old box", listOf("127.0.0.1"), 1, "", "", "", ""), office.savedAs("Office PC"))
            app.start()
            app.waitUntil(what = "this device's tasks") { "device-only.iso" in app.shownTexts() }

            app.drawer(MainActivity.firstMenuIdBase + 1)
            assertTrue(app.screen is HomeFragment)
            app.waitUntil(what = "the office's tasks") { "office-only.iso" in app.shownTexts() }
            // The home list replaces this device's tasks with the office's; it does not merge
            // them.
            assertFalse("device-only.iso" in app.shownTexts())
            assertEquals("Office PC (online)", app.activity.supportActionBar!!.title)

            app.drawer(R.id.menu_tasks)
            app.waitUntil(what = "this device's tasks again") { "device-only.iso" in app.shownTexts() }
            assertFalse("office-only.iso" in app.shownTexts())
            // menu_tasks switches back to this device, and the title follows.
            assertEquals("This device", app.activity.supportActionBar!!.title)
            app.restart { newProcess() }
            // After the restart, the saved selectedIndex is 1, the office's index in the saved
            // list.
            assertEquals(1, Settings2.instance.selectedIndex)
        }
    }

    @Test
    fun aChosenServerThatRefusesShowsItsErrorAndTriesAgainOnlyOnTheRefreshTimer() {
        // Binds port 0 to get a free port, then closes it, so nothing listens there and
        // connections are refused.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        saveServers(Server("", "Attic Box", listOf("127.0.0.1"), closedPort, "", "", "", ""))
        app.start()
        // firstMenuIdBase is the drawer item of the first saved server.
        app.drawer(MainActivity.firstMenuIdBase)
        val generation = RepeaterApi.shared.session.generation
        app.settle(3000)
        // Fewer than 8 new sessions in 3 s shows that retries follow the refresh timer rather than
        // a tight loop.
        assertTrue(RepeaterApi.shared.session.generation - generation < 8)
        assertEquals(View.VISIBLE, app.view<View>(R.id.home_error_card).visibility)
        // The error card shows the exception's class name.
        assertTrue(app.shownTexts().any { "ConnectException" in it })
    }

    @Test
    fun editASavedServerThenDeleteIt() {
        // Nothing needs to listen on these ports; the test only edits and deletes entries.
        saveServers(Server("a1", "Office PC", listOf("127.0.0.1"), 8080, "", "", "", ""), Server("b2", "Attic NAS", listOf("127.0.0.1"), 8081, "", "", "", ""))
        app.start()
        app.drawer(R.id.menu_links)

        // The row's menu button opens a popup, which popupItem then answers.
        row(0).findViewById<View>(R.id.remote_server_menu).performClick()
        popupItem("Edit")
        app.view<EditText>(R.id.remotes_tools_server_name).setText("Office")
        app.view<EditText>(R.id.remotes_tools_server_ips).setText("10.0.0.5, office.lan")
        app.view<EditText>(R.id.remotes_tools_server_port).setText("9090")
        app.click(R.id.remotes_tools_server_save)
        assertEquals(listOf("Office", "Attic NAS"), rowTexts(R.id.remote_server_name))
        // The ips field takes a comma-separated list; the row shows the hosts joined by ", ", then
        // " : " and the port.
        assertEquals("10.0.0.5, office.lan : 9090", rowTexts(R.id.remote_server_hosts)[0])

        // An edit that Save refuses, then Cancel: the server stays as it was.
        row(1).findViewById<View>(R.id.remote_server_menu).performClick()
        popupItem("Edit")
        app.view<EditText>(R.id.remotes_tools_server_name).setText("")
        app.view<EditText>(R.id.remotes_tools_server_ips).setText("")
        app.click(R.id.remotes_tools_server_save)
        // Save refuses an empty name and shows why.
        app.waitUntil(what = "the refusal") { "Enter a server name" in app.shownTexts() }
        app.click(R.id.remotes_tools_server_cancel)
        // After Cancel, entry 1 keeps its old name and hosts.
        assertEquals("Attic NAS" to listOf("127.0.0.1"), (Settings2.instance.items[1] as Server).let { it.name to it.hosts })

        row(1).findViewById<View>(R.id.remote_server_menu).performClick()
        popupItem("Delete")
        assertEquals(listOf("Office"), rowTexts(R.id.remote_server_name))
        app.restart { newProcess() }
        // The delete was saved: after a restart only Office is left.
        assertEquals(listOf("Office"), Settings2.instance.items.map { (it as Server).name })
    }

    @Test
    fun pairByADirectQrInviteScannedFromAnImage() {
        Remote("Office PC").use { remote ->
            app.start()
            app.drawer(R.id.menu_links)
            app.click(R.id.remotes_add_server_button)
            assertTrue(app.screen is RemotesQrscanFragment)
            // Scanning from an image starts a picker, which answerPicker answers with a PNG of the
            // invite.
            app.menu(R.id.action_scan_image)
            answerPicker(qrImage(remote.invite()))

            // Pairing can take up to 20 s; it ends back on the list with one saved server.
            app.waitUntil(20_000, "pairing") { app.screen is RemotesFragment && Settings2.instance.items.isNotEmpty() }
            assertEquals(listOf("Office PC"), rowTexts(R.id.remote_server_name))
            assertEquals(listOf("✓"), rowTexts(R.id.remote_server_state))
            val saved = Settings2.instance.items[0] as Server
            assertEquals(listOf("127.0.0.1"), saved.hosts)
            assertEquals(remote.inviteToken, saved.inviteToken)
            // Pairing gets a device token from the server and saves it with the invite token.
            assertTrue(saved.deviceToken.isNotEmpty())
            assertEquals(remote.port, RepeaterApi.shared.port)
        }
    }

    @Test
    fun pairByAQrInviteWithAServerIdThroughTheRelay() {
        Relay().use { relay ->
            Remote("Attic NAS").use { remote ->
                relay.register(remote)
                remoteTask(remote, "attic-relayed.iso")
                app.start()
                app.drawer(R.id.menu_account)
                app.view<EditText>(R.id.vip_login_username_or_email).setText("tester")
                app.view<EditText>(R.id.vip_login_password).setText("s3cret")
                app.click(R.id.login_button)
                // The sign-in finishes when the account's address shows.
                app.waitUntil(what = "the sign-in") { "tester@example.com" in app.shownTexts() }
                app.drawer(R.id.menu_settings)
                // A free account is refused as the code shows: the VIP dialog, and the relay never hears from the app.
                app.view<CompoundButton>(R.id.encrypt_switch).performClick()
                val vip = ShadowDialog.getLatestDialog()
                assertEquals("VIP required", app.shownTexts(vip.window!!.decorView).first())
                vip.dismiss()
                app.settle()
                // The refused switch never logs in to the relay.
                assertTrue(relay.logins.isEmpty())

                // The test sets the account's level above 0 (as a paid account's is): remote access connects to the relay.
                SettingsBackupManager.instance.packageInfo!!.level = 1
                app.view<CompoundButton>(R.id.encrypt_switch).performClick()
                // Waits until the relay's device list shows the remote as connected.
                app.waitUntil(what = "the relay's device list") { RepeaterClient.servers.any { it.info.id == remote.id && it.connected } }
                app.drawer(R.id.menu_links)
                app.click(R.id.remotes_add_server_button)
                app.menu(R.id.action_scan_image)
                answerPicker(qrImage(remote.relayInvite()))

                app.waitUntil(20_000, "pairing through the relay") { app.screen is RemotesFragment && Settings2.instance.items.isNotEmpty() }
                assertEquals(listOf("Attic NAS"), rowTexts(R.id.remote_server_name))
                assertEquals(listOf("✓"), rowTexts(R.id.remote_server_state))
                val saved = Settings2.instance.items[0] as Server
                // A relay entry is saved without hosts.
                assertTrue(ServerFilters.isRepeater(saved) && saved.hosts.isEmpty())
                assertEquals(remote.relayInviteToken, saved.inviteToken)
                app.back()
                app.waitUntil(what = "the attic's tasks through the relay") { "attic-relayed.iso" in app.shownTexts() }

                // Remote access off, the relay server's row: the list says it is offline, and does not reload for ever.
                app.drawer(R.id.menu_settings)
                app.view<CompoundButton>(R.id.encrypt_switch).performClick()
                // Waits until the client leaves the Online state.
                app.waitUntil(what = "remote access off") { RepeaterClient.INSTANCE.connectionState != ConnectionState.Online }
                app.drawer(R.id.menu_links)
                row(0).performClick()
                app.settle()
                app.back()
                val generation = RepeaterApi.shared.session.generation
                app.settle(1000)
                // Fewer than 3 new sessions in 1 s: the list does not keep reconnecting.
                assertTrue(RepeaterApi.shared.session.generation - generation < 3)
                assertEquals(View.VISIBLE, app.view<View>(R.id.home_offline_card).visibility)
            }
        }
    }

    @Test
    fun theScanScreenOpensWithoutACameraAndAsksForIt() {
        app.start()
        app.drawer(R.id.menu_links)
        app.click(R.id.remotes_add_server_button)
        val scan = app.screen as RemotesQrscanFragment
        // Opening the scan screen asks for the camera permission.
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        shadowOf(app.activity).grantPermissions(Manifest.permission.CAMERA)
        // Hands the grant to the activity as the system would.
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        app.settle()
        // The grant keeps the same scan screen rather than replacing it.
        assertTrue(app.screen === scan)
        // The scanner runs, but no camera opens under Robolectric.
        assertTrue(scan.scanner!!.scanning && !scan.scanner!!.cameraState.isOpen)
        // The screen shows only its two labels.
        assertEquals(listOf("Scan QR code", "Scan from image"), app.shownTexts())
    }

    @Test
    fun invitesThatFailTheirChecksSayWhyAndSaveNothing() {
        Remote("Office PC").use { remote ->
            app.start()
            // A valid direct invite from the remote, which each case below changes.
            val direct = JSONObject(remote.invite())
            // Copies the invite, then overwrites the given keys.
            fun invite(vararg changes: Pair<String, Any>) = JSONObject(direct.toString()).apply { changes.forEach { (k, v) -> put(k, v) } }.toString()
            val cases = listOf(
                "not an invite" to "This QR code is not a server invite.",
                invite("api_ver" to "1.50") to "The server is too old. It needs version 1.94 or later.",
                invite("port" to 0) to "This QR code is not a server invite.",
                invite("invite_token" to "") to "The invite code is not valid.",
                invite("lan_ipv4" to "") to "Enter the server address",
                invite("invite_token" to "0".repeat(40)) to "The invite code does not match this server's certificate.",
                invite("server_id" to "0123456789abcdef0123456789abcdef") to "The server is not connected to the network.",
            )
            for ((label, message) in cases) {
                app.drawer(R.id.menu_tasks)
                NativeState.serverLabel = label
                // Each case sets NativeState.serverLabel while another screen shows, then reopens
                // the remotes screen and waits for that case's message.
                app.drawer(R.id.menu_links)
                app.waitUntil(what = message) { message in app.shownTexts() }
            }
            // An invite through the relay while it is offline (a free account never opens it) offers the settings.
            val tips = ShadowDialog.getLatestDialog()
            assertTrue(tips.isShowing && "Remote access" in app.shownTexts(tips.window!!.decorView))
            // No failed invite saves a server.
            assertTrue(Settings2.instance.items.isEmpty())
        }
    }

    @Test
    fun theDrawerListsDirectServersAndRelayServersApartAndNoneOpensTheRelayWhenSignedOut() {
        val relayId = "0123456789abcdef0123456789abcdef"
        System.loadLibrary("native-lib") // as MainActivity does, for the welcome text that the relay server's key opens
        // Six entries, indexes 0 to 5, each testing one rule for the two drawer lists.
        saveServers(
            Server("", "Direct", listOf("127.0.0.1"), 8080, "", "", "", ""),
            Server(relayId, "Relayed", listOf<String>(), 0, "t", "d", Base64.getEncoder().withoutPadding().encodeToString(JniHelper.instance.nativeAESEncryptCFB("key", "welcome".toByteArray())), "key"),
            Server("", "No port", listOf("127.0.0.1"), 0, "", "", "", ""),
            Server("0123456789abcdef-not-hex-0123456", "Bad id", listOf<String>(), 0, "t", "d", "welcome-text", "key"),
            Server(relayId.reversed(), "No key", listOf<String>(), 0, "t", "d", "welcome-text", ""),
            Server(relayId.uppercase(), "Both", listOf("10.0.0.2"), 9000, "t", "d", "welcome-text", "key"),
        )
        app.start()
        val menu = app.activity.findViewById<NavigationView>(R.id.nav_view).menu
        fun titles(id: Int) = menu.findItem(id).subMenu!!.let { m -> (0 until m.size()).map { m.getItem(it).title.toString() to m.getItem(it).itemId } }
        // Only Direct (index 0) and Both (index 5) enter the direct list, as ids 100 and 105: 100
        // plus the index. No port, with port 0, is left out.
        assertEquals(listOf("Direct" to 100, "Both" to 105), titles(R.id.menu_bittorrent))
        // The relay list takes Relayed (1) and Both (5), as 1001 and 1005: 1000 plus the index.
        // Bad id and No key are left out, and the upper-case id of Both is still accepted.
        assertEquals(listOf("Relayed" to 1001, "Both" to 1005), titles(R.id.menu_emule))

        // Signed out, a relay server chosen there: neither the choice nor a new activity opens the relay, and the list
        // says it is offline instead of reloading for ever.
        Relay().use { relay ->
            app.drawer(1001)
            // A new activity must not open the relay either.
            app.recreate()
            val generation = RepeaterApi.shared.session.generation
            app.settle(2000)
            assertTrue(relay.logins.isEmpty())
            assertTrue(RepeaterApi.shared.session.generation - generation < 5)
            assertEquals(View.VISIBLE, app.view<View>(R.id.home_offline_card).visibility)
            // The title marks the relay server offline.
            assertEquals("Relayed (offline)", app.activity.supportActionBar!!.title)
        }
    }

    // ---- helpers ----

    private fun saveServers(vararg servers: Server) {
        // Writes a separate Settings2 to storage for the app to read on start; Settings2.instance
        // is left as it was.
        val saved = Settings2()
        saved.items = servers.toMutableList()
        saved.save(RuntimeEnvironment.getApplication())
    }

    /** The server as an earlier pairing saved it: its address, port, invite token and the device token it gave. */
    private fun Remote.savedAs(name: String): Server {
        // Asks the remote for a device token, using device_id "setup", as a pairing would have.
        val deviceToken = remoteCall(this, "device_token/get", JSONObject().put("device_id", "setup")).getString("device_token")
        return Server("", name, listOf("127.0.0.1"), port, inviteToken, deviceToken, "", "")
    }

    /**
     * A base64 torrent holding one 1000-byte file with the given name.
     */
    private fun torrent(name: String) = Base64.getEncoder().encodeToString(TestServer.torrent(name, listOf(name to 1000L)))

    private fun remoteTask(remote: Remote, name: String) {
        // Fails the setup unless the remote replies with error_code "ok".
        assertEquals("ok", remoteCall(remote, "task/bt/add", JSONObject().put("torrent_file", torrent(name))).getString("error_code"))
    }

    private fun rows(): RecyclerView = app.view(R.id.remotes_recycler_view)

    /**
     * getChildAt gives null past the laid-out rows.
     */
    private fun row(index: Int): View = rows().getChildAt(index)

    private fun rowTexts(id: Int): List<String> =
        (0 until rows().childCount).map { rows().getChildAt(it).findViewById<android.widget.TextView>(id).text.toString() }

    /** Taps an item of the popup menu that is showing. */
    @Suppress("UNCHECKED_CAST")
    private fun popupItem(title: String) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reads WindowManagerGlobal's private mViews to reach the popup's window, which is outside
        // the activity's view tree.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun find(view: View): ListView? = view as? ListView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Newest window first, so the popup's list is found before any older list.
        val list = views.reversed().firstNotNullOf { find(it) }
        // Matches by the adapter item's toString; first throws if no item has that title.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // performItemClick needs a view, so it uses one the adapter builds for that position.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        app.settle()
    }

    private fun qrImage(text: String): File {
        // A 400 by 400 module matrix for the text.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Set modules are black and the rest white.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File.createTempFile("invite", ".png")
        ImageIO.write(image, "png", file)
        return file
    }

    /** Answers the picker that the screen started, as the system does, with the file. */
    private fun answerPicker(file: File) {
        // Null means the screen started no activity for a result.
        val started = shadowOf(app.activity).nextStartedActivityForResult ?: throw AssertionError("no picker started")
        // Answers with RESULT_OK and the file's URI as the data.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.settle()
    }

    /** A call to a remote stand-in's API with its own token (for a test's setup). */
    private fun remoteCall(remote: Remote, path: String, request: JSONObject = JSONObject()): JSONObject =
        TestServer.engineAt(remote.apiPort(), remote.token, path, request)
}
