package com.selvalio.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the app as a person does (MainApplication, then MainActivity with the engine
 * stand-in), prints the texts the screen shows, and writes the screen to target/start/home.png and, with the drawer
 * open, to target/start/drawer.png. Run it alone: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartApp {
    private fun settle() {
        // The engine answers on its own threads; their replies come back through the main looper.
        var waited = 0
        while (waited < 200 && (waited < 30 || app.settings.RepeaterApi.shared.session.version.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            waited++
        }
    }

    private fun shownTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) shownTexts(view.getChildAt(i), out)
    }

    private fun show(root: View, name: String) {
        val texts = mutableListOf<String>()
        shownTexts(root, texts)
        println("[$name] " + texts.joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] written to ${file.absolutePath}")
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        show(root, "home")
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        settle()
        show(root, "drawer")
    }
}
