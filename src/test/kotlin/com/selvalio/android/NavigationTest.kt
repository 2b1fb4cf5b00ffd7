package com.selvalio.android

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.connection.SupportUtils
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.ui.home.AddFragment
import com.selvalio.android.ui.home.AddTorrentFileSelectFragment
import com.selvalio.android.ui.rssfeeds.AddFeedFragment
import com.selvalio.android.ui.rssfeeds.RssArticleFragment
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment
import com.selvalio.android.ui.statistics.StatisticsFragment
import com.selvalio.android.ui.file.ImageFragment
import com.selvalio.android.ui.file.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The navigation and event delivery that several screens rest on. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule val app = AppDriver()

    @Test
    fun networkStatusThenAddFeedAndBackThenNetworkStatusAgain() {
        app.start()
        app.drawer(R.id.menu_log)
        assertTrue(app.screen is StatisticsFragment)
        val port = JniHelper.instance.localServiceId.toString()
        app.waitUntil(what = "statistics") { app.view<TextView>(R.id.listen_port_webui_text).text.toString() == port }

        app.drawer(R.id.menu_search)
        assertTrue(app.screen is RssFeedsFragment)
        // A signed-out person may hold one feed; there is none yet, so the add button opens the add-feed screen.
        app.click(R.id.fab_plus_icon)
        assertTrue(app.screen is AddFeedFragment)
        app.back()
        assertTrue(app.screen is RssFeedsFragment)

        app.drawer(R.id.menu_log)
        val statistics = app.screen as StatisticsFragment
        app.view<TextView>(R.id.memory_system_total_text).text = ""
        app.waitUntil(what = "statistics again") { app.view<TextView>(R.id.memory_system_total_text).text.isNotEmpty() }
        assertTrue(statistics.isResumed)
    }

    @Test
    fun engineEventsReachOnlyTheLiveScreen() {
        app.start()
        // The add screen listens on the channel that the statistics come on; it leaves with the screen.
        SupportUtils.navigateToDestination(NavHostFragment.findNavController(app.screen), R.id.add_torrent_video_fragment, null, 12)
        app.settle()
        assertTrue(app.screen is AddFragment)
        // The add screen's pages share a channel with the settings screen's engine events: those pass them by.
        JniHelper.instance.nativeGetDhtNodesCountAsync()
        app.settle()
        assertTrue(app.screen is AddFragment)
        app.drawer(R.id.menu_log)
        app.waitUntil(what = "statistics") { app.view<TextView>(R.id.memory_system_total_text).text.isNotEmpty() }
    }

    @Test
    fun everyIdHandedToNavigateToDestinationLeadsToItsScreen() {
        app.start()
        val nav = NavHostFragment.findNavController(app.screen)
        // (screen the caller is on, the id the code hands over, the screen its caller means)
        val cases = listOf(
            Triple(R.id.menu_search, R.id.nav_add_rss, AddFeedFragment::class.java),
            Triple(R.id.nav_rss_feed_items, R.id.rss_feed_item_detail_fragment, RssArticleFragment::class.java),
            Triple(R.id.nav_rss_feed_items, R.id.add_torrent_video_fragment, AddFragment::class.java),
            Triple(R.id.add_torrent_video_fragment, R.id.nav_stats, AddTorrentFileSelectFragment::class.java),
            Triple(R.id.menu_tasks, R.id.action_home_to_add_task, AddFragment::class.java),
            Triple(R.id.menu_settings, R.id.action_settings_to_account, com.selvalio.android.ui.user.UserFragment::class.java),
            Triple(R.id.menu_links, R.id.action_remotes_to_settings, com.selvalio.android.ui.settings.SettingsFragment::class.java),
            Triple(R.id.menu_links, R.id.action_remotesFragment_to_remotesQrscanFragment, com.selvalio.android.ui.remotes.RemotesQrscanFragment::class.java),
        )
        for ((from, id, screen) in cases) {
            nav.navigate(from)
            SupportUtils.navigateToDestination(nav, id, null, 12)
            val shown = nav.currentDestination as androidx.navigation.fragment.FragmentNavigator.Destination
            assertEquals(app.activity.resources.getResourceName(id), screen.name, shown.className)
        }
        // The files tab sends images to 2131362472 and videos to 2131362459.
        assertEquals(ImageFragment::class.java.name, (nav.graph.findNode(2131362472) as androidx.navigation.fragment.FragmentNavigator.Destination).className)
        assertEquals(VideoFragment::class.java.name, (nav.graph.findNode(2131362459) as androidx.navigation.fragment.FragmentNavigator.Destination).className)
    }
}
