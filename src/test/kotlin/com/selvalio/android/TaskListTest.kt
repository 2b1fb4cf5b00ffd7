/*
 * Drives the home screen's task list against the local engine and checks what the list shows after
 * each user action. Setup talks to the engine's API directly through TestServer.engine: it adds
 * HTTP tasks served by a local TestServer, which finish quickly, and BitTorrent tasks whose
 * tracker is a closed port, which stay running. The UI is then driven through AppDriver's menu,
 * click, drawer and waitUntil calls. Results are read back from the laid-out RecyclerView rows,
 * and sometimes from the engine itself. Every test that adds tasks calls start() first, so that
 * tasks left by an earlier test are gone.
 */
package com.selvalio.android

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.selvalio.android.ui.home.AddFragment
import com.selvalio.android.ui.home.HomeFragment
import com.selvalio.android.ui.settings.SettingsFragment
import app.models.Server
import app.models.TaskList
import app.settings.RepeaterApi
import app.settings.RepeaterClient
import app.settings.Settings2
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

/** The task list on the home screen, on tasks that the engine stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class TaskListTest {
    /**
     * Declared with the get: target so that JUnit finds the rule through its getter.
     */
    @get:Rule val app = AppDriver()
    /**
     * Serves the bytes that addHttp's tasks download; each put returns the URL the engine fetches.
     */
    private val server = TestServer()

    private val home get() = app.screen as HomeFragment

    /** The engine starts each test with no tasks. */
    private fun start() {
        // Deletes every task with an empty filter and select_all_filtered, then waits until the
        // list has no rows. This leaves the engine empty, because its tasks outlive a single test.
        app.start()
        TestServer.engine("tasks/delete", JSONObject().put("action", "delete_task").put("select_all_filtered", true).put("filter_snapshot", JSONObject()))
        app.waitUntil(what = "an empty list") { rowViews().isEmpty() }
    }

    /**
     * Each file is size bytes of the value 7; the engine's answer carries the new task's id.
     */
    private fun addHttp(name: String, size: Int): Int =
        TestServer.engine("task/http/add", JSONObject().put("url", server.put("/$name", ByteArray(size) { 7 }))).getInt("task_id")

    /**
     * With the default empty folder, the engine's own choice of save folder is used. The tracker
     * in the generated torrent is unreachable, so these tasks keep running without peers.
     */
    private fun addBt(name: String, size: Long, folder: String = ""): Int {
        val torrent = Base64.getEncoder().encodeToString(TestServer.torrent(name, listOf(name to size)))
        return TestServer.engine("task/bt/add", JSONObject().put("torrent_file", torrent).put("save_folder", folder)).getInt("task_id")
    }

    /**
     * Reads the status from the engine rather than from the list, so it holds even when the row is
     * off screen or not yet refreshed.
     */
    private fun engineStatus(id: Int) = TestServer.engine("task/status/get", JSONObject().put("task_id", id)).getJSONObject("task").getString("status")

    /**
     * Holds only the rows currently laid out, not every item in the adapter. They are sorted by
     * adapter position because child order in a RecyclerView need not follow position.
     */
    private fun rowViews(): List<ViewGroup> {
        val list = app.view<RecyclerView>(R.id.home_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.sortedBy { list.getChildAdapterPosition(it) }
    }

    /**
     * Counts every item in the adapter, laid out or not; tests use it where rows() would miss rows
     * that are off screen.
     */
    private fun itemCount() = app.view<RecyclerView>(R.id.home_recycler_view).adapter!!.itemCount

    /**
     * Child 0 of each row is its name, child 1 its detail line (status first, such as "stopped ·
     * 100.0%"), and child 2 the group of action buttons.
     */
    private fun rows(): List<String> = rowViews().map { (it.getChildAt(0) as TextView).text.toString() }

    /**
     * Throws NoSuchElementException when no laid-out row has this name.
     */
    private fun row(name: String) = rowViews().first { (it.getChildAt(0) as TextView).text.toString() == name }

    private fun detail(name: String) = (row(name).getChildAt(1) as TextView).text.toString()

    /**
     * Waits for an exact match, order included, so it also checks sorting and filtering.
     */
    private fun waitRows(vararg names: String) = app.waitUntil(what = names.joinToString()) { rows() == names.toList() }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The menu is invalidated and the app settled first, so that the check marks reflect the
     * current sort and not a stale menu.
     */
    private fun checked(item: Int): Boolean {
        app.activity.invalidateMenu()
        app.settle(100)
        return app.activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(item).isChecked
    }

    private fun selectionText() = app.view<TextView>(R.id.home_selection_count_text).text.toString()

    @Test
    fun listInTabsRefreshedBySwipeAndMenu() {
        start()
        addHttp("tabs-done.bin", 1000)
        addBt("tabs-running", 50000)
        waitRows("tabs-done.bin", "tabs-running")
        val tabs = app.view<TabLayout>(R.id.home_tab_layout)
        tabs.getTabAt(1)!!.select()
        waitRows("tabs-running")
        tabs.getTabAt(2)!!.select()
        waitRows("tabs-done.bin")
        tabs.getTabAt(0)!!.select()
        waitRows("tabs-done.bin", "tabs-running")

        val swipe = app.view<SwipeRefreshLayout>(R.id.home_swipe_refresh)
        addBt("tabs-swiped", 1000)
        // Setting isRefreshing does not call the refresh listener, so the private listener is
        // fetched by reflection and called the way a real swipe would.
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // Three rows means the refresh picked up tabs-swiped, which was added after the last load.
        app.waitUntil(what = "swipe refresh") { !swipe.isRefreshing && rows().size == 3 }
        addBt("tabs-menu", 1000)
        app.menu(R.id.action_refresh)
        app.waitUntil(what = "menu refresh") { !swipe.isRefreshing && rows().size == 4 }
    }

    @Test
    fun sortByEachKeyAndOrder() {
        start()
        addHttp("s-b", 3000)
        app.waitUntil(what = "s-b downloaded") { rows() == listOf("s-b") && detail("s-b").startsWith("stopped · 100.0%") }
        addBt("s-c", 1000)
        // Puts a gap between the added times of s-c and s-a, so that sorting by added time has no
        // tie.
        Thread.sleep(20)
        val a = addBt("s-a", 2000)
        TestServer.engine("task/action", JSONObject().put("task_id", a).put("action", "stop"))
        // Gives the engine and the list time to show s-a as stopped before any sort is checked.
        app.settle(2500)
        app.menu(R.id.action_sort_ascending)
        val cases = listOf(
            R.id.action_sort_by_name to listOf("s-a", "s-b", "s-c"),
            R.id.action_sort_by_size to listOf("s-c", "s-a", "s-b"),
            R.id.action_sort_by_status to listOf("s-c", "s-b", "s-a"),
            R.id.action_sort_by_progress to listOf("s-c", "s-a", "s-b"),
            R.id.action_sort_by_remaining_time to listOf("s-b", "s-c", "s-a"),
            R.id.action_sort_by_download_speed to listOf("s-b", "s-c", "s-a"),
            R.id.action_sort_by_upload_speed to listOf("s-b", "s-c", "s-a"),
            // Added time sorts newest first when first chosen.
            R.id.action_sort_by_added_time to listOf("s-a", "s-c", "s-b"),
        )
        for ((item, order) in cases) {
            app.menu(item)
            waitRows(*order.toTypedArray())
        }
        // Ascending after added time turns newest first into oldest first: s-b, s-c, s-a.
        app.menu(R.id.action_sort_ascending)
        waitRows("s-b", "s-c", "s-a")
        app.menu(R.id.action_sort_by_size)
        // Size descending: 3000, 2000, 1000 gives s-b, s-a, s-c.
        app.menu(R.id.action_sort_descending)
        waitRows("s-b", "s-a", "s-c")
    }

    @Test
    fun filterByKeyword() {
        start()
        addBt("apple", 1000)
        addBt("banana", 1000)
        addBt("pineapple", 1000)
        waitRows("apple", "banana", "pineapple")
        app.menu(R.id.action_filter)
        val dialog = dialog()
        // The keyword is uppercase while the names are lowercase, so the expected rows show the
        // match ignores case.
        edits(dialog.window!!.decorView).first().setText("APPLE")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitRows("apple", "pineapple")
        app.menu(R.id.action_filter)
        val again = dialog()
        val field = edits(again.window!!.decorView).first()
        // Reopening the filter shows the keyword in force; saving it empty brings back every task.
        assertEquals("APPLE", field.text.toString())
        field.setText("")
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitRows("apple", "banana", "pineapple")
    }

    @Test
    fun expandRowThenStopAndStartItsTask() {
        start()
        val id = addBt("expand-me", 1000)
        waitRows("expand-me")
        val actions = row("expand-me").getChildAt(2) as ViewGroup
        assertEquals(View.GONE, actions.visibility)
        // Tapping the row opens its action group. Button 1 stops the task and button 0 starts it
        // again.
        row("expand-me").performClick()
        app.waitUntil(what = "expanded") { (row("expand-me").getChildAt(2) as ViewGroup).visibility == View.VISIBLE }
        ((row("expand-me").getChildAt(2) as ViewGroup).getChildAt(1) as Button).performClick()
        app.waitUntil(what = "stopped") { detail("expand-me").startsWith("stopped") }
        assertEquals("stopped", engineStatus(id))
        row("expand-me").performClick()
        app.waitUntil(what = "expanded again") { (row("expand-me").getChildAt(2) as ViewGroup).visibility == View.VISIBLE }
        ((row("expand-me").getChildAt(2) as ViewGroup).getChildAt(0) as Button).performClick()
        app.waitUntil(what = "running") { detail("expand-me").startsWith("running") }
    }

    @Test
    fun startAllDownloadsStartAllSeedingStopAll() {
        start()
        // The file is written before the task is added, so the engine finds data in the save
        // folder. The asserts below rely on the hash check making "seeded" count as done.
        val folder = File(app.activity.cacheDir, "seed").apply { mkdirs() }
        File(folder, "seeded").writeBytes(ByteArray(1000))
        val seed = addBt("seeded", 1000, folder.path)
        TestServer.engine("task/action", JSONObject().put("task_id", seed).put("action", "hash_check"))
        val dl = addBt("unfinished", 1000)
        app.menu(R.id.action_stop_all)
        // Stop all must stop both tasks before the start-all actions can show which task each one
        // picks.
        app.waitUntil(what = "all stopped") { rows().size == 2 && rows().all { detail(it).startsWith("stopped") } }
        app.menu(R.id.action_start_all_download)
        app.waitUntil(what = "download started") { detail("unfinished").startsWith("running") }
        // Start all downloads leaves the complete task alone; only start all seeding starts it.
        assertTrue(detail("seeded").startsWith("stopped"))
        app.menu(R.id.action_start_all_seeding)
        app.waitUntil(what = "seeding started") { detail("seeded").startsWith("running") }
        assertEquals("running", engineStatus(dl))
    }

    @Test
    fun selectTasksThenStartAndStopTheSelection() {
        start()
        addBt("sel-1", 1000)
        addBt("sel-2", 1000)
        addBt("sel-3", 1000)
        waitRows("sel-1", "sel-2", "sel-3")
        row("sel-1").performLongClick()
        app.settle()
        assertEquals(View.VISIBLE, app.view<View>(R.id.home_selection_bar).visibility)
        // In selection mode the two selection buttons are relabelled, and their ids are reused for
        // leaving and clearing the selection.
        assertEquals(listOf("Leave selection", "Clear selection"), listOf(R.id.home_stop_selected_button, R.id.home_start_selected_button).map { app.view<Button>(it).text.toString() })
        assertEquals("1 of 3 selected", selectionText())
        addBt("sel-4", 1000)
        app.menu(R.id.action_refresh)
        // Refreshing while selecting must keep selection mode, and, as the next assert checks,
        // show no response error.
        app.waitUntil(what = "refreshed while selecting") { itemCount() == 4 }
        assertFalse(app.shownTexts().any { it.contains("server's response") })
        app.click(R.id.home_select_all_button)
        assertEquals("4 of 4 selected", selectionText())
        // With the relabelled buttons, this click clears the selection: 0 of 4.
        app.click(R.id.home_start_selected_button)
        assertEquals("0 of 4 selected", selectionText())
        row("sel-2").performClick()
        row("sel-3").performClick()
        app.settle()
        assertEquals("2 of 4 selected", selectionText())
        app.menu(R.id.action_stop_selected)
        app.waitUntil(what = "stopped") { detail("sel-2").startsWith("stopped") && detail("sel-3").startsWith("stopped") }
        // Only the two selected tasks stop; sel-1 was left out of the selection.
        assertTrue(detail("sel-1").startsWith("running"))
        // Leaving selection hides the bar. The select menu item brings it back with nothing
        // selected.
        app.click(R.id.home_stop_selected_button)
        assertEquals(View.GONE, app.view<View>(R.id.home_selection_bar).visibility)
        app.menu(R.id.action_select)
        assertEquals(View.VISIBLE, app.view<View>(R.id.home_selection_bar).visibility)
        row("sel-3").performClick()
        app.settle()
        app.menu(R.id.action_start_selected)
        app.waitUntil(what = "started") { detail("sel-3").startsWith("running") }
        assertTrue(detail("sel-2").startsWith("stopped"))
    }

    @Test
    fun deleteSelectedTasksWithoutAndWithTheirFiles() {
        start()
        val folder = File(app.activity.cacheDir, "del").apply { mkdirs() }
        File(folder, "keep").writeBytes(ByteArray(1000))
        File(folder, "gone").writeBytes(ByteArray(1000))
        addBt("keep", 1000, folder.path)
        addBt("gone", 1000, folder.path)
        waitRows("keep", "gone")
        row("keep").performLongClick()
        app.settle()
        app.menu(R.id.action_delete_selected)
        val d = dialog()
        // Tapping the dialog's first item before confirming keeps the task's file on disk. The
        // second delete confirms without it, and the file is removed.
        d.listView.performItemClick(d.listView.getChildAt(0), 0, 0)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitRows("gone")
        assertTrue(File(folder, "keep").exists())
        row("gone").performLongClick()
        app.settle()
        app.menu(R.id.action_delete_selected)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitUntil(what = "deleted") { rows().isEmpty() }
        // Once every selected task is gone, selection mode ends by itself.
        assertEquals(View.GONE, app.view<View>(R.id.home_selection_bar).visibility)
        assertFalse(File(folder, "gone").exists())
    }

    @Test
    fun addButtonOpensTheAddScreen() {
        app.start()
        app.click(R.id.home_add_task_fab)
        assertTrue(app.screen is AddFragment)
    }

    @Test
    fun taskAddedSnackbarShowLocatesTheTask() {
        start()
        // Thirty filler tasks come before the new task, so it is not among the laid-out rows until
        // the snackbar's action scrolls to it.
        for (k in 1..30) addBt("filler-%02d".format(k), 1000)
        app.waitUntil(what = "fillers") { rows().isNotEmpty() }
        val url = server.put("/located.bin", ByteArray(500))
        app.click(R.id.home_add_task_fab)
        // Tab 1 of the add screen holds the HTTP link field.
        app.screen.view!!.findViewById<TabLayout>(R.id.task_tab_layout).getTabAt(1)!!.select()
        app.settle()
        app.view<EditText>(R.id.add_http_link).setText(url)
        app.click(R.id.add_http_submit_button)
        app.waitUntil(what = "the snackbar") { "Task added" in app.shownTexts() }
        assertFalse("located.bin" in rows())
        app.click(com.google.android.material.R.id.snackbar_action)
        // The action both brings the row into the laid-out rows and opens its action group.
        app.waitUntil(what = "the located task") { "located.bin" in rows() && (row("located.bin").getChildAt(2) as View).visibility == View.VISIBLE }
    }

    /**
     * Saves a relay server whose welcome text does not verify (so it is never ready; the relay address points at a
     * closed port here) and runs the test; the drawer's Tasks item then takes the app back to the local engine.
     */
    private fun withRelayServer(test: () -> Unit) {
        val welcome = Base64.getEncoder().encodeToString(ByteArray(32))
        val relay = Server("0123456789abcdef0123456789abcdef", "Relay box", listOf<String>(), 0, "", "", welcome, "key")
        Settings2().apply { items = mutableListOf(relay) }.save(RuntimeEnvironment.getApplication())
        // Points the relay client at port 1 on this machine, so its connection attempts fail.
        RepeaterClient.INSTANCE.serverUrl = "ws://127.0.0.1:1/ws/"
        // The finally block returns to the local engine even when the test fails, so later tests
        // start there.
        try {
            test()
        } finally {
            app.drawer(R.id.menu_tasks)
        }
    }

    @Test
    fun offlineCardConnectOpensSettings() = withRelayServer {
        app.start()
        // The offline card stays hidden while the local engine is shown.
        assertEquals(View.GONE, app.view<View>(R.id.home_offline_card).visibility)
        // The relay server chosen in the drawer (from another screen) opens the task list for it.
        app.drawer(R.id.menu_settings)
        // This is the drawer entry of the first saved server, here the relay. Choosing it from
        // Settings opens the home screen for that server.
        app.drawer(MainActivity.secondMenuIdBase)
        assertTrue(app.screen is HomeFragment)
        assertEquals(View.VISIBLE, app.view<View>(R.id.home_offline_card).visibility)
        // The card's connect button leads to Settings.
        app.click(R.id.home_connect_button)
        assertTrue(app.screen is SettingsFragment)
    }

    @Test
    fun sortPreferenceIsKeptPerServer() = withRelayServer {
        start()
        addBt("pref-b", 1000)
        addBt("pref-a", 3000)
        addBt("pref-c", 2000)
        // Before any sort is chosen, the rows come in the order they were added.
        waitRows("pref-b", "pref-a", "pref-c")
        app.menu(R.id.action_sort_by_size)
        app.menu(R.id.action_sort_descending)
        waitRows("pref-a", "pref-c", "pref-b")
        // Sort key and order are both checked in the toolbar menu, not only in the row order.
        app.waitUntil(what = "size, descending") { checked(R.id.action_sort_by_size) && checked(R.id.action_sort_descending) }
        // The relay server has no sort of its own yet: its list starts by name, unsorted.
        app.drawer(R.id.menu_settings)
        app.drawer(MainActivity.secondMenuIdBase)
        // The relay server starts from name and unsorted, so the sort chosen here is kept per
        // server.
        app.waitUntil(what = "name, unsorted") { checked(R.id.action_sort_by_name) && checked(R.id.action_sort_unsorted) }
        // Back on this device, its own sort comes back.
        app.drawer(R.id.menu_tasks)
        app.waitUntil(what = "size, descending") { checked(R.id.action_sort_by_size) && checked(R.id.action_sort_descending) }
        waitRows("pref-a", "pref-c", "pref-b")
    }

    @Test
    fun selectAllInATabActsOnThatTabLessTheTasksTappedOff() {
        start()
        addHttp("tab-finished.bin", 1000)
        addBt("tab-1", 1000)
        addBt("tab-2", 1000)
        addBt("tab-3", 1000)
        waitRows("tab-finished.bin", "tab-1", "tab-2", "tab-3")
        // Tab 1 holds the three running torrents; the finished download is left out.
        app.view<TabLayout>(R.id.home_tab_layout).getTabAt(1)!!.select()
        waitRows("tab-1", "tab-2", "tab-3")
        app.menu(R.id.action_select)
        // Select all in a tab, then tapping tab-2 off, gives 2 of 3.
        app.click(R.id.home_select_all_button)
        row("tab-2").performClick()
        app.settle()
        assertEquals("2 of 3 selected", selectionText())
        val added = addBt("tab-4", 1000)
        app.menu(R.id.action_refresh)
        app.waitUntil(what = "refreshed while selecting") { itemCount() == 4 }
        // tab-4 arrives on refresh and counts as selected, because select all still covers the
        // whole tab less the tasks tapped off: 3 of 4.
        assertEquals("3 of 4 selected", selectionText())
        app.menu(R.id.action_stop_selected)
        // tab-4's status is read from the engine, so the check does not depend on its row being
        // laid out.
        app.waitUntil(what = "stopped") { detail("tab-1").startsWith("stopped") && detail("tab-3").startsWith("stopped") && engineStatus(added) == "stopped" }
        assertTrue(detail("tab-2").startsWith("running"))
    }

    @Test
    fun deletingAllSelectedInATabTakesOnlyThatTabsTasksOutOfTheList() {
        start()
        addHttp("fin-1.bin", 1000)
        addHttp("fin-2.bin", 1000)
        addBt("still-running", 1000)
        // Waits until the second download is complete, so that tab 2 shows both finished tasks.
        app.waitUntil(what = "downloads") { rows().size == 3 && detail("fin-2.bin").startsWith("stopped · 100.0%") }
        app.view<TabLayout>(R.id.home_tab_layout).getTabAt(2)!!.select()
        waitRows("fin-1.bin", "fin-2.bin")
        app.menu(R.id.action_select)
        app.click(R.id.home_select_all_button)
        app.menu(R.id.action_delete_selected)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Select all in tab 2 takes in the two finished tasks only; tab 0 then shows that
        // still-running survived.
        app.waitUntil(what = "the finished tasks deleted") { rows().isEmpty() }
        assertEquals(View.GONE, app.view<View>(R.id.home_selection_bar).visibility)
        app.view<TabLayout>(R.id.home_tab_layout).getTabAt(0)!!.select()
        waitRows("still-running")
    }

    @Test
    fun pagesLoadAsTheListScrolls() {
        start()
        // 120 tasks are more than fit on screen, so the last names only appear once the list loads
        // further pages.
        for (k in 1..120) addBt("page-%03d".format(k), 1000)
        app.waitUntil(what = "first page") { rows().firstOrNull() == "page-001" }
        val list = app.view<RecyclerView>(R.id.home_recycler_view)
        // After the scroll, page-120 must be the last laid-out row, which shows the remaining
        // pages were fetched.
        list.scrollToPosition(119)
        app.waitUntil(what = "last page") { rows().lastOrNull() == "page-120" }
    }

    /**
     * Collects every EditText under root, depth first; used to find the filter dialog's text
     * field.
     */
    private fun edits(root: View): List<EditText> =
        if (root is EditText) listOf(root) else if (root is ViewGroup) (0 until root.childCount).flatMap { edits(root.getChildAt(it)) } else emptyList()
}
