/*
 * Shows the items of one RSS feed from a remote or local server, with a multi-select mode and a
 * save-path dialog whose choices are narrowed by tag chips. onViewCreated reads feedId and wires
 * the list, the swipe refresh, the bar buttons and back handling. onResume starts the ticker and
 * calls fetchItems. fetchItems and sortItems post JSON requests whose replies end in
 * onItemsUpdated, which copies the shared list into itemStore and trims the selection. The
 * save-path dialog keeps its state in Ref boxes (busy, paths, path, choice, dialog), which
 * companion functions and listener objects pass among themselves. These functions read and write
 * the same shared boxes.
 */
package com.selvalio.android.ui.rssfeeds

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import D1.BackPressHandler as BackPressedHandler
import clicks.ChipChoiceListener
import clicks.ForwardingClickListener
import com.selvalio.android.MainActivity
import com.selvalio.android.R
import com.selvalio.android.core.common.JniHelper
import com.selvalio.android.core.common.System1
import com.google.android.gms.internal.consent_sdk.b_2
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.internal.play_billing.m0_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.iconics.view.IconicsImageView
import app.settings.RepeaterApi as ApiClient
import core.AppSettings
import kotlin.jvm.internal.Ref
import refs.FeedItem
import menus.ChipClickHandler
import app.media.FragmentMenuProvider
import app.models.ApiResultConfigNewTaskGet as NewTaskConfig
import app.models.NativeState as NewTaskState
import app.models.RssFeedItem
import app.models.TaskListState as RssFeedItemList
import app.models.FeedList as RssFeedList
import app.models.ApiResultRssFeedGetItems as RssItemsResult
import app.models.TaskSortKey as RssSortKey
import app.models.SortOrder as RssSortOrder
import app.models.ApiResultRssFeedSortItems as RssSortResult
import app.models.SaveFolder as SavePath
import model.Tag
import org.json.JSONObject
import paths.SavePathChosen
import refresh.RefreshHandler
import res.DialogChoiceListener
import app.util.StringResources as ResourceStrings
import app.home.callbacks.ActivityResultHandler
import results.ConfigCallback
import app.rssfeeds.ResponseDispatcher as ApiResultCallback
import rssitems.BrowseFolderAction
import rssitems.FolderPickCanceled
import app.rssfeeds.RssFeedListAdapter as RssFeedItemsAdapter
import rssitems.SavePathDialogActions
import rssitems.SavePathsLoaded
import rssitems.SelectionActionListener
import app.util.StringResources as Templates
import tags.TagFilters
import tasks.PathConfirmListener
import tasks.TagChoice
import tasks.DispatchRunnable as FragmentTicker
import versions.VersionComparator as Versions

/**
 * The view binding exists only between onCreateView and onDestroyView, so members that touch views
 * either check binding or expect to run while the view is alive.
 */
class RssFeedItemsFragment : Fragment() {

    /**
     * A new provider is built on every onViewCreated and added against viewLifecycleOwner, so it
     * is removed together with the view.
     */
    lateinit var menuProvider: FragmentMenuProvider

    /**
     * Filled from the "feedId" argument in onViewCreated, 0 when missing, and sent as a string in
     * both the get-items and sort-items requests.
     */
    @JvmField
    var feedId: Int = 0

    /**
     * The single row toggled by toggleExpanded, kept apart from selectedIds; startSelection resets
     * it to null.
     */
    @JvmField
    var selectedItemId: Int? = null

    /**
     * While true the selection bar shows, swipe refresh is disabled and onItemsUpdated trims
     * selectedIds to the ids still present.
     */
    @JvmField
    var selectionMode = false

    /**
     * Set by pickFolder just before the picker launches, together with onFolderPickCanceled, so
     * the launcher's result handler can reach the open dialog's state.
     */
    @JvmField
    var onFolderPicked: SavePathDialogActions? = null

    @JvmField
    var onFolderPickCanceled: FolderPickCanceled? = null

    @JvmField
    var lastRefreshTime: Long = 0

    /** Counts the picked save folders; a folder check that finishes applies only if it is still the newest. */
    @JvmField
    var timestamp: Long = 0

    /** What the folder-picker result hands its folder to, and whom it tells that the folder is being checked. */
    @JvmField
    var filterCallback: app.rssfeeds.ChipFilterCallback? = null

    /**
     * pickFolder sets this to a callback that hands its true/false flag to setFolderCheckBusy with
     * the dialog's refs.
     */
    @JvmField
    var filterDialogHelper: app.rssfeeds.BooleanCallback? = null

    /**
     * Created in onViewCreated with this fragment, so selection members and strings can be read
     * back through the fragment.
     */
    lateinit var recyclerViewAdapter: RssFeedItemsAdapter
    lateinit var recyclerViewLayoutManager: LinearLayoutManager
    /**
     * Made in onCreate on the main looper; refreshRunnable is posted here in onResume and removed
     * in onPause.
     */
    lateinit var mainHandler: Handler

    /**
     * Slots a to i hold the views found in onCreateView: a message text, b message card, c list, d
     * selection bar, e count text, f, g and h bar buttons, i swipe refresh.
     */
    @JvmField
    var binding: b_2? = null

    /**
     * The fragment's own copy of the items; positionOf turns an item id into an adapter position,
     * or null when the id is absent, which every redraw here checks first.
     */
    @JvmField
    val itemStore = RssFeedItemList()

