package com.selvalio.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.settings.RepeaterApi
import com.google.android.material.navigation.NavigationView
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app as a person does: starts MainActivity (the engine stand-in answers on its own threads, its replies
 * come back through the main looper), taps drawer items and views, and reads what the screen shows. As a test rule
 * it closes the activity after each test, so that the screens leave the app's process-wide channels.
 */
class AppDriver : ExternalResource() {
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    /** Starts MainApplication and MainActivity and waits for the engine's first reply. */
    fun start(): AppDriver {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil(20_000, "the engine") { RepeaterApi.shared.session.version.isNotEmpty() }
        settle()
        return this
    }

    override fun after() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // As when the app's process ends: the next start has a new API session, with no request of this one pending.
        RepeaterApi.shared.session.resetSession()
    }

    /** Runs the main looper, its clock going with the real one, for about the given time while the engine answers. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        do tick() while (System.currentTimeMillis() < end)
    }

    private fun tick() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    fun waitUntil(timeoutMillis: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            tick()
        }
    }

    /** Taps an item of the drawer's menu. */
    fun drawer(itemId: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(itemId, 0)
        settle()
    }

    /** The screen that the navigation host shows. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError("no view ${activity.resources.getResourceName(id)}")

    fun click(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** Selects an item of the options menu that the screens' menu providers put on the toolbar. */
    fun menu(itemId: Int) {
        activity.invalidateMenu()
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
        val item = toolbar.menu.findItem(itemId) ?: throw AssertionError("no menu item ${activity.resources.getResourceName(itemId)}")
        toolbar.menu.performIdentifierAction(item.itemId, 0)
        settle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The texts that the screen shows, in order. */
    fun shownTexts(root: View = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Closes the activity as leaving the app does; start() opens it again. */
    fun stop() {
        after()
        controller = null
    }

    /** Hands an intent to the running MainActivity as the system does for a clear-top, single-top start (onNewIntent). */
    fun newIntent(intent: android.content.Intent) {
        controller!!.newIntent(intent)
        settle()
    }

    /** Makes the activity again, as Android does after a configuration change, in the same process. */
    fun recreate() {
        controller = controller!!.recreate()
        settle()
    }

    /**
     * Closes the activity and starts the app again, as after a restart: the settings come back from the settings
     * database and the new activity pushes them to the engine; beforeStart clears what else the process held.
     */
    fun restart(beforeStart: () -> Unit = {}): AppDriver {
        after()
        app.settings.Settings2.instance = app.settings.Settings2()
        com.selvalio.android.core.common.JniHelper.instance.initialized = false
        beforeStart()
        return start()
    }
}
