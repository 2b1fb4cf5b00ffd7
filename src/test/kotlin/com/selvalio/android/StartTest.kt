package com.selvalio.android

import android.os.Looper
import android.view.View
import app.models.Server
import app.settings.RepeaterApi
import app.settings.Settings2
import com.google.android.material.navigation.NavigationView
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the saved settings come back, the engine stand-in listens, and the home screen shows its task list. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsOnTheHomeScreenThatTheLocalEngineAnswers() {
        // A server saved by an earlier run, in the settings database.
        val saved = Settings2()
        saved.items = mutableListOf(Server("", "Home NAS", listOf("nas.example"), 8080, "", "", "", ""))
        saved.save(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The engine answers on its own threads; the replies come back through the main looper.
        var waited = 0
        while (waited < 200 && (waited < 30 || RepeaterApi.shared.session.version.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            waited++
        }

        assertTrue(activity.application is MainApplication)
        val engine = JniHelper.instance
        assertTrue(engine.listening && engine.localServiceId > 0 && engine.localServiceToken.isNotEmpty())
        assertEquals(engine.localServiceId, RepeaterApi.shared.port)
        assertTrue(RepeaterApi.shared.isLocal)
        // The engine's reply to the task list request carries its API version.
        assertEquals("2.24", RepeaterApi.shared.session.version)

        val drawerMenu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals("Tasks", drawerMenu.findItem(R.id.menu_tasks).title.toString())
        assertEquals("Home NAS", drawerMenu.findItem(R.id.menu_bittorrent).subMenu!!.getItem(0).title.toString())

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals(0, home.recyclerViewAdapter.itemCount)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.home_error_card).visibility)
    }
}