    /**
     * A LinkedHashSet holds each id once in insertion order, and its add returns false for an id
     * already present, which toggleSelected uses to remove it.
     */
    @JvmField
    val selectedIds = LinkedHashSet<Int>()

    @JvmField
    val refreshDelayMs = 1000L

    /**
     * Posted at once in onResume and removed in onPause, so it only ticks while the fragment is
     * resumed.
     */
    @JvmField
    val refreshRunnable = FragmentTicker(2, this)

    /**
     * Registered as a field initializer because Android requires result launchers to be registered
     * before the fragment is started; pickFolder launches it later.
     */
    @JvmField
    val folderPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(2, this))

    /**
     * Static entry points that the listener classes call, passing the fragment and the shared Ref
     * boxes explicitly.
     */
    companion object {

        // The members below hand on to the ones that follow under the names other callers use.
        @JvmStatic
        fun showResultToast(succeeded: Ref.IntRef, failed: Ref.IntRef, pending: Ref.IntRef, fragment: RssFeedItemsFragment, success: Boolean) =
            onItemActionResult(succeeded, failed, pending, fragment, success)

        // The FeedItem overload unwraps each counter's ref and counts the same way as the IntRef
        // overload.
        @JvmStatic
        fun showResultToast(succeeded: FeedItem, failed: FeedItem, pending: FeedItem, fragment: RssFeedItemsFragment, success: Boolean) =
            onItemActionResult(succeeded.ref, failed.ref, pending.ref, fragment, success)

        @JvmStatic
        fun enterSelectionMode(fragment: RssFeedItemsFragment, itemId: Int?) = startSelection(fragment, itemId)

        @JvmStatic
        fun onSortKeySelected(fragment: RssFeedItemsFragment, key: RssSortKey) = applySortKey(fragment, key)

        @JvmStatic
        fun onSortOrderSelected(fragment: RssFeedItemsFragment, order: RssSortOrder) = applySortOrder(fragment, order)

        @JvmStatic
        fun toggleItemSelection(fragment: RssFeedItemsFragment, itemId: Int?) = toggleExpanded(fragment, itemId)

        @JvmStatic
        fun toggleSelectedId(fragment: RssFeedItemsFragment, itemId: Int) = toggleSelected(fragment, itemId)

        @JvmStatic
        fun toggleSelection(fragment: RssFeedItemsFragment, itemId: Int) = toggleSelected(fragment, itemId)

        @JvmStatic
        fun updateConfirmButton(dialog: Ref.ObjectRef<AlertDialog?>, path: Ref.ObjectRef<String>, busy: Ref.BooleanRef) =
            updateOkButton(dialog, path, busy)

        // The save-path dialog's members under the names the Java listeners call, with the
        // arguments in the same order.
        @JvmStatic
        fun initFilterDialog(
            choiceRef: Ref.ObjectRef<TagChoice>,
            fragment: RssFeedItemsFragment,
            chipGroup: ChipGroup,
            path: Ref.ObjectRef<String>,
            pathText: TextView,
            dialog: Ref.ObjectRef<AlertDialog?>,
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            choice: TagChoice
        ) = onTagChosen(choiceRef, fragment, chipGroup, path, pathText, dialog, busy, paths, choice)

        @JvmStatic
        fun showDirectoryChooser(
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            path: Ref.ObjectRef<String>,
            choice: Ref.ObjectRef<TagChoice>,
            dialog: Ref.ObjectRef<AlertDialog?>,
            pathText: TextView,
            fragment: RssFeedItemsFragment,
            chipGroup: ChipGroup,
            browseIcon: IconicsImageView
        ) = showSavePathDialog(busy, paths, path, choice, dialog, pathText, fragment, chipGroup, browseIcon)

        @JvmStatic
        fun openDirectoryPicker(
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            path: Ref.ObjectRef<String>,
            choice: Ref.ObjectRef<TagChoice>,
            dialog: Ref.ObjectRef<AlertDialog?>,
            pathText: TextView,
            fragment: RssFeedItemsFragment,
            chipGroup: ChipGroup,
            browseIcon: IconicsImageView
        ) = pickFolder(busy, paths, path, choice, dialog, pathText, fragment, chipGroup, browseIcon)

        /**
         * While a picked folder is checked (busy true) the dialog's path, browse icon and chips wait
         * and OK is off; afterwards they are usable again and OK follows the path.
         */
        @JvmStatic
        fun setFolderCheckBusy(
            checking: Boolean,
            busy: Ref.BooleanRef,
            path: Ref.ObjectRef<String>,
            dialog: Ref.ObjectRef<AlertDialog?>,
            pathText: TextView,
            chipGroup: ChipGroup,
            browseIcon: IconicsImageView
        ) {
            // busy is written first because updateOkButton, called last, reads it.
            busy.element = checking
            pathText.isEnabled = !checking
            browseIcon.isEnabled = !checking
            // Every chip in the group follows the flag, so the tag choice cannot change while a
            // folder is checked.
            for (i in 0 until chipGroup.childCount) {
                chipGroup.getChildAt(i).isEnabled = !checking
            }
            updateOkButton(dialog, path, busy)
        }

        @JvmStatic
        fun refreshDirectoryList(
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            path: Ref.ObjectRef<String>,
            dialog: Ref.ObjectRef<AlertDialog?>,
            pathText: TextView,
            fragment: RssFeedItemsFragment
        ) = reloadSavePaths(busy, paths, path, dialog, pathText, fragment)

        /**
         * A new-task config from the server was stored: on the local server its save folders give
         * way to the device's, as when the config is first loaded.
         */
        @JvmStatic
        fun onConfigUpdated() = loadLocalDirectories()

        // Collects the outcome of one request of a batch and reports once all of them have answered
        @JvmStatic
        fun onItemActionResult(
            succeeded: Ref.IntRef,
            failed: Ref.IntRef,
            pending: Ref.IntRef,
            fragment: RssFeedItemsFragment,
            success: Boolean
        ) {
            // Each answer of a batch lands in exactly one of the two counters.
            if (success) {
                succeeded.element++
            } else {
                failed.element++
            }
            // The pre-decrement makes the last answer report; pending at or below zero still
            // reports, and nothing is shown once the fragment is detached. Example: pending 3 and
            // answers true, false, true leave succeeded 2 and failed 1 at zero, which reaches the
            // second toast.
            if (--pending.element <= 0 && fragment.isAdded) {
                val succeededCount = succeeded.element
                // Every request succeeded: the selection ends and the toast gets the success
                // count.
                if (succeededCount > 0 && failed.element == 0) {
                    fragment.clearSelection()
                    val appActivity = JniHelper.instance.activity
                    Toast.makeText(
                        fragment.activity,
                        appActivity?.getString(2132017716, succeeded.element) ?: "",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // Mixed outcome: the selection still ends, and the toast gets both counts.
                if (succeededCount > 0) {
                    fragment.clearSelection()
                    val appActivity = JniHelper.instance.activity
                    Toast.makeText(
                        fragment.activity,
                        appActivity?.getString(2132017714, succeeded.element, failed.element) ?: "",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // Nothing succeeded, so clearSelection is not called and the selection stays; the
                // toast takes no arguments.
                val appActivity = JniHelper.instance.activity
                Toast.makeText(
                    fragment.activity,
                    appActivity?.getString(2132017711, *arrayOf<Any>()) ?: "",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        @JvmStatic
        fun startSelection(fragment: RssFeedItemsFragment, itemId: Int?) {
            // Entering selection drops the toggled row and any old ids, then seeds the set only
            // with an id that is present in itemStore.
            fragment.selectedItemId = null
            fragment.selectionMode = true
            val ids = fragment.selectedIds
            ids.clear()
            if (itemId != null && fragment.itemStore.positionOf(itemId) != null) {
                ids.add(itemId)
            }
            // Bar and count update first, then every row is redrawn for the new mode.
            fragment.updateSelectionUi()
            fragment.recyclerViewAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun applySortKey(fragment: RssFeedItemsFragment, key: RssSortKey) {
            // Sorting needs a live connection: the key goes to the shared list state and sortItems
            // requests the re-sorted items with it.
            if (ApiClient.shared.isConnected()) {
                RssFeedItemList.shared.sortKey = key
                fragment.sortItems()
                return
            }
            // Offline the key is not stored, a toast is shown and the swipe spinner is stopped.
            val appActivity = JniHelper.instance.activity
            Toast.makeText(
                fragment.activity,
                appActivity?.getString(2132017193, *arrayOf<Any>()) ?: "",
                Toast.LENGTH_LONG
            ).show()
            (fragment.binding!!.i as SwipeRefreshLayout).isRefreshing = false
        }

        @JvmStatic
        fun applySortOrder(fragment: RssFeedItemsFragment, order: RssSortOrder) {
            // Same as applySortKey, but for the order: stored and requested only while connected,
            // otherwise a toast and the spinner stops.
            if (ApiClient.shared.isConnected()) {
                RssFeedItemList.shared.sortOrder = order
                fragment.sortItems()
                return
            }
            val appActivity = JniHelper.instance.activity
            Toast.makeText(
                fragment.activity,
                appActivity?.getString(2132017193, *arrayOf<Any>()) ?: "",
                Toast.LENGTH_LONG
            ).show()
            (fragment.binding!!.i as SwipeRefreshLayout).isRefreshing = false
        }

        @JvmStatic
        fun toggleExpanded(fragment: RssFeedItemsFragment, itemId: Int?) {
            // The old and new rows are redrawn before the id changes; RecyclerView rebinds on its
            // next layout pass, so the rebind reads the new value.
            val store = fragment.itemStore
            val oldPosition = store.positionOf(fragment.selectedItemId)
            if (oldPosition != null) {
                fragment.recyclerViewAdapter.notifyItemChanged(oldPosition)
            }
            val newPosition = store.positionOf(itemId)
            if (newPosition != null) {
                fragment.recyclerViewAdapter.notifyItemChanged(newPosition)
            }
            // Toggling the current row again clears it. Example: with 5 toggled, choosing 5 gives
            // null, while choosing 7 redraws rows 5 and 7 and stores 7.
            if (fragment.selectedItemId == itemId) {
                fragment.selectedItemId = null
                return
            }
            fragment.selectedItemId = itemId
        }

        @JvmStatic
        fun toggleSelected(fragment: RssFeedItemsFragment, itemId: Int) {
            val ids = fragment.selectedIds
            // add returns false when the id is already in the set, so a second call with the same
            // id removes it.
            if (!ids.add(itemId)) {
                ids.remove(itemId)
            }
            // The count text updates, and then only the touched row is redrawn, if it is still in
            // the store.
            fragment.updateSelectionUi()
            val position = fragment.itemStore.positionOf(itemId)
            if (position != null) {
                fragment.recyclerViewAdapter.notifyItemChanged(position)
            }
        }

        // On the local server the save paths come from the device instead of the server
        @JvmStatic
        fun loadLocalDirectories() {
            val state = NewTaskState.shared
            // Only the local server's list is rebuilt; for any other server the config's save
            // paths stay as loaded.
            if (NewTaskState.serverId() == "server_local") {
                state.config.savePaths.clear()
                // Up to three entries are added in this order: the configured download folder, the
                // private downloads folder, and the private SD card folder, each only when its
                // path is not blank.
                if (!AppSettings.shared.downloadDir.isBlank()) {
                    val paths = state.config.savePaths
                    val dir = AppSettings.shared.downloadDir
                    val appActivity = JniHelper.instance.activity
                    val label = appActivity?.getString(2132017733, *arrayOf<Any>()) ?: ""
                    paths.add(SavePath(dir, label))
                }
                if (!System1.getDownloadsDirPrivate().isBlank()) {
                    val paths = state.config.savePaths
                    val downloadsDirPrivate = System1.getDownloadsDirPrivate()
                    val appActivity = JniHelper.instance.activity
                    val label = appActivity?.getString(2132017735, *arrayOf<Any>()) ?: ""
                    paths.add(SavePath(downloadsDirPrivate, label))
                }
                if (!System1.getDownloadsDirPrivateSdcard().isBlank()) {
                    val paths = state.config.savePaths
                    val downloadsDirPrivateSdcard = System1.getDownloadsDirPrivateSdcard()
                    val appActivity = JniHelper.instance.activity
                    val label = appActivity?.getString(2132017736, *arrayOf<Any>()) ?: ""
                    paths.add(SavePath(downloadsDirPrivateSdcard, label))
                }
            }
        }

        // Prefers the configured download directory, else the first entry
        @JvmStatic
        fun defaultSavePath(list: List<SavePath>): String {
            // An empty list gives "", which leaves OK disabled in updateOkButton.
            if (list.isEmpty()) {
                return ""
            }
            // Example: with entries A and B and a download folder of B the result is B; with a
            // download folder of C, which is not listed, it is A.
            val match = list.firstOrNull { it.path == AppSettings.shared.downloadDir }
            if (match != null) {
                val path = match.path
                if (path != null) {
                    return path
                }
            }
            return list[0].path
        }

        @JvmStatic
        fun pickFolder(
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            path: Ref.ObjectRef<String>,
            choice: Ref.ObjectRef<TagChoice>,
            dialog: Ref.ObjectRef<AlertDialog?>,
            pathText: TextView,
            fragment: RssFeedItemsFragment,
            chipGroup: ChipGroup,
            browseIcon: IconicsImageView
        ) {
            // The callbacks are kept on the fragment because the launcher's result handler was
            // fixed at registration with only the fragment, so the picker's outcome finds the
            // dialog's refs here.
            val canceled = FolderPickCanceled(busy, pathText, browseIcon, chipGroup, paths, path)
            val picked = SavePathDialogActions(paths, fragment, choice, dialog, chipGroup, path, pathText, busy)
            fragment.onFolderPickCanceled = canceled
            fragment.onFolderPicked = picked
            // The launcher's result handler reads these two: the picked folder is checked and
            // saved, then goes to the dialog (first in the list, the choice back to the device).
            fragment.filterCallback = app.rssfeeds.ChipFilterCallback(dialog, fragment, choice, paths, chipGroup, path, pathText, busy)
            fragment.filterDialogHelper = app.rssfeeds.BooleanCallback { checking ->
                setFolderCheckBusy(checking, busy, path, dialog, pathText, chipGroup, browseIcon)
            }
            // The intent is built from the URI of the public downloads folder and started through
            // the launcher registered at construction.
            val intent = m0_2.h(System1.getFileUri(System1.getDownloadsDirPublic()))
            fragment.folderPickerLauncher.launch(intent)
        }

        @JvmStatic
        fun onTagChosen(
            choiceRef: Ref.ObjectRef<TagChoice>,
            fragment: RssFeedItemsFragment,
            chipGroup: ChipGroup,
            path: Ref.ObjectRef<String>,
            pathText: TextView,
            dialog: Ref.ObjectRef<AlertDialog?>,
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            choice: TagChoice
        ) {
            // The choice is stored before the chips are rebuilt, so addFilterChip checks only the
            // chip equal to it, or the All chip when it is the default.
            choiceRef.element = choice
            fragment.populateFilterChips(
                chipGroup,
                choice,
                SavePathDialogActions(choiceRef, fragment, chipGroup, path, pathText, dialog, busy, paths, 1)
            )
            y1_2.p(choice)
            // The path is cleared and a placeholder is shown, so OK stays off until the config
            // reply fills in a default path.
            path.element = ""
            val appActivity = JniHelper.instance.activity
            pathText.text = appActivity?.getString(2132017219, *arrayOf<Any>()) ?: ""
            // The browse button is shown only for the default choice, the same rule
            // showSavePathDialog uses when it adds that button.
            updateNeutralButton(dialog, choiceRef)
            updateOkButton(dialog, path, busy)
            // New save folders are fetched for the new choice; SavePathsLoaded runs once the
            // config is ready.
            fragment.fetchNewTaskConfig(SavePathsLoaded(busy, paths, path, dialog, pathText, fragment))
        }

        @JvmStatic
        fun showSavePathDialog(
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            path: Ref.ObjectRef<String>,
            choice: Ref.ObjectRef<TagChoice>,
            dialog: Ref.ObjectRef<AlertDialog?>,
            pathText: TextView,
            fragment: RssFeedItemsFragment,
            chipGroup: ChipGroup,
            browseIcon: IconicsImageView
        ) {
            // Without any save paths no dialog opens, and a toast is shown instead.
            if (paths.element.isEmpty()) {
                val appActivity = JniHelper.instance.activity
                Toast.makeText(
                    fragment.activity,
                    appActivity?.getString(2132017712, *arrayOf<Any>()) ?: "",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val list = paths.element
            val current = path.element
            val isDefault = choice.element.isDefault
            val onChosen = SavePathChosen(path, pathText, dialog, busy)
            val onBrowse = BrowseFolderAction(busy, dialog, path, choice, paths, pathText, fragment, chipGroup, browseIcon)
            // The preselected row is the current path's index, or 0 when it is not listed.
            // Example: entries A and B with the current path B give 1; an empty current path gives
            // -1, which becomes 0.
            val checked = Ref.IntRef()
            checked.element = list.indexOfFirst { it.path == current }
            if (checked.element < 0) {
                checked.element = 0
            }
            // Entries with their own label show it above the path
            val items = list.map { entry ->
                var text = entry.path
                if (!entry.label.isBlank()) {
                    val label = entry.label
                    if (label != text) {
                        text = label + ":\n" + text
                    }
                }
                text
            }.toTypedArray()
            val adapter = ArrayAdapter(fragment.requireContext(), 2131558430, items)
            val builder = AlertDialog.Builder(fragment.requireContext())
                .setTitle(ResourceStrings.format(arrayOf<Any>(), 2132017753))
                .setSingleChoiceItems(adapter, checked.element, DialogChoiceListener(8, checked))
                .setNegativeButton(fragment.getString(android.R.string.cancel), null)
                .setPositiveButton(fragment.getString(android.R.string.ok), PathConfirmListener(2, checked, list, onChosen))
            // Browsing for another folder is offered only when the choice is the default one.
            if (isDefault) {
                builder.setNeutralButton(ResourceStrings.format(arrayOf<Any>(), 2132017732), DialogChoiceListener(9, onBrowse))
            }
            // The builder's dialog is shown here but not stored in the dialog ref.
            builder.show()
        }

        @JvmStatic
        fun updateOkButton(dialog: Ref.ObjectRef<AlertDialog?>, path: Ref.ObjectRef<String>, busy: Ref.BooleanRef) {
            // Buttons exist only once an AlertDialog has been shown, so both the dialog and its
            // button may be null, and then nothing changes.
            val alertDialog = dialog.element
            if (alertDialog != null) {
                val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                if (button != null) {
                    // OK is usable only with a non-blank path and no folder check running.
                    button.isEnabled = !path.element.isBlank() && !busy.element
                }
            }
        }

        @JvmStatic
        fun updateNeutralButton(dialog: Ref.ObjectRef<AlertDialog?>, choice: Ref.ObjectRef<TagChoice>) {
            val alertDialog = dialog.element
            if (alertDialog != null) {
                // GONE rather than INVISIBLE lets the other buttons take the space the browse
                // button leaves.
                val button = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                if (button != null) {
                    button.visibility = if (choice.element.isDefault) View.VISIBLE else View.GONE
                }
            }
        }

        @JvmStatic
        fun reloadSavePaths(
            busy: Ref.BooleanRef,
            paths: Ref.ObjectRef<List<SavePath>>,
            path: Ref.ObjectRef<String>,
            dialog: Ref.ObjectRef<AlertDialog?>,
            pathText: TextView,
            fragment: RssFeedItemsFragment
        ) {
            val all = NewTaskState.shared.config.savePaths
            val list = ArrayList<SavePath>()
            // Entries with a blank path are dropped; the config's own list is not changed.
            for (entry in all) {
                if (!entry.path.isBlank()) {
                    list.add(entry)
                }
            }
            paths.element = list
            // The default goes into both the path ref and its text view, and OK is recomputed from
            // it.
            val defaultPath = defaultSavePath(list)
            path.element = defaultPath
            pathText.text = defaultPath
            updateOkButton(dialog, path, busy)
        }
    }

    /** selectionMode under the name the item listeners read. */
    val isSelectionMode: Boolean
        get() = selectionMode

    /** getString under the name the item adapter calls. */
    fun q(resId: Int): String = getString(resId)

    /** The view made in onCreateView (null without a view), which the menu's dialogs inflate against. */
    @JvmField
    var rootView: View? = null

    /** requireContext under the name the item adapter calls. */
    fun requireHostContext() = requireContext()

    /** The menu's names for the selection members below. */
    fun selectedItems(): ArrayList<RssFeedItem> = getSelectedItems()

    fun exitSelectionMode() = clearSelection()

    /** True while the fragment is attached and its view binding exists, so replies may touch the views. */
    fun isViewAvailable(): Boolean = isAdded && binding != null

    /**
     * The handler has to exist before onResume posts the ticker to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity)
            .supportActionBar
            ?.show()

        // The views are looked up one by one in a fixed order; missingId holds the id being
        // checked, so the exception names the first view that is absent.
        val view = inflater.inflate(
            R.layout.fragment_rss_feed_items, container, false)
        var missingId = 2131362271
        val messageText = ViewBindings.findChildViewById<TextView>(view, 2131362271)
        if (messageText != null) {
            missingId = 2131362272
            val messageCard = ViewBindings.findChildViewById<CardView>(view, 2131362272)
            if (messageCard != null) {
                missingId = 2131362273
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362273)
                if (recyclerView != null) {
                    missingId = 2131362274
                    val selectionBar = ViewBindings.findChildViewById<LinearLayout>(view, 2131362274)
                    if (selectionBar != null) {
                        missingId = 2131362275
                        if (ViewBindings.findChildViewById<LinearLayout>(view, 2131362275) != null) {
                            missingId = 2131362276
                            val selectionCountText = ViewBindings.findChildViewById<TextView>(view, 2131362276)
                            if (selectionCountText != null) {
                                missingId = 2131362277
                                val markReadButton = ViewBindings.findChildViewById<Button>(view, 2131362277)
                                if (markReadButton != null) {
                                    missingId = 2131362278
                                    val markUnreadButton = ViewBindings.findChildViewById<Button>(view, 2131362278)
                                    if (markUnreadButton != null) {
                                        missingId = 2131362279
                                        val deleteButton = ViewBindings.findChildViewById<Button>(view, 2131362279)
                                        if (deleteButton != null) {
                                            missingId = 2131362280
                                            val swipeRefresh =
                                                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131362280)
                                            if (swipeRefresh != null) {
                                                // The root is expected to be a ConstraintLayout; the
                                                // cast throws if the layout's root is anything else.
                                                val root = view as ConstraintLayout
                                                // Besides slots a to i, the message text, card and
                                                // swipe view are also stored under their named
                                                // fields.
                                                val binding = b_2(0)
                                                binding.a = messageText
                                                binding.b = messageCard
                                                binding.c = recyclerView
                                                binding.d = selectionBar
                                                binding.e = selectionCountText
                                                binding.f = markReadButton
                                                binding.g = markUnreadButton
                                                binding.h = deleteButton
                                                binding.i = swipeRefresh
                                                binding.statusText = messageText
                                                binding.statusCard = messageCard
                                                binding.swipeRefresh = swipeRefresh
                                                this.binding = binding
                                                rootView = root
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Clearing the binding makes updateSelectionUi and isViewAvailable skip view work for
        // replies that arrive after the view is gone.
        super.onDestroyView()
        binding = null
        rootView = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticker while paused; onResume posts it again.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).run { adsAllowed = true; updateAdViews() }

        // Posted with no delay, so the first tick runs on the next main-loop pass.
        mainHandler.post(refreshRunnable)

        val firebaseAnalytics = (activity as MainActivity).firebaseAnalytics
        firebaseAnalytics.logEvent("screen_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "RssFeedItems")
            // The screen class is logged as Local or Remote depending on the client.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, if (ApiClient.shared.isLocal) "Local" else "Remote")
        })
        val client = ApiClient.shared
        // Items are requested only with a live connection, and the spinner is shown while the
        // reply is awaited.
        if (client.isConnected()) {
            fetchItems()
            (binding!!.i as SwipeRefreshLayout).isRefreshing = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuProvider = FragmentMenuProvider(5, this)

        // The new provider is removed before it is added, and adding it with viewLifecycleOwner
        // ties its menu to this view's life.
        requireActivity().removeMenuProvider(menuProvider)

        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner
        )

        feedId =
            arguments?.getInt("feedId") ?: 0

        // The bar title changes only when the id is found in the shared feed list; otherwise the
        // title stays as it was.
        val feed = RssFeedList.shared.feeds
            .find { it.id == feedId }

        if (feed != null) {

            (activity as? AppCompatActivity)
                ?.supportActionBar
                ?.title = feed.title

        }

        recyclerViewLayoutManager = LinearLayoutManager(requireActivity())
        recyclerViewAdapter = RssFeedItemsAdapter(
            this)
        (binding!!.c as RecyclerView).apply {
            // Rows vary in size, so the fixed-size optimisation is off.
            setHasFixedSize(false)
            layoutManager = recyclerViewLayoutManager
            adapter = recyclerViewAdapter
        }

        val dividerItemDecoration =
            DividerItemDecoration((binding!!.c as RecyclerView).context, DividerItemDecoration.VERTICAL)
        (binding!!.c as RecyclerView).addItemDecoration(dividerItemDecoration)

        (binding!!.i as SwipeRefreshLayout).setOnRefreshListener(RefreshHandler(2, this))

        (binding!!.f as Button).setOnClickListener(SelectionActionListener(this, 0))
        (binding!!.g as Button).setOnClickListener(SelectionActionListener(this, 1))
        (binding!!.h as Button).setOnClickListener(SelectionActionListener(this, 2))

        val dispatcher = requireActivity().onBackPressedDispatcher
        // The back callback is bound to the view's lifecycle, so it is removed with the view.
        dispatcher.addCallback(viewLifecycleOwner, BackPressedHandler(10, this))

        (binding!!.b as CardView).visibility = View.GONE

        // Sets the bar and swipe state for the current selectionMode on a fresh view.
        updateSelectionUi()
    }

    fun addFilterChip(
        chipGroup: ChipGroup,
        t: Tag,
        value: TagChoice,
        current: TagChoice,
        onUpdate: (TagChoice) -> Unit
    ) {

        // The chip is inflated against the group for its layout params but is not attached until
        // addView below.
        val chip =
            layoutInflater.inflate(
                R.layout.chip_filter,
                chipGroup,
                false
            ) as Chip

        val appActivity = JniHelper.instance.activity
        // The suffix in brackets depends on isGroup, so a tag that is both single and group shows
        // up twice, once per suffix.
        chip.text =
            if (value.isGroup)
                t.name + " (" + (appActivity?.getString(2132017757, *arrayOf<Any>()) ?: "") + ")"
            else
                t.name + " (" + (appActivity?.getString(2132017758, *arrayOf<Any>()) ?: "") + ")"

        chip.isClickable = true
        chip.isCheckable = true

        // Checked only when this chip's value equals the current choice.
        chip.isChecked =
            value == current

        chip.setOnClickListener(ChipChoiceListener(value, chip, this, onUpdate, 2))

        chipGroup.addView(chip)
    }

    fun fetchNewTaskConfig(onComplete: () -> Unit) {
        val state = NewTaskState.shared

        // On the local server the device folders are enough, and no request is sent when at least
        // one of them exists.
        if (NewTaskState.serverId() == "server_local") {

            loadLocalDirectories()

            if (state.config.savePaths.isNotEmpty()) {

                onComplete()

                return
            }
        }

        // The config is emptied before the request, so until the reply arrives it holds no paths
        // from an earlier load.
        state.config = NewTaskConfig(0)

        val json = JSONObject()
        json.put("task_type", "BT")

        val client = ApiClient.shared
        val sessionId = client.session.id

        // Skip the request when the server is older than the response model requires
        val minField = NewTaskConfig::class.java.declaredFields.firstOrNull { it.name == "ver_min" }
        if (minField != null) {
            minField.isAccessible = true
            val minVersion = minField.get(NewTaskConfig::class.java)
            if (minVersion is String) {
                if (!minVersion.isBlank() &&
                    !client.session.version.isBlank() &&
                    !Versions.isAtLeast(client.session.version, minVersion)
                ) {
                    // The message template gets minVersion under the key min_ver.
                    val message = Templates.fill(
                        ResourceStrings.format(arrayOf<Any>(), 2132017238),
                        "min_ver",
                        minVersion
                    )
                    if (isAdded) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                        NewTaskState.shared.config = NewTaskConfig(0)
                    }
                    // Returns without posting and without calling onComplete.
                    return
                }
            }
        }

        // Replies go to ApiResultCallback with code 4 and to ConfigCallback, which carries
        // onComplete.
        client.post(
            "config/new_task/get",
            json,
            ApiResultCallback(client, sessionId, this, 4),
            ConfigCallback(client, sessionId, this, onComplete, 3),
            "api",
            true
        )
    }

    fun clearSelection() {
        // Nothing changes when selection is already off and empty, which spares a full redraw.
        if (!selectionMode && selectedIds.isEmpty()) return

        selectionMode = false
        selectedIds.clear()

        updateSelectionUi()

        // A full redraw, since every row leaves selection mode at once.
        recyclerViewAdapter.notifyDataSetChanged()
    }

    fun getSelectedItems(): ArrayList<RssFeedItem> {
        val c = arrayListOf<RssFeedItem>()
        // Items come in store order, not in the order they were selected, and ids not in the store
        // are left out.
        for (item in itemStore.items) {
            if (selectedIds.contains(item.id)) {
                c.add(item)
            }
        }
        return c
    }

    fun sortItems() {
        val json = JSONObject()
        // Besides feed_id, the sort order and key are read from the shared list state at call
        // time.
        json.put("feed_id", feedId.toString())

        val s = RssFeedItemList.shared
        val order = s.sortOrder.value
        val key = s.sortKey.value

        json.put("order", order)
        json.put("key", key)

        val client = ApiClient.shared
        val sessionId = client.session.id

        // Show an error instead of requesting when the server is older than the response model requires
        val minField = RssSortResult::class.java.declaredFields.firstOrNull { it.name == "ver_min" }
        if (minField != null) {
            minField.isAccessible = true
            val minVer = minField.get(RssSortResult::class.java)
            if (minVer is String) {
                if (!minVer.isBlank() &&
                    !client.session.version.isBlank() &&
                    !Versions.isAtLeast(client.session.version, minVer)
                ) {
                    val message = Templates.fill(
                        ResourceStrings.format(arrayOf<Any>(), 2132017238),
                        "min_ver",
                        minVer
                    )
                    // The error text goes into the message card instead of a toast, and the
                    // spinner stops.
                    if (isAdded) {
                        (binding!!.i as SwipeRefreshLayout).isRefreshing = false
                        (binding!!.b as CardView).visibility = View.VISIBLE
                        (binding!!.a as TextView).text = message
                    }
                    return
                }
            }
        }

        // Codes 0 and 1 pick how ApiResultCallback handles the sort reply.
        client.post(
            "rss_feed/sort_items",
            json,
            ApiResultCallback(client, sessionId, this, 0),
            ApiResultCallback(client, sessionId, this, 1),
            "api",
            true
        )
    }

    fun fetchItems() {
        val json = JSONObject()
        json.put("feed_id", feedId.toString())

        val client = ApiClient.shared
        val sessionId = client.session.id

        // Show an error instead of requesting when the server is older than the response model requires
        val minField = RssItemsResult::class.java.declaredFields.firstOrNull { it.name == "ver_min" }
        if (minField != null) {
            minField.isAccessible = true
            val minVer = minField.get(RssItemsResult::class.java)
            if (minVer is String) {
                if (!minVer.isBlank() &&
                    !client.session.version.isBlank() &&
                    !Versions.isAtLeast(client.session.version, minVer)
                ) {
                    val message = Templates.fill(
                        ResourceStrings.format(arrayOf<Any>(), 2132017238),
                        "min_ver",
                        minVer
                    )
                    if (isAdded) {
                        (binding!!.i as SwipeRefreshLayout).isRefreshing = false
                        (binding!!.b as CardView).visibility = View.VISIBLE
                        (binding!!.a as TextView).text = message
                    }
                    return
                }
            }
        }

        client.post(
            "rss_feed/get_items",
            json,
            ApiResultCallback(client, sessionId, this, 2),
            ApiResultCallback(client, sessionId, this, 3),
            "api",
            true
        )
    }

    fun onItemsUpdated() {

        val actualArray = RssFeedItemList.shared.items

        // Replace data
        itemStore.items = actualArray

        // Reconcile selection
        if (selectionMode) {

            // Ids no longer present are dropped. Example: selected {1, 4} against new items 1 and
            // 2 leaves {1}.
            val currentIds = actualArray.map {
                it.id
            }.toSet()

            selectedIds.retainAll(currentIds)

            // An empty list ends selection mode; otherwise only the count text is refreshed.
            if (itemStore.items.isEmpty()) {
                clearSelection()
            } else {
                updateSelectionUi()
            }
        }

        // Data changes above happen even when detached; only the redraw and the spinner need the
        // fragment to be attached.
        if (isAdded) {

            recyclerViewAdapter.notifyDataSetChanged()

            (binding!!.i as SwipeRefreshLayout).isRefreshing = false
        }
    }

    fun updateSelectionUi() {
        // If the view is already gone, just drop the update
        val b = binding ?: return
        val bar = b.d as LinearLayout
        val swipe = b.i as SwipeRefreshLayout

        // The count reads as selected out of total, for example 2 of 10.
        if (selectionMode) {
            bar.visibility = View.VISIBLE
            val n = selectedIds.size
            val total = itemStore.items.size
            val appActivity = JniHelper.instance.activity
            val text = appActivity?.getString(
                R.string.count_of,
                n,
                total
            ) ?: ""
            (b.e as TextView).text = text

            // Disable swipe‑refresh during selection
            swipe.isEnabled = false
            swipe.isRefreshing = false
        } else {
            bar.visibility = View.GONE

            // Re‑enable swipe‑refresh after closing
            swipe.isEnabled = true
        }
        // The activity rebuilds its menu, so menu items can follow the current mode.
        requireActivity().invalidateOptionsMenu()
    }

    fun populateFilterChips(
        chipGroup: ChipGroup,
        current: TagChoice,
        onUpdate: (TagChoice) -> Unit
    ) {

        // The group is rebuilt from scratch on every call, so the chips match the current tags and
        // choice.
        chipGroup.removeAllViews()

        val allChip =
            layoutInflater.inflate(
                R.layout.chip_filter,
                chipGroup,
                false
            ) as Chip

        val appActivity = JniHelper.instance.activity
        allChip.text = appActivity?.getString(R.string.all, *arrayOf<Any>()) ?: ""
        allChip.isClickable = true
        allChip.isCheckable = true
        // The All chip is checked only when the current choice is the default one.
        allChip.isChecked = current.isDefault

        allChip.setOnClickListener(ForwardingClickListener(11, onUpdate))

        chipGroup.addView(allChip)

        // ───── singles first ─────
        for (t in AppSettings.shared.tags) {

            if (
                TagFilters.isSingle(
                    t
                )
            ) {

                // Single tags are added before group tags; each gets a TagChoice with its own id,
                // and the two loops differ only in the second argument.
                addFilterChip(
                    chipGroup,
                    t,
                    TagChoice(
                        false,
                        false,
                        t.id
                    ),
                    current,
                    onUpdate
                )
            }
        }

        // ───── groups after ─────
        for (t in AppSettings.shared.tags) {
            if (
                TagFilters.isGroup(
                    t
                )
            ) {
                addFilterChip(
                    chipGroup,
                    t,
                    TagChoice(
                        false,
                        true,
                        t.id
                    ),
                    current,
                    onUpdate
                )
            }
        }
        // With no tags at all, a no-filters chip is added; it starts unchecked and is handled by
        // ChipClickHandler.
        if (AppSettings.shared.tags.isEmpty()) {
            val emptyChip =
                layoutInflater.inflate(
                    R.layout.chip_filter,
                    chipGroup,
                    false
                ) as Chip

            val emptyActivity = JniHelper.instance.activity
            emptyChip.text = emptyActivity?.getString(R.string.no_filters, *arrayOf<Any>()) ?: ""
            emptyChip.isClickable = true
            emptyChip.isCheckable = true
            emptyChip.isChecked = false

            emptyChip.setOnClickListener(ChipClickHandler(emptyChip, 9, this))

            chipGroup.addView(emptyChip)
        }

    }
}
