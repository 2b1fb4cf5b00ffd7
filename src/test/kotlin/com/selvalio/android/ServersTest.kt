package com.selvalio.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.models.Server
import app.settings.RepeaterApi
import app.settings.Settings2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.selvalio.android.ui.remotes.RemotesFragment
import com.selvalio.android.ui.remotes.RemotesQrscanFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.engine.Remote
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO

/** The servers jobs: saved servers, switching from the drawer, QR invite pairing; remote servers are engine stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServersTest {
    @get:Rule val app = AppDriver()

    @Test
    fun pairByQrInviteFromImage() {
        Settings2.instance = Settings2()
        Remote("Office PC").use { remote ->
            app.start()
            app.drawer(R.id.menu_links)
            assertTrue(app.screen is RemotesFragment)
            println("servers: " + app.shownTexts())
            app.click(R.id.remotes_add_server_button)
            assertTrue(app.screen is RemotesQrscanFragment)
            println("qr: " + app.shownTexts())
            app.menu(R.id.action_scan_image)
            org.robolectric.shadows.ShadowLog.stream = System.out
            answerPicker(qrImage(remote.invite()))
            app.settle(3000)
            println("label=" + app.screen + " " + app.shownTexts())
            app.waitUntil(20_000, "pairing") { app.screen is RemotesFragment && Settings2.instance.items.isNotEmpty() }
            app.settle(2000)
            println("after: " + app.shownTexts())
            println("api " + RepeaterApi.shared.port + " " + remote.port + " cert=" + RepeaterApi.shared.tlsHost.length)
        }
    }

    private fun qrImage(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File.createTempFile("invite", ".png")
        ImageIO.write(image, "png", file)
        return file
    }

    /** Answers the picker that the screen started, as the system does, with the file. */
    private fun answerPicker(file: File) {
        val started = shadowOf(app.activity).nextStartedActivityForResult ?: throw AssertionError("no picker started")
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.settle()
    }

    /** A call to a remote stand-in's API with its own token (for a test's setup). */
    private fun remoteCall(remote: Remote, path: String, request: JSONObject = JSONObject()): JSONObject {
        val connection = URL("http://[::1]:${remote.apiPort()}/api/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer ${remote.token}")
        connection.outputStream.use { it.write(request.toString().toByteArray()) }
        return JSONObject(connection.inputStream.use { String(it.readAllBytes()) })
    }
}
