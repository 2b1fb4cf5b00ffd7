/*
 * Drives the app through AppDriver on RSS feeds that a local TestServer serves, and checks both
 * what the screens show and what the engine holds. Each test calls start() first, builds feed XML
 * with feed(), adds feeds on the engine or through the add screen, then works the drawer, rows and
 * menus. It waits with app.waitUntil until a row list or an engine reply matches. Rows are read
 * back through their view_name texts, so order assertions follow the RecyclerView's laid-out
 * children. After each test, stopServer() closes the server and sets fileLogging back to true.
 */
package com.selvalio.android

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.settings.SettingsBackupManager
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.settings.Settings2
import com.selvalio.android.ui.home.AddFragment
import com.selvalio.android.ui.rssfeeds.AddFeedFragment
import com.selvalio.android.ui.rssfeeds.RssArticleFragment
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment
import com.selvalio.android.ui.user.UserFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** RSS feeds from the drawer's RSS item, on feeds that a local server serves: what a person does with them, and the rules that it rests on. */
@RunWith(RobolectricTestRunner::class)
class RssTest {
    /**
     * A new driver for each test; every helper below reads views through it, so they only work
     * after start().
     */
    @get:Rule val app = AppDriver()
    /**
     * One server per test, closed by stopServer after the test.
     */
    private val server = TestServer()

    @After fun stopServer() {
        server.close()
        // The first test turns fileLogging off through the home menu's checkable item; setting it
        // back to true keeps later tests polling.
        Settings2.instance.fileLogging = true
    }

    /** Serves an RSS feed whose items link to an article and enclose a .torrent file (named item.bin); returns its URL. */
    private fun feed(name: String, vararg items: String): String {
        // The channel link points at the feed's own path, and each item adds a .torrent and an
        // .html under /name/.
        val xml = StringBuilder("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>$name</title><link>${server.url("/$name")}</link>")
        // Each item's pubDate day is 0 followed by i + 1, so three items get days 01, 02 and 03,
        // and the first item listed is the oldest.
        items.forEachIndexed { i, item ->
            val torrent = server.put("/$name/$item.torrent", TestServer.torrent("$item.bin", listOf("$item.bin" to 1000L)), "application/x-bittorrent")
            server.put("/$name/$item.html", "<html><body>$item</body></html>".toByteArray(), "text/html")
            xml.append("<item><title>$item</title><link>${server.url("/$name/$item.html")}</link>")
                .append("<enclosure url=\"$torrent\" type=\"application/x-bittorrent\" length=\"100\"/>")
                .append("<pubDate>Mon, 0${i + 1} Jan 2024 10:00:00 GMT</pubDate></item>")
        }
        // The update test calls feed() again under the same name with more items and expects the
        // engine to see them, so a second put at a path serves the new bytes.
        return server.put("/$name.xml", xml.append("</channel></rss>").toString().toByteArray(), "application/rss+xml")
    }

    /** Starts the app with none of the engine's feeds from earlier tests. */
    private fun start() {
        // Replaced before start so each test begins from a new instance. The one-feed limit test
        // relies on starting signed out.
        SettingsBackupManager.instance = SettingsBackupManager()
        app.start()
        // Deletes every feed the engine already holds, by its feed_id. Without this, titles()
        // would also list feeds from earlier tests and the exact-list assertions would fail.
        for (feed in engineFeeds()) TestServer.engine("rss_feed/delete", JSONObject().put("feed_id", feed.getInt("feed_id")))
    }

    /**
     * Adds a feed straight on the engine, without the add screen and its one-feed check, and
     * returns the feed_id from the reply's feed object.
     */
    private fun addEngineFeed(url: String) = TestServer.engine("rss_feeds/add", JSONObject().put("url", url)).getJSONObject("feed").getInt("feed_id")

    /**
     * Turns the feeds array into a list of objects; an empty array gives an empty list.
     */
    private fun engineFeeds() = TestServer.engine("rss_feeds/get").getJSONArray("feeds").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Only the titles whose has_read is true, in the engine's item order; readAnArticle compares
     * this with listOf("n2").
     */
    private fun readItems(feedId: Int) = TestServer.engine("rss_feed/get_items", JSONObject().put("feed_id", feedId)).getJSONArray("items")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) }.filter { it.getBoolean("has_read") }.map { it.getString("title") } }

    /**
     * The task_name of every engine task, which for a torrent from feed() is its item.bin file
     * name.
     */
    private fun engineTaskNames() = TestServer.engine("tasks/get").getJSONArray("tasks").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("task_name") } }

    /**
     * Only the children the RecyclerView has laid out, not the adapter's whole list, so a list
     * longer than the screen would show only part of it.
     */
    private fun rows(list: Int) = app.view<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Defaults to the feeds list; item lists pass R.id.rss_items_recycler_view, and both row
     * layouts hold the title in view_name.
     */
    private fun titles(list: Int = R.id.rv_itemslist) = rows(list).map { it.findViewById<TextView>(R.id.view_name).text.toString() }

    /**
     * first throws if no row has that title, so a missing row fails the test at once.
     */
    private fun row(title: String, list: Int = R.id.rv_itemslist) = rows(list).first { it.findViewById<TextView>(R.id.view_name).text.toString() == title }

    private fun item(title: String) = row(title, R.id.rss_items_recycler_view)

    /**
     * The badge counts only while it is visible; a hidden badge reads as "0".
     */
    private fun unread(title: String) = row(title).findViewById<TextView>(R.id.view_unread).let { if (it.visibility == View.VISIBLE) it.text.toString() else "0" }

    private fun openFeeds() {
        // The drawer's menu_search item opens the feed list.
        app.drawer(R.id.menu_search)
        assertTrue(app.screen is RssFeedsFragment)
    }

    private fun openItems(feedTitle: String) {
        openFeeds()
        // Waits because rows come from the engine asynchronously.
        app.waitUntil(what = "the feed $feedTitle") { titles().contains(feedTitle) }
        // The row's triple_dot opens the feed's items, while a tap on the row itself only selects
        // it, as the update test shows.
        row(feedTitle).findViewById<View>(R.id.triple_dot).performClick()
        app.settle()
        assertTrue(app.screen is RssFeedItemsFragment)
        app.waitUntil(what = "the items") { titles(R.id.rss_items_recycler_view).isNotEmpty() }
    }

    /**
     * The dialog Robolectric saw shown last; the cast fails if it is not an AlertDialog.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogTexts() = app.shownTexts(dialog.window!!.decorView)

    /**
     * Depth-first search that checks a view before its children and returns the first view of the
     * type that passes test, or null if none does.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Types into the latest dialog's text field and confirms it. */
    private fun answerDialog(text: String) {
        // The first EditText in the dialog's tree; the !! fails the test if the dialog has none.
        find(dialog.window!!.decorView, EditText::class.java)!!.setText(text)
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        app.settle()
    }

    /**
     * A finger pulls the list down: the spinner starts. Its listener is told when the spinner's animation ends on a drawn
     * frame, and Robolectric draws none, so the test hands the listener that call.
     */
    private fun swipeDown(id: Int) {
        val layout = app.view<SwipeRefreshLayout>(id)
        val t = SystemClock.uptimeMillis()
        // Every event keeps the same down time t, so the layout reads them as one gesture.
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Thirty moves of 30 px each take the finger from y 10 to y 910, a 900 px pull.
        for (i in 1..30) touch(MotionEvent.ACTION_MOVE, 10f + i * 30)
        touch(MotionEvent.ACTION_UP, 910f)
        // Checks that the gesture alone started the spinner before the listener is called by hand.
        assertTrue(layout.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Lets the refresh's engine reply arrive and the list update.
        app.settle()
    }

    /** The options menu as the screen's menu provider prepares it: the ids of its checked items among these. */
    private fun checkedMenuItems(vararg ids: Int): List<Int> {
        // Makes the menu provider prepare the menu again, so checked states follow the current
        // sort; settle(100) lets that run.
        app.activity.invalidateMenu()
        app.settle(100)
        val menu = app.activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        // Keeps the order of the ids as passed, not the menu's order. findItem gives null for an
        // id the toolbar menu lacks, and isChecked then throws.
        return ids.filter { menu.findItem(it).isChecked }
    }

    // What a person does

    @Test
    fun feedListPollsEverySecondWhileAutoRefreshIsOnAndRefreshesBySwipe() {
        start()
        addEngineFeed(feed("Alpha", "a1", "a2"))
        openFeeds()
        app.waitUntil(what = "the feed row") { titles() == listOf("Alpha") }
        // Both items are new and unread, so the badge reads 2.
        assertEquals("2", unread("Alpha"))
        // A feed that the engine gains shows within the 1 s poll.
        addEngineFeed(feed("Beta", "b1"))
        // Waits up to 3000 ms, longer than the 1 s poll, for the new feed's row.
        app.waitUntil(3000, "the poll") { titles().toSet() == setOf("Alpha", "Beta") }
        // The home menu's checkable item turns the polls off; then only a swipe asks again.
        app.drawer(R.id.menu_tasks)
        // The test asserts that this tap leaves fileLogging false, which is the setting the polls
        // follow.
        app.menu(R.id.action_file_logging)
        assertFalse(Settings2.instance.fileLogging)
        openFeeds()
        app.waitUntil(what = "the feeds") { titles().size == 2 }
        addEngineFeed(feed("Gamma", "c1"))
        // Two and a half seconds span two poll periods; the count staying at 2 shows that no poll
        // ran.
        app.settle(2500)
        assertEquals(2, titles().size)
        swipeDown(R.id.swipe_refresh)
        app.waitUntil(what = "the swipe's reply") { titles().size == 3 }
    }

    @Test
    fun addFeedByPastedLink() {
        start()
        val url = feed("Pasted", "p1")
        openFeeds()
        app.click(R.id.fab_plus_icon)
        assertTrue(app.screen is AddFeedFragment)
        (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", url))
        app.click(R.id.view_open_link)
        assertEquals(url, app.view<EditText>(R.id.add_http_link).text.toString())
        app.click(R.id.add_feed)
        app.waitUntil(what = "back on the feeds") { app.screen is RssFeedsFragment }
        app.waitUntil(what = "the new feed") { titles() == listOf("Pasted") }
        // The engine holds exactly one feed, with the pasted URL.
        assertEquals(listOf(url), engineFeeds().map { it.getString("feed_url") })
    }

    @Test
    fun updateAllFeedsAndOneFeedFromTheListAndFromItsItems() {
        start()
        addEngineFeed(feed("Upa", "u1"))
        addEngineFeed(feed("Upb", "v1"))
        openFeeds()
        app.waitUntil(what = "the feeds") { titles().size == 2 }
        // The same paths now serve more items; the engine shows them only after an update.
        feed("Upa", "u1", "u2")
        feed("Upb", "v1", "v2")
        app.menu(R.id.action_rss_feeds_update_all)
        // After update-all, each feed has two unread items.
        app.waitUntil(what = "both updated") { unread("Upa") == "2" && unread("Upb") == "2" }
        // A tap selects the row and shows its refresh button.
        feed("Upa", "u1", "u2", "u3")
        feed("Upb", "v1", "v2", "v3")
        row("Upa").performClick()
        app.settle()
        // The button's icon token shows as one solid shape before its words.
        assertEquals("\u25A0 REFRESH", row("Upa").findViewById<TextView>(R.id.refresh_button).text.toString())
        row("Upa").findViewById<View>(R.id.refresh_button).performClick()
        // Only Upa is refreshed, so Upb stays at 2 although its feed now has three items.
        app.waitUntil(what = "Upa updated") { unread("Upa") == "3" }
        assertEquals("2", unread("Upb"))
        row("Upa").findViewById<View>(R.id.triple_dot).performClick()
        app.settle()
        feed("Upa", "u1", "u2", "u3", "u4")
        // The update item on the items screen refreshes this one feed, which now serves four
        // items.
        app.menu(R.id.action_rss_feed_update)
        app.waitUntil(what = "the items updated") { titles(R.id.rss_items_recycler_view).size == 4 }
    }

    @Test
    fun sortFeedsByNameAndUnreadInEachOrder() {
        start()
        addEngineFeed(feed("Bravo", "b1", "b2"))
        // The lower-case name and the unread counts (alpha 3, Bravo 2, Charlie 1) make name order
        // and unread order both differ from the order the feeds were added.
        addEngineFeed(feed("alpha", "a1", "a2", "a3"))
        addEngineFeed(feed("Charlie", "c1"))
        openFeeds()
        app.waitUntil(what = "the feeds") { titles().size == 3 }
        app.menu(R.id.action_rss_feeds_sort_by_name)
        app.menu(R.id.action_rss_feeds_sort_ascending)
        // Name order here ignores case: alpha comes before Bravo.
        app.waitUntil(what = "by name") { titles() == listOf("alpha", "Bravo", "Charlie") }
        app.menu(R.id.action_rss_feeds_sort_descending)
        app.waitUntil(what = "by name, descending") { titles() == listOf("Charlie", "Bravo", "alpha") }
        app.menu(R.id.action_rss_feeds_sort_by_unread)
        // Changing the key keeps the descending order, so the most unread come first: alpha 3,
        // Bravo 2, Charlie 1.
        app.waitUntil(what = "by unread, descending") { titles() == listOf("alpha", "Bravo", "Charlie") }
        app.menu(R.id.action_rss_feeds_sort_ascending)
        app.waitUntil(what = "by unread") { titles() == listOf("Charlie", "Bravo", "alpha") }
        // The menu checks the current order and the current key.
        assertEquals(listOf(R.id.action_rss_feeds_sort_ascending, R.id.action_rss_feeds_sort_by_unread), checkedMenuItems(R.id.action_rss_feeds_sort_ascending,
            R.id.action_rss_feeds_sort_descending, R.id.action_rss_feeds_sort_unsorted, R.id.action_rss_feeds_sort_by_name, R.id.action_rss_feeds_sort_by_unread))
        app.menu(R.id.action_rss_feeds_sort_unsorted)
        // Unsorted shows the feeds in the order they were added: Bravo, alpha, Charlie.
        app.waitUntil(what = "unsorted") { titles() == listOf("Bravo", "alpha", "Charlie") }
    }

    @Test
    fun feedItemsFilterSortAndMarkAllRead() {
        start()
        val id = addEngineFeed(feed("Items", "apple pie", "banana", "apple tart"))
        openItems("Items")
        assertEquals(listOf("apple pie", "banana", "apple tart"), titles(R.id.rss_items_recycler_view))
        app.menu(R.id.action_rss_items_filter)
        // The filter dialog's text "apple" keeps only the titles that contain it.
        answerDialog("apple")
        app.waitUntil(what = "filtered") { titles(R.id.rss_items_recycler_view) == listOf("apple pie", "apple tart") }
        app.menu(R.id.action_rss_items_sort_by_name)
        app.menu(R.id.action_rss_items_sort_descending)
        // By name, descending: "apple tart" sorts after "apple pie", so it comes first.
        app.waitUntil(what = "sorted") { titles(R.id.rss_items_recycler_view) == listOf("apple tart", "apple pie") }
        app.menu(R.id.action_rss_items_mark_all_read)
        // The engine marks every item; the filtered list shows two.
        app.waitUntil(what = "all read") { readItems(id).toSet() == setOf("apple pie", "apple tart") }
    }

    @Test
    fun downloadSelectedItemsFromTheMenuAndTheSelectionBarAndSeeThemAtHome() {
        start()
        addEngineFeed(feed("Dl", "dl1", "dl2", "dl3"))
        openItems("Dl")
        app.menu(R.id.action_rss_items_select)
        item("dl1").performClick()
        item("dl2").performClick()
        app.menu(R.id.action_rss_items_download)
        // Downloading from the menu first shows the download folder dialog.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.activity.getString(R.string.download_folder_title)))
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Tasks take the .bin file names from inside the torrents.
        app.waitUntil(what = "two tasks") { engineTaskNames().containsAll(listOf("dl1.bin", "dl2.bin")) }
        app.settle()
        // The toast gives the number of items added, here "2".
        assertEquals(app.activity.getString(R.string.rss_downloads_added, "2"), ShadowToast.getTextOfLatestToast())
        // The download ends selection mode.
        assertFalse((app.screen as RssFeedItemsFragment).selectionMode)
        // The selection bar's third button downloads into the default folder.
        app.menu(R.id.action_rss_items_select)
        item("dl3").performClick()
        // In selection, the bar's view with the id rss_items_delete_button reads "Download".
        assertEquals("Download", app.view<TextView>(R.id.rss_items_delete_button).text.toString())
        app.click(R.id.rss_items_delete_button)
        // This button adds the task without a folder dialog.
        app.waitUntil(what = "the third task") { engineTaskNames().contains("dl3.bin") }
        app.drawer(R.id.menu_tasks)
        app.waitUntil(what = "the tasks at home") { app.shownTexts().containsAll(listOf("dl1.bin", "dl2.bin", "dl3.bin")) }
    }

    @Test
    fun downloadOneItemOpensTheAddScreenWithItsLink() {
        start()
        addEngineFeed(feed("One", "o1"))
        openItems("One")
        // A tap expands the row and shows its download button.
        item("o1").performClick()
        app.settle()
        // After the tap, the expanded row's file_name view reads as the download button.
        assertEquals("\u25A0 DOWNLOAD", item("o1").findViewById<TextView>(R.id.file_name).text.toString())
        item("o1").findViewById<View>(R.id.file_name).performClick()
        app.settle()
        assertTrue(app.screen is AddFragment)
        // The add screen shows the item's enclosure URL, the .torrent link.
        app.waitUntil(what = "the link") { app.shownTexts().contains(server.url("/One/o1.torrent")) }
    }

    @Test
    fun readAnArticle() {
        start()
        val id = addEngineFeed(feed("News", "n1", "n2"))
        openItems("News")
        // An item's triple_dot opens the article screen for that item.
        item("n2").findViewById<View>(R.id.triple_dot).performClick()
        app.settle()
        assertTrue(app.screen is RssArticleFragment)
        // The action bar shows the item's title.
        assertEquals("n2", app.activity.supportActionBar!!.title)
        // The WebView loads the item's link, the .html page the server serves.
        assertEquals(server.url("/News/n2.html"), shadowOf(app.view<WebView>(R.id.web_view)).lastLoadedUrl)
        // Opening the article marks only that item read.
        app.waitUntil(what = "the read mark") { readItems(id) == listOf("n2") }
    }

    @Test
    fun renameAndDeleteAFeed() {
        start()
        addEngineFeed(feed("Old", "x1"))
        openItems("Old")
        app.menu(R.id.action_rss_feed_edit)
        // The rename dialog starts with the feed's current title.
        assertEquals("Old", find(dialog.window!!.decorView, EditText::class.java)!!.text.toString())
        answerDialog("New name")
        app.waitUntil(what = "the new name") { engineFeeds().map { it.getString("title") } == listOf("New name") }
        app.menu(R.id.action_rss_feed_delete)
        // Confirms the delete dialog, which returns to the feed list.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        app.waitUntil(what = "back on the feeds") { app.screen is RssFeedsFragment }
        assertEquals(0, engineFeeds().size)
        app.waitUntil(what = "no rows") { titles().isEmpty() }
    }

    // Rules and error paths

    @Test
    fun aSignedOutPersonOrAFreeAccountHoldsOneFeedAndTheLimitDialogLeadsToTheAccount() {
        start()
        // One feed already exists, so the plus button meets the limit.
        val only = addEngineFeed(feed("Only", "o1"))
        openFeeds()
        app.waitUntil(what = "the feed row") { titles() == listOf("Only") }
        app.click(R.id.fab_plus_icon)
        // The add screen does not open; the limit dialog shows on the feed list instead.
        assertTrue(app.screen is RssFeedsFragment)
        // The dialog's first text is its title and the second its message.
        assertEquals(app.activity.getString(R.string.rss_feed_limit_title), dialogTexts().first())
        assertTrue(dialogTexts()[1].contains("Continue opens your account"))
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        app.settle()
        // Continue opens the account screen.
        assertTrue(app.screen is UserFragment)
        app.view<EditText>(R.id.vip_login_username_or_email).setText("tester")
        app.view<EditText>(R.id.vip_login_password).setText("s3cret")
        app.click(R.id.login_button)
        // The account view shows once the sign-in reply arrives.
        app.waitUntil(what = "the signed-in free account") { app.view<View>(R.id.account_root).visibility == View.VISIBLE }
        // Removes the only feed on the engine, so the signed-in free account is back at zero
        // feeds.
        TestServer.engine("rss_feed/delete", JSONObject().put("feed_id", only))
        app.back()
        app.waitUntil(what = "no feed rows") { app.screen is RssFeedsFragment && titles().isEmpty() }
        app.click(R.id.fab_plus_icon)
        app.settle()
        // With no feeds, the plus button opens the add screen.
        assertTrue(app.screen is AddFeedFragment)
    }

    @Test
    fun addFeedRefusesAnInvalidLinkAndAnExistingFeed() {
        start()
        val url = feed("Twice", "t1")
        openFeeds()
        app.click(R.id.fab_plus_icon)
        app.view<EditText>(R.id.add_http_link).setText("mailto:someone")
        app.click(R.id.add_feed)
        // The mailto link is refused at once with a message, and nothing reaches the engine.
        assertTrue(app.shownTexts().contains("Invalid URL"))
        assertEquals(0, engineFeeds().size)
        // The engine gets the URL first, so the same URL typed next is an existing feed.
        addEngineFeed(url)
        app.view<EditText>(R.id.add_http_link).setText(url)
        app.click(R.id.add_feed)
        app.waitUntil(what = "the message") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog holds exactly the exists message and an OK button.
        assertEquals(listOf(app.activity.getString(R.string.rss_feed_exists), "OK"), dialogTexts())
        assertTrue(app.screen is AddFeedFragment)
        // The screen stays on add-feed and the engine still holds one feed.
        assertEquals(1, engineFeeds().size)
    }

    @Test
    fun feedRowsTellWhyAFeedFailed() {
        start()
        // Nothing is served at missing.xml, so fetching fails.
        addEngineFeed(server.url("/missing.xml"))
        // An HTML page served as the feed fails to parse as RSS.
        addEngineFeed(server.put("/page.xml", "<html><p>no feed".toByteArray(), "text/html"))
        openFeeds()
        // Rows appear for both feeds even though each failed.
        app.waitUntil(what = "the rows") { titles().size == 2 }
        val shown = app.shownTexts()
        assertTrue(shown.toString(), shown.contains(app.activity.getString(R.string.rss_error_fetch)))
        assertTrue(shown.toString(), shown.contains(app.activity.getString(R.string.rss_error_format)))
    }

    @Test
    fun itemSortKeysAndOrdersAndTheMenuShowsTheCurrentOnes() {
        start()
        val id = addEngineFeed(feed("Keys", "k2", "k3", "k1"))
        // Marks read the item at index 1 of the engine's list. Items are listed in the feed's
        // order (k2, k3, k1), so k3 is the one read.
        TestServer.engine("rss_feed/item_action", JSONObject().put("feed_id", id).put("action", "mark_item_read")
            .put("item_id", TestServer.engine("rss_feed/get_items", JSONObject().put("feed_id", id)).getJSONArray("items").getJSONObject(1).getInt("item_id")))
        openItems("Keys")
        app.menu(R.id.action_rss_items_sort_by_unread)
        app.menu(R.id.action_rss_items_sort_ascending)
        // Ascending by unread puts unread items first and the read k3 last.
        app.waitUntil(what = "unread first") { titles(R.id.rss_items_recycler_view).last() == "k3" }
        app.menu(R.id.action_rss_items_sort_descending)
        // Descending puts the read k3 first.
        app.waitUntil(what = "read first") { titles(R.id.rss_items_recycler_view).first() == "k3" }
        app.menu(R.id.action_rss_items_sort_by_name)
        // A new key keeps the descending order: k3, k2, k1.
        app.waitUntil(what = "by name, descending") { titles(R.id.rss_items_recycler_view) == listOf("k3", "k2", "k1") }
        // The menu checks the current key and the current order.
        assertEquals(listOf(R.id.action_rss_items_sort_descending, R.id.action_rss_items_sort_by_name), checkedMenuItems(R.id.action_rss_items_sort_ascending,
            R.id.action_rss_items_sort_descending, R.id.action_rss_items_sort_unsorted, R.id.action_rss_items_sort_by_name, R.id.action_rss_items_sort_by_unread))
        app.menu(R.id.action_rss_items_sort_unsorted)
        // Unsorted returns to the feed's order.
        app.waitUntil(what = "the feed's order") { titles(R.id.rss_items_recycler_view) == listOf("k2", "k3", "k1") }
    }

    @Test
    fun selectItemsAndMarkThemReadAndUnread() {
        start()
        val id = addEngineFeed(feed("Sel", "s1", "s2", "s3"))
        openItems("Sel")
        val bar = app.view<View>(R.id.rss_items_selection_bar)
        val count = app.view<TextView>(R.id.rss_items_selection_count_text)
        // The selection bar stays hidden until selection starts.
        assertEquals(View.GONE, bar.visibility)
        // From the menu: taps pick items, a second tap drops one.
        app.menu(R.id.action_rss_items_select)
        assertEquals(View.VISIBLE, bar.visibility)
        // s2 is tapped twice, so it drops out: s1 and s3 stay picked, "2 of 3".
        listOf("s1", "s2", "s3", "s2").forEach { item(it).performClick() }
        app.settle()
        assertEquals("2 of 3", count.text.toString())
        app.click(R.id.mark_read_button)
        // Marks exactly the two picked items read.
        app.waitUntil(what = "marked read") { readItems(id) == listOf("s1", "s3") }
        // The action ends selection mode and hides the bar.
        app.waitUntil(what = "selection over") { bar.visibility == View.GONE }
        // A long press starts a selection with that item.
        item("s3").performLongClick()
        app.settle()
        assertEquals("1 of 3", count.text.toString())
        app.click(R.id.mark_unread_button)
        // Marking s3 unread leaves only s1 read.
        app.waitUntil(what = "marked unread") { readItems(id) == listOf("s1") }
        // Back and the cancel item leave selection mode on the same screen.
        item("s2").performLongClick()
        // Back leaves selection mode but not the screen.
        app.back()
        assertEquals(View.GONE, bar.visibility)
        assertTrue(app.screen is RssFeedItemsFragment)
        app.menu(R.id.action_rss_items_select)
        app.menu(R.id.action_rss_items_select_cancel)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun theDownloadDialogAddsIntoTheChosenFolder() {
        start()
        addEngineFeed(feed("Fold", "f1"))
        openItems("Fold")
        // The long press selects f1 for the menu's download item.
        item("f1").performLongClick()
        app.menu(R.id.action_rss_items_download)
        val root = dialog.window!!.decorView
        // The public and the private download folders, the two choices the folder list offers.
        val public = com.selvalio.android.core.common.System1.getDownloadsDirPublic()
        val private = com.selvalio.android.core.common.System1.getDownloadsDirPrivate()
        // The configured download folder is chosen first; a tap on it lists the others.
        val path = find(root, TextView::class.java) { it.text.toString() == public }!!
        // Keeps the download dialog: once the folder list opens, dialog refers to the list's
        // dialog.
        val download = dialog
        path.performClick()
        app.settle()
        // Each entry's text has a label, a colon and a line break before the path, and
        // substringAfter(":\n") keeps the path.
        assertEquals(listOf(public, private), (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString().substringAfter(":\n") })
        // Picks the second entry, the private folder.
        shadowOf(dialog.listView).performItemClick(1)
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        app.settle()
        // The download dialog's path view now shows the private folder.
        assertEquals(private, path.text.toString())
        download.getButton(Dialog.BUTTON_POSITIVE).performClick()
        app.waitUntil(what = "the task") { engineTaskNames().contains("f1.bin") }
        val tasks = TestServer.engine("tasks/get").getJSONArray("tasks")
        val task = (0 until tasks.length()).map { tasks.getJSONObject(it) }.first { it.getString("task_name") == "f1.bin" }
        val detail = TestServer.engine("task/detail/get", JSONObject().put("task_id", task.getInt("task_id")))
        // The engine saved the task into the private folder.
        assertEquals(private, detail.getJSONObject("task_detail").getString("save_folder"))
    }
}
