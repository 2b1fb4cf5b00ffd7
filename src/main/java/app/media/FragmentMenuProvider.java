/*
 * Supplies the options menu for eight screens from one MenuProvider. The integer menuKind chosen
 * at construction picks the branch, and the stored fragment is cast to that branch's type: 0
 * TextFragment, 1 AddTorrentFileSelectFragment, 2 HomeFragment, 3 TaskFragment, 4
 * RemotesQrscanFragment, 5 RssFeedItemsFragment, 6 RssFeedsFragment, and any other value
 * UserFragment. onCreateMenu inflates the menu for the kind. onPrepareMenu brings check marks,
 * visibility, enabled state and icon titles in line with shared state such as TaskList.EMPTY,
 * TaskListState.instance, FeedList.INSTANCE and Settings2.instance. onMenuItemSelected turns a
 * tapped item id into a fragment call, a confirmation dialog or a request queued on
 * RepeaterApi.shared. Several requests first compare a version read by reflection with the
 * session's server version, and show a message instead of sending when the server is older.
 */
package app.media;
import kotlin.text.StringsKt;

import app.dispatch2.PendingAction;
import app.download.ConfirmClickHandler;
import app.download.DialogClickHandler;
import app.home.callbacks.DeleteTaskClickListener;
import app.home.callbacks.MultiChoiceListener;
import app.home.callbacks.TaskDialogClickListener;
import app.home.callbacks.ApiResultCallback;
import app.ads.DialogActionListener;
import app.ads.StringResolver;
import app.billing.ApiResponseCallback;
import app.models.ApiResultRssFeedAction;
import app.models.ApiResultRssFeedItemsAction;
import app.models.ApiResultRssFeedsAction;
import app.models.ApiResultTaskPropertyGet;
import app.models.FeedList;
import app.models.RssFeed;
import app.models.RssFeedItem;
import app.models.RssSortKey;
import app.models.SortOrder;
import app.models.SortOrder2;
import app.models.SortOrder3;
import app.models.Task;
import app.models.TaskColumn;
import app.models.TaskList;
import app.models.TaskListState;
import app.models.TaskSortKey;
import app.rssfeeds.FeedResponseCallback;
import app.rssfeeds.ResponseDispatcher;
import app.settings.GlobalUserApi;
import app.settings.RepeaterApi;
import app.settings.Settings2;
import app.settings.SettingsBackupManager;
import app.subtitle.SharedUtils;
import app.work.RequestBuilder;

import app.util.StringResources;
import app.icons.Icons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AdUnitRegistry;
import app.text.StringUtils;
import app.compat.AlertBuilder;
import androidx.fragment.app.FragmentActivity;
import kotlin.collections.ArraysKt;
import versions.VersionComparator;
import app.databinding.HomeBinding;
import androidx.fragment.app.Fragment;
import app.fragment.ResultLauncher;
import app.drawable.IconDrawable;
import app.result.MediaPickRequest;
import app.contract.ImagePickType;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.MenuProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Zk;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.internal.consent_sdk.b_2;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.file.TextFragment;
import com.selvalio.android.ui.file.TextHorizontalScrollView;
import com.selvalio.android.ui.home.AddTorrentFileSelectFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.home.TaskFragment;
import com.selvalio.android.ui.remotes.RemotesQrscanFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;
import com.selvalio.android.ui.user.UserFragment;
import com.selvalio.android.ui.widget.ClearableEditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

// Menu provider shared by several fragments; menuKind selects the fragment type and its menu.
public final class FragmentMenuProvider implements MenuProvider {

    /**
     * Selects the branch taken in all three MenuProvider callbacks. Values 0 to 6 have their own
     * branch, and any other value, negative ones included, falls to the default branch, which
     * treats the fragment as a UserFragment.
     */
    public final int menuKind;
    /**
     * The host screen, typed only as Fragment. Each branch casts it to the type that branch
     * expects, so it must really be that type or a ClassCastException is thrown on first use.
     */
    public final Fragment fragment;

    /**
     * Both fields are final, so a provider stays bound to one kind and one fragment for its whole
     * life. The caller must pair the kind with the matching fragment type, because nothing here
     * checks the pairing until a cast runs.
     */
    public FragmentMenuProvider(int menuKind, Fragment fragment) {
        this.menuKind = menuKind;
        this.fragment = fragment;
    }

    /**
     * Inflates exactly one menu resource per kind after the Kotlin-style non-null checks on both
     * arguments. Kinds 2, 3, 5, 6 and the default branch then call AdUnitRegistry.showMenuIcons on
     * the inflated menu. Kinds 0, 1 and 4 skip that call, so any icon handling it performs does
     * not happen for those menus.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Every branch returns right after inflating. A new kind therefore needs its own case
        // here, or it silently gets the default branch's menu, which belongs to the UserFragment
        // screen.
        switch (menuKind) {
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689483, menu);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689473, menu);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689476, menu);
                AdUnitRegistry.showMenuIcons(menu);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689482, menu);
                AdUnitRegistry.showMenuIcons(menu);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689478, menu);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689479, menu);
                AdUnitRegistry.showMenuIcons(menu);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689480, menu);
                AdUnitRegistry.showMenuIcons(menu);
                return;
            default:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689485, menu);
                AdUnitRegistry.showMenuIcons(menu);
                return;
        }
    }

    /**
     * Runs each time the menu is about to be shown or is invalidated. It rebuilds visual state
     * from the fragment and shared singletons and never changes that state itself. The only branch
     * that sends anything or changes data lives in onMenuItemSelected. Kind 4 has nothing to
     * prepare.
     */
    @Override
    public final void onPrepareMenu(Menu menu) {
        // The field is copied into a local once so each branch can cast it without repeating the
        // field read. The null check on menu runs before the switch, so every kind rejects a null
        // menu the same way.
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(menu, "menu");
        switch (menuKind) {
            case 0:
                {
                    // The wrap item's check mark mirrors textWrapLines only when it equals true. A
                    // null or false value leaves it unchecked. That matches how the toggle in
                    // onMenuItemSelected reads the same field.
                    MenuItem item = menu.findItem(2131362899);
                    if (item != null) {
                        item.setChecked(Intrinsics.areEqual(((TextFragment) fragment).textWrapLines, true));
                    }
                    return;
                }
            case 1:
                {
                    // This item is used without a null check, so the menu inflated for kind 1 must
                    // contain it, or setIcon at the end throws a NullPointerException.
                    MenuItem item = menu.findItem(2131362412);
                    Fragment fragmentitem;
                    fragmentitem = (AddTorrentFileSelectFragment) fragment;
                    // Icons are built the same way throughout this class. Invalidation is switched
                    // off while the tint and the 24 dp size are applied, so those changes do not
                    // each trigger a redraw. It is then switched back on and invalidateSelf is
                    // called so the drawable redraws once with its final look.
                    IconDrawable icon = new IconDrawable(fragmentitem.requireContext(), Icons.faw_check);
                    icon.invalidationEnabled = false;
                    icon.invalidateSelf();
                    DrawableCompat.setTint(icon, fragmentitem.requireContext().getColor(android.R.color.white));
                    AdUnitRegistry.setSizeDp(icon, 24);
                    icon.invalidationEnabled = true;
                    icon.invalidateSelf();
                    icon.invalidateSelf();
                    item.setIcon(icon);
                    return;
                }
            case 2:
                {
                    // The added-time sort item gets both an enabled state and a title from the
                    // fragment's tri-state addedTimeSortState. The same item id is later checked
                    // when the sort key ordinal is 7, and selecting it sets TaskColumn.AddedTime.
                    MenuItem item = menu.findItem(2131361872);
                    if (item != null) {
                        // The item is enabled only when the state is exactly TRUE. Null and FALSE
                        // both disable it but choose different titles. For example, null gives the
                        // first title and a disabled item, and TRUE gives the third title and an
                        // enabled item.
                        Boolean nB = ((HomeFragment) fragment).addedTimeSortState();
                        item.setEnabled(Intrinsics.areEqual(nB, true));
                        int titleRes;
                        // A non-null Boolean is always either FALSE or TRUE, so the three tests
                        // cover every value. The final throw only keeps the branch exhaustive.
                        if (nB == null) {
                            titleRes = 2132017831;
                        } else if (nB.equals(Boolean.FALSE)) {
                            titleRes = 2132017829;
                        } else if (nB.equals(Boolean.TRUE)) {
                            titleRes = 2132017828;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        item.setTitle(titleRes);
                    }
                    // This item becomes checkable here and is checked whenever TaskList.EMPTY.name
                    // has at least one character. Selecting it opens the dialog that edits that
                    // same name, so the check mark reflects whether a name is set.
                    MenuItem itemMenu2 = menu.findItem(2131361866);
                    if (itemMenu2 != null) {
                        itemMenu2.setCheckable(true);
                        itemMenu2.setChecked(TaskList.EMPTY.name.length() > 0);
                    }
                    // The flag is read once and used twice: it sets the check mark of the logging
                    // toggle and hides the refresh item while logging is on. Both therefore agree
                    // within one prepare pass even if the setting changes later.
                    boolean fileLogging = Settings2.instance.fileLogging;
                    MenuItem itemMenu3 = menu.findItem(2131361864);
                    if (itemMenu3 != null) {
                        itemMenu3.setChecked(fileLogging);
                    }
                    // The same logging item is looked up a second time to control its visibility.
                    // It is shown only outside selection mode, so in selection mode it is hidden
                    // whatever its check state.
                    MenuItem itemMenu4 = menu.findItem(2131361864);
                    if (itemMenu4 != null) {
                        itemMenu4.setVisible(!((HomeFragment) fragment).selectionMode);
                    }
                    // The refresh item needs two conditions: not in selection mode and file
                    // logging off. For example, logging on outside selection mode still hides it.
                    MenuItem itemMenu5 = menu.findItem(2131361867);
                    if (itemMenu5 != null) {
                        itemMenu5.setVisible(!((HomeFragment) fragment).selectionMode && !fileLogging);
                    }
                    MenuItem itemMenu6 = menu.findItem(2131361868);
                    if (itemMenu6 != null) {
                        itemMenu6.setVisible(!((HomeFragment) fragment).selectionMode);
                    }
                    MenuItem itemMenu7 = menu.findItem(2131361865);
                    if (itemMenu7 != null) {
                        itemMenu7.setVisible(((HomeFragment) fragment).selectionMode);
                    }
                    // Selection mode swaps whole groups. The first group is shown only while
                    // selecting, and the other two only while not selecting, so the two sets are
                    // never visible together.
                    menu.setGroupVisible(2131362250, ((HomeFragment) fragment).selectionMode);
                    menu.setGroupVisible(2131362255, !((HomeFragment) fragment).selectionMode);
                    menu.setGroupVisible(2131362257, !((HomeFragment) fragment).selectionMode);
                    // Batch start, stop and delete are enabled only when at least one task is
                    // selected and no request is pending. For example, three selected tasks with a
                    // request in flight leave all three items disabled until the pending request
                    // clears and the menu is prepared again.
                    boolean batchMode = ((HomeFragment) fragment).selectedCount() > 0 && !((HomeFragment) fragment).requestPending;
                    MenuItem startDownloadMenuItem = menu.findItem(2131361870);
                    if (startDownloadMenuItem != null) {
                        startDownloadMenuItem.setEnabled(batchMode);
                    }
                    MenuItem stopDownloadMenuItem = menu.findItem(2131361871);
                    if (stopDownloadMenuItem != null) {
                        stopDownloadMenuItem.setEnabled(batchMode);
                    }
                    MenuItem deleteTaskMenuItem = menu.findItem(2131361869);
                    if (deleteTaskMenuItem != null) {
                        deleteTaskMenuItem.setEnabled(batchMode);
                    }
                    // Sort state comes from the shared TaskList.EMPTY instance, not from the
                    // fragment. Any other code that changes that object's sortOrder or sortKey is
                    // reflected the next time the menu is prepared.
                    TaskList taskListItem = TaskList.EMPTY;
                    // The ordinal picks which radio-style item is checked. Ordinal 0 checks the id
                    // that onMenuItemSelected maps to SortOrder3.Ascend, 1 the id mapped to
                    // Descend, and 2 the id mapped to Unsorted. Both tables must change together.
                    // An ordinal above 2 throws here and breaks menu preparation.
                    switch (taskListItem.sortOrder.ordinal()) {
                        case 0:
                            {
                                MenuItem itemMenu15 = menu.findItem(2131361873);
                                if (itemMenu15 != null) {
                                    itemMenu15.setChecked(true);
                                }
                                break;
                            }
                        case 1:
                            {
                                MenuItem itemMenu16 = menu.findItem(2131361874);
                                if (itemMenu16 != null) {
                                    itemMenu16.setChecked(true);
                                }
                                break;
                            }
                        case 2:
                            {
                                MenuItem itemMenu17 = menu.findItem(2131361875);
                                if (itemMenu17 != null) {
                                    itemMenu17.setChecked(true);
                                }
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Sort key ordinals 0 to 7 map to the item ids that onMenuItemSelected turns
                    // into Name, Status, Size, Progress, RemainingTime, DownloadSpeed, UploadSpeed
                    // and AddedTime, in that order. A new key constant without a case here throws
                    // NoWhenBranchMatchedException every time the menu is prepared.
                    switch (taskListItem.sortKey.ordinal()) {
                        case 0:
                            {
                                MenuItem itemMenu25 = menu.findItem(2131361880);
                                if (itemMenu25 != null) {
                                    itemMenu25.setChecked(true);
                                }
                                break;
                            }
                        case 1:
                            {
                                MenuItem itemMenu26 = menu.findItem(2131361882);
                                if (itemMenu26 != null) {
                                    itemMenu26.setChecked(true);
                                }
                                break;
                            }
                        case 2:
                            {
                                MenuItem itemMenu27 = menu.findItem(2131361881);
                                if (itemMenu27 != null) {
                                    itemMenu27.setChecked(true);
                                }
                                break;
                            }
                        case 3:
                            {
                                MenuItem itemMenu28 = menu.findItem(2131361877);
                                if (itemMenu28 != null) {
                                    itemMenu28.setChecked(true);
                                }
                                break;
                            }
                        case 4:
                            {
                                MenuItem itemMenu29 = menu.findItem(2131361878);
                                if (itemMenu29 != null) {
                                    itemMenu29.setChecked(true);
                                }
                                break;
                            }
                        case 5:
                            {
                                MenuItem itemMenu30 = menu.findItem(2131361876);
                                if (itemMenu30 != null) {
                                    itemMenu30.setChecked(true);
                                }
                                break;
                            }
                        case 6:
                            {
                                MenuItem itemMenu31 = menu.findItem(2131361883);
                                if (itemMenu31 != null) {
                                    itemMenu31.setChecked(true);
                                }
                                break;
                            }
                        case 7:
                            {
                                MenuItem itemMenu32 = menu.findItem(2131361872);
                                if (itemMenu32 != null) {
                                    itemMenu32.setChecked(true);
                                }
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return;
                }
            case 3:
                {
                    // Looks up the task shown by this fragment. When it is not found, the method
                    // returns early and leaves every item as inflated, with no titles, icons or
                    // visibility rules applied. onMenuItemSelected makes the same lookup and
                    // reports the event unhandled in that case.
                    Task taskItem = TaskList.EMPTY.findTask(((TaskFragment) fragment).taskId);
                    if (taskItem == null) {
                        return;
                    }
                    TaskFragment taskFragmentItem;
                    taskFragmentItem = (TaskFragment) fragment;
                    // The start item's icon and label depend on whether the task is complete.
                    // Complete tasks get the up-arrow icon with one label and tint, and others get
                    // the down-arrow icon with another. Only the title's appearance changes here.
                    // Visibility and enabled state are set further down.
                    boolean isComplete2 = taskItem.isComplete();
                    if (isComplete2) {
                        IconDrawable icon = new IconDrawable(taskFragmentItem.requireContext(), Icons.faw_arrow_circle_up);
                        icon.invalidationEnabled = false;
                        icon.invalidateSelf();
                        DrawableCompat.setTint(icon, taskFragmentItem.requireContext().getColor(2131100501));
                        AdUnitRegistry.setSizeDp(icon, 24);
                        icon.invalidationEnabled = true;
                        icon.invalidateSelf();
                        icon.invalidateSelf();
                        String label = taskFragmentItem.getString(2132017855);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                        // The title is an icon span joined to a text span, so the menu row shows
                        // the tinted icon followed by the localized label. The item ids in this
                        // branch are used without a null check, so the menu for kind 3 must
                        // contain each of them.
                        menu.findItem(2131361929).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(icon), ""), SharedUtils.fromText(label)));
                    } else {
                        IconDrawable icon = new IconDrawable(taskFragmentItem.requireContext(), Icons.faw_arrow_circle_down);
                        icon.invalidationEnabled = false;
                        icon.invalidateSelf();
                        DrawableCompat.setTint(icon, taskFragmentItem.requireContext().getColor(2131100499));
                        AdUnitRegistry.setSizeDp(icon, 24);
                        icon.invalidationEnabled = true;
                        icon.invalidateSelf();
                        icon.invalidateSelf();
                        String label = taskFragmentItem.getString(2132017850);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                        menu.findItem(2131361929).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(icon), ""), SharedUtils.fromText(label)));
                    }
                    // The stop item always gets the same stop icon and label. Whether it is
                    // visible is decided later from the task's stopped and active state.
                    IconDrawable stopIcon = new IconDrawable(taskFragmentItem.requireContext(), Icons.faw_stop_circle);
                    stopIcon.invalidationEnabled = false;
                    stopIcon.invalidateSelf();
                    DrawableCompat.setTint(stopIcon, taskFragmentItem.requireContext().getColor(2131100502));
                    AdUnitRegistry.setSizeDp(stopIcon, 24);
                    stopIcon.invalidationEnabled = true;
                    stopIcon.invalidateSelf();
                    stopIcon.invalidateSelf();
                    String labelStop = taskFragmentItem.getString(2132017856);
                    Intrinsics.checkNotNullExpressionValue(labelStop, "getString(...)");
                    menu.findItem(2131361930).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(stopIcon), ""), SharedUtils.fromText(labelStop)));
                    IconDrawable trackerIcon = new IconDrawable(taskFragmentItem.requireContext(), Icons.faw_sync);
                    trackerIcon.invalidationEnabled = false;
                    trackerIcon.invalidateSelf();
                    DrawableCompat.setTint(trackerIcon, taskFragmentItem.requireContext().getColor(2131100503));
                    AdUnitRegistry.setSizeDp(trackerIcon, 24);
                    trackerIcon.invalidationEnabled = true;
                    trackerIcon.invalidateSelf();
                    trackerIcon.invalidateSelf();
                    String labelTracker = taskFragmentItem.getString(2132017857);
                    Intrinsics.checkNotNullExpressionValue(labelTracker, "getString(...)");
                    menu.findItem(2131361932).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(trackerIcon), ""), SharedUtils.fromText(labelTracker)));
                    // The tracker update item is shown only when the task's type equals the
                    // compared literal, and is then enabled only while the status is "running".
                    // For any other type it is hidden. The same condition gates the tracker_update
                    // action in onMenuItemSelected.
                    if (Intrinsics.areEqual(taskItem.type, "")) {
                        String str = taskItem.status;
                        boolean isRunning2 = Intrinsics.areEqual(taskItem.type, "") && CollectionsKt.listOf("running").contains(str);
                        menu.findItem(2131361932).setVisible(true);
                        menu.findItem(2131361932).setEnabled(isRunning2);
                    } else {
                        menu.findItem(2131361932).setVisible(false);
                    }
                    Icons faw_list;
                    IconDrawable pluginTrackerIcon = new IconDrawable(taskFragmentItem.requireContext(), faw_list = Icons.faw_list);
                    pluginTrackerIcon.invalidationEnabled = false;
                    pluginTrackerIcon.invalidateSelf();
                    DrawableCompat.setTint(pluginTrackerIcon, taskFragmentItem.requireContext().getColor(2131100503));
                    AdUnitRegistry.setSizeDp(pluginTrackerIcon, 24);
                    pluginTrackerIcon.invalidationEnabled = true;
                    pluginTrackerIcon.invalidateSelf();
                    pluginTrackerIcon.invalidateSelf();
                    String labelPluginTracker = taskFragmentItem.getString(2132017852);
                    Intrinsics.checkNotNullExpressionValue(labelPluginTracker, "getString(...)");
                    menu.findItem(2131361931).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(pluginTrackerIcon), ""), SharedUtils.fromText(labelPluginTracker)));
                    // The tracker list item uses the same type test but a wider status set: it is
                    // enabled for "running" or "stopped". For example, a "stopped" task of the
                    // matching type shows the item enabled, while the tracker update item above is
                    // shown disabled.
                    if (Intrinsics.areEqual(taskItem.type, "")) {
                        String str2 = taskItem.status;
                        boolean isPluginRunning = Intrinsics.areEqual(taskItem.type, "") && ArraysKt.asList(new String[]{"running", "stopped"}).contains(str2);
                        menu.findItem(2131361931).setVisible(true);
                        menu.findItem(2131361931).setEnabled(isPluginRunning);
                    } else {
                        menu.findItem(2131361931).setVisible(false);
                    }
                    // The connection count item reuses the list icon chosen for the tracker list
                    // item, so both rows show the same glyph and tint with different labels.
                    IconDrawable retryIcon = new IconDrawable(taskFragmentItem.requireContext(), faw_list);
                    retryIcon.invalidationEnabled = false;
                    retryIcon.invalidateSelf();
                    DrawableCompat.setTint(retryIcon, taskFragmentItem.requireContext().getColor(2131100503));
                    AdUnitRegistry.setSizeDp(retryIcon, 24);
                    retryIcon.invalidationEnabled = true;
                    retryIcon.invalidateSelf();
                    retryIcon.invalidateSelf();
                    String labelRetry = taskFragmentItem.getString(2132017851);
                    Intrinsics.checkNotNullExpressionValue(labelRetry, "getString(...)");
                    menu.findItem(2131361926).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(retryIcon), ""), SharedUtils.fromText(labelRetry)));
                    // This item has the opposite type rule to the two tracker items. It is hidden
                    // when the type matches the literal and shown for any other type, so it never
                    // appears together with them.
                    if (Intrinsics.areEqual(taskItem.type, "")) {
                        menu.findItem(2131361926).setVisible(false);
                    } else {
                        menu.findItem(2131361926).setVisible(true);
                        menu.findItem(2131361926).setEnabled(!Intrinsics.areEqual(taskItem.type, ""));
                    }
                    IconDrawable trashIcon = new IconDrawable(taskFragmentItem.requireContext(), Icons.faw_trash_alt);
                    trashIcon.invalidationEnabled = false;
                    trashIcon.invalidateSelf();
                    DrawableCompat.setTint(trashIcon, taskFragmentItem.requireContext().getColor(2131100500));
                    AdUnitRegistry.setSizeDp(trashIcon, 24);
                    trashIcon.invalidationEnabled = true;
                    trashIcon.invalidateSelf();
                    trashIcon.invalidateSelf();
                    String labelDelete = taskFragmentItem.getString(2132017854);
                    Intrinsics.checkNotNullExpressionValue(labelDelete, "getString(...)");
                    menu.findItem(2131361927).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(trashIcon), ""), SharedUtils.fromText(labelDelete)));
                    // Start and stop are mutually exclusive. A stopped task shows start enabled
                    // and hides stop. An active task hides start and shows stop. Any other state
                    // shows start greyed out and hides stop, so the row stays visible but cannot
                    // be tapped.
                    if (taskItem.isStopped()) {
                        menu.findItem(2131361929).setVisible(true);
                        menu.findItem(2131361929).setEnabled(true);
                        menu.findItem(2131361930).setVisible(false);
                    } else if (taskItem.isActive()) {
                        menu.findItem(2131361929).setVisible(false);
                        menu.findItem(2131361930).setVisible(true);
                    } else {
                        menu.findItem(2131361929).setVisible(true);
                        menu.findItem(2131361929).setEnabled(false);
                        menu.findItem(2131361930).setVisible(false);
                    }
                    // This item is hidden on every prepare pass. Its selection branch in
                    // onMenuItemSelected can only run if the item is made visible by other means.
                    menu.findItem(2131361924).setVisible(false);
                    IconDrawable checkIcon = new IconDrawable(taskFragmentItem.requireContext(), Icons.faw_spell_check);
                    checkIcon.invalidationEnabled = false;
                    checkIcon.invalidateSelf();
                    DrawableCompat.setTint(checkIcon, taskFragmentItem.requireContext().getColor(2131100500));
                    AdUnitRegistry.setSizeDp(checkIcon, 24);
                    checkIcon.invalidationEnabled = true;
                    checkIcon.invalidateSelf();
                    checkIcon.invalidateSelf();
                    String labelCheck = taskFragmentItem.getString(2132017853);
                    Intrinsics.checkNotNullExpressionValue(labelCheck, "getString(...)");
                    menu.findItem(2131361925).setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(checkIcon), ""), SharedUtils.fromText(labelCheck)));
                    // The check item is shown only for the matching type and is then enabled only
                    // while the status is "stopped". onMenuItemSelected repeats the "stopped" test
                    // before opening its confirmation, so a stale menu cannot start it on a
                    // running task.
                    if (Intrinsics.areEqual(taskItem.type, "")) {
                        menu.findItem(2131361925).setVisible(true);
                        menu.findItem(2131361925).setEnabled(CollectionsKt.listOf("stopped").contains(taskItem.status));
                    } else {
                        menu.findItem(2131361925).setVisible(false);
                    }
                    return;
                }
            // The menu for kind 4 has no state-dependent items, so nothing is adjusted.
            case 4:
                return;
            case 5:
                {
                    // As on the home screen, selection mode swaps the enter-selection item for the
                    // exit-selection item and flips the item groups. One group is visible only
                    // while selecting, and three only while not selecting.
                    MenuItem itemMenu41 = menu.findItem(2131361909);
                    if (itemMenu41 != null) {
                        itemMenu41.setVisible(!((RssFeedItemsFragment) fragment).selectionMode);
                    }
                    MenuItem itemMenu42 = menu.findItem(2131361901);
                    if (itemMenu42 != null) {
                        itemMenu42.setVisible(((RssFeedItemsFragment) fragment).selectionMode);
                    }
                    menu.setGroupVisible(2131362249, ((RssFeedItemsFragment) fragment).selectionMode);
                    menu.setGroupVisible(2131362243, !((RssFeedItemsFragment) fragment).selectionMode);
                    menu.setGroupVisible(2131362244, !((RssFeedItemsFragment) fragment).selectionMode);
                    menu.setGroupVisible(2131362247, !((RssFeedItemsFragment) fragment).selectionMode);
                    // The download item is enabled when at least one selected feed item has a
                    // non-blank enclosureUrl. For example, three selected items of which one has a
                    // URL enable it. With no selection the filtered list is empty and the item is
                    // disabled.
                    MenuItem downloadItem = menu.findItem(2131361910);
                    if (downloadItem != null) {
                        ArrayList items = ((RssFeedItemsFragment) fragment).selectedItems();
                        ArrayList downloadableItems = new ArrayList<>();
                        for (Object item : items) {
                            if (!StringUtils.isBlank(((RssFeedItem) item).enclosureUrl)) {
                                downloadableItems.add(item);
                            }
                        }
                        downloadItem.setEnabled(!downloadableItems.isEmpty());
                    }
                    // The feed items screen takes its sort state from the shared
                    // TaskListState.instance. Order ordinals 0, 1 and 2 check the ids mapped to
                    // Ascend, Descend and Unsorted, and key ordinals 0 and 1 check the ids mapped
                    // to Name and Unread. Other ordinals throw.
                    TaskListState state = TaskListState.instance;
                    switch (state.sortOrder.ordinal()) {
                        case 0:
                            {
                                MenuItem itemMenu53 = menu.findItem(2131361903);
                                if (itemMenu53 != null) {
                                    itemMenu53.setChecked(true);
                                }
                                break;
                            }
                        case 1:
                            {
                                MenuItem itemMenu54 = menu.findItem(2131361904);
                                if (itemMenu54 != null) {
                                    itemMenu54.setChecked(true);
                                }
                                break;
                            }
                        case 2:
                            {
                                MenuItem itemMenu55 = menu.findItem(2131361905);
                                if (itemMenu55 != null) {
                                    itemMenu55.setChecked(true);
                                }
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    switch (state.sortKey.ordinal()) {
                        case 0:
                            {
                                MenuItem itemMenu60 = menu.findItem(2131361912);
                                if (itemMenu60 != null) {
                                    itemMenu60.setChecked(true);
                                }
                                break;
                            }
                        case 1:
                            {
                                MenuItem itemMenu61 = menu.findItem(2131361913);
                                if (itemMenu61 != null) {
                                    itemMenu61.setChecked(true);
                                }
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return;
                }
            case 6:
                {
                    // The feeds list reads sort order and key from the shared FeedList.INSTANCE
                    // with the same ordinal layout as the feed items screen. The check ids here
                    // must stay in step with the RssFeedsFragment.setSortOrder and setSortKey
                    // branches in onMenuItemSelected.
                    FeedList feedList2 = FeedList.INSTANCE;
                    FeedList feedList3 = FeedList.INSTANCE;
                    switch (feedList3.sortOrder.ordinal()) {
                        case 0:
                            {
                                MenuItem itemMenu63 = menu.findItem(2131361915);
                                if (itemMenu63 != null) {
                                    itemMenu63.setChecked(true);
                                }
                                break;
                            }
                        case 1:
                            {
                                MenuItem itemMenu64 = menu.findItem(2131361916);
                                if (itemMenu64 != null) {
                                    itemMenu64.setChecked(true);
                                }
                                break;
                            }
                        case 2:
                            {
                                MenuItem itemMenu65 = menu.findItem(2131361917);
                                if (itemMenu65 != null) {
                                    itemMenu65.setChecked(true);
                                }
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    switch (feedList3.sortKey.ordinal()) {
                        case 0:
                            {
                                MenuItem itemMenu70 = menu.findItem(2131361919);
                                if (itemMenu70 != null) {
                                    itemMenu70.setChecked(true);
                                }
                                break;
                            }
                        case 1:
                            {
                                MenuItem itemMenu71 = menu.findItem(2131361920);
                                if (itemMenu71 != null) {
                                    itemMenu71.setChecked(true);
                                }
                                break;
                            }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return;
                }
            default:
                {
                    // The logout item, when present, gets a sign-out icon and a label upper-cased
                    // with the device's default locale, so casing rules follow the user's
                    // language. Doing this on each prepare keeps the casing in line with the
                    // current default locale.
                    MenuItem logoutItem = menu.findItem(2131361934);
                    if (logoutItem != null) {
                        Fragment userFragment;
                        IconDrawable icon = new IconDrawable((userFragment = (UserFragment) fragment).requireContext(), Icons.faw_sign_out_alt);
                        icon.invalidationEnabled = false;
                        icon.invalidateSelf();
                        DrawableCompat.setTint(icon, userFragment.requireContext().getColor(2131100524));
                        AdUnitRegistry.setSizeDp(icon, 24);
                        icon.invalidationEnabled = true;
                        icon.invalidateSelf();
                        icon.invalidateSelf();
                        String text = userFragment.getString(2132018068);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String uppercaseText = text.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(uppercaseText, "toUpperCase(...)");
                        logoutItem.setTitle(SharedUtils.concat(SharedUtils.concat(SharedUtils.fromIcon(icon), ""), SharedUtils.fromText(uppercaseText)));
                        // Logout is enabled only when SettingsBackupManager.instance is not blank.
                        // The item stays visible but greyed out otherwise, and is reevaluated each
                        // time the menu is prepared.
                        logoutItem.setEnabled(!SettingsBackupManager.instance.isBlank());
                    }
                    return;
                }
        }
    }

    /**
     * Returns true when the item belongs to this kind's menu and was acted on, and false so the
     * host can pass the event on. Some handled items still return true after deciding to do
     * nothing, for example start on a task that is not stopped.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // The whole dispatch runs inside one try so checked exceptions from JSONObject.put and the
        // reflection helpers can escape without a throws clause. Nothing is caught and dropped,
        // and every throwable is rethrown unchanged.
        try {
            Fragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            switch (menuKind) {
                case 0:
                    {
                        // Toggling treats anything other than true as off, so an unset or false
                        // value becomes true and true becomes false. The field is changed before
                        // the view update, so the views and the check mark both read the new
                        // value.
                        if (menuItem.getItemId() == 2131362899) {
                            ((TextFragment) fragment).textWrapLines = !Intrinsics.areEqual(((TextFragment) fragment).textWrapLines, true);
                            // The views are updated only if the scroll holder exists. If it does
                            // not, only the stored flag and the check mark change, and the views
                            // pick up the flag when they read it later.
                            Fd scrollSync0 = ((TextFragment) fragment).scrollSync;
                            if (scrollSync0 != null) {
                                boolean textWrapLines = Intrinsics.areEqual(((TextFragment) fragment).textWrapLines, true);
                                ((TextView) scrollSync0.E).setHorizontallyScrolling(!textWrapLines);
                                ((TextHorizontalScrollView) scrollSync0.D).setWrapLines(textWrapLines);
                                // Turning wrapping on also scrolls the horizontal container back
                                // to the origin. A leftover horizontal offset would otherwise hide
                                // the start of each wrapped line.
                                if (textWrapLines) {
                                    ((TextHorizontalScrollView) scrollSync0.D).scrollTo(0, 0);
                                }
                            }
                            // The check mark is set here directly instead of waiting for
                            // onPrepareMenu. The menu then shows the new state at once without
                            // being invalidated.
                            menuItem.setChecked(Intrinsics.areEqual(((TextFragment) fragment).textWrapLines, true));
                            return true;
                        }
                        return false;
                    }
                case 1:
                    {
                        // The confirm item only pops the navigation back stack. Any file choices
                        // must already be held by the fragment or its shared state, because
                        // nothing is passed along here.
                        if (menuItem.getItemId() == 2131362412) {
                            NavHostFragment.findNavController((AddTorrentFileSelectFragment) fragment).popBackStack();
                            return true;
                        }
                        return false;
                    }
                case 2:
                    {
                        // Every branch that matches an id falls through to the shared return true
                        // at the end. Only an unknown id reaches the return false in the final
                        // else.
                        int itemId = menuItem.getItemId();
                        // The file logging flag is flipped and then saved at once with the
                        // fragment's context, so the change persists without any further step. The
                        // check mark updates on the next prepare pass.
                        if (itemId == 2131361864) {
                            Settings2.instance.fileLogging = !Settings2.instance.fileLogging;
                            Settings2.instance.save(((HomeFragment) fragment).requireContext());
                        } else if (itemId == 2131361867) {
                            HomeBinding homeBinding = ((HomeFragment) fragment).binding;
                            Intrinsics.checkNotNull(homeBinding);
                            // A manual refresh starts only when the swipe layout is not already
                            // refreshing, so repeated taps do not queue duplicate refreshTasks
                            // calls. The spinner is set before the call so it shows at once. The
                            // binding must be non-null, meaning the fragment's view exists.
                            if (!((SwipeRefreshLayout) homeBinding.swipeRefresh).isRefreshing()) {
                                HomeBinding homeBinding2 = ((HomeFragment) fragment).binding;
                                Intrinsics.checkNotNull(homeBinding2);
                                ((SwipeRefreshLayout) homeBinding2.swipeRefresh).setRefreshing(true);
                                ((HomeFragment) fragment).refreshTasks();
                            }
                        } else if (itemId == 2131361884) {
                            // The three all-task commands differ only in the action string handed
                            // to HomeFragment.runAllTasksAction. Any request building and error
                            // handling live in that method.
                            HomeFragment.runAllTasksAction((HomeFragment) fragment, "start_all_download");
                        } else if (itemId == 2131361885) {
                            HomeFragment.runAllTasksAction((HomeFragment) fragment, "start_all_seeding");
                        } else if (itemId == 2131361886) {
                            HomeFragment.runAllTasksAction((HomeFragment) fragment, "stop_all");
                        } else if (itemId == 2131361868) {
                            // Enters selection mode seeded with the fragment's currently selected
                            // item. Exiting clears that state, and both change what onPrepareMenu
                            // shows on its next pass.
                            HomeFragment.enterSelectionMode((HomeFragment) fragment, ((HomeFragment) fragment).selectedItem);
                        } else if (itemId == 2131361865) {
                            ((HomeFragment) fragment).exitSelectionMode();
                        } else if (itemId == 2131361870) {
                            HomeFragment.runSelectedTasksAction((HomeFragment) fragment, "start");
                        } else if (itemId == 2131361871) {
                            HomeFragment.runSelectedTasksAction((HomeFragment) fragment, "stop");
                        } else if (itemId == 2131361869) {
                            // Batch delete takes two paths. When the fragment is not remote, it
                            // uses selectedTasks and a ConfirmClickHandler. Otherwise it uses the
                            // selection map and session id with a DeleteTaskClickListener. Both
                            // ask the same delete-files question with the checkbox ticked by
                            // default.
                            if (!((HomeFragment) fragment).isRemote()) {
                                ArrayList selectedTaskServerIds = ((HomeFragment) fragment).selectedTasks();
                                // With nothing selected, a short toast replaces the dialog. If
                                // JniHelper.instance.activity is null, the message falls back to
                                // an empty string and the toast is still shown.
                                if (selectedTaskServerIds.isEmpty()) {
                                    FragmentActivity hostActivity = ((HomeFragment) fragment).getActivity();
                                    Object[] formatArgs = new Object[0];
                                    Activity activity = JniHelper.instance.activity;
                                    Toast.makeText(hostActivity,
                                            activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017906, "getString(...)") : "", 0).show();
                                } else {
                                    // The checkbox state lives in a BooleanRef that starts true
                                    // and is given to both the checkbox listener and the OK
                                    // handler. Whatever the listener stores in it is what
                                    // ConfirmClickHandler reads when OK is tapped.
                                    BooleanRef checkedState = new BooleanRef();
                                    checkedState.element = true;
                                    AlertBuilder alertBuilder = new AlertBuilder(((HomeFragment) fragment).requireContext());
                                    alertBuilder.setTitle(StringResolver.getFormattedString(new Object[]{selectedTaskServerIds.size()}, 2132017900));
                                    alertBuilder.setMultiChoiceItems((CharSequence[]) new String[]{StringResolver.getFormattedString(new Object[0], 2132017894)}, new boolean[]{checkedState.element}, new MultiChoiceListener(checkedState, 1));
                                    alertBuilder.setPositiveButton(((HomeFragment) fragment).getString(android.R.string.ok), new ConfirmClickHandler(1, (HomeFragment) fragment, checkedState, selectedTaskServerIds));
                                    alertBuilder.setNegativeButton(((HomeFragment) fragment).getString(android.R.string.cancel));
                                    alertBuilder.show();
                                }
                            } else if (((HomeFragment) fragment).selectedCount() != 0 && !((HomeFragment) fragment).requestPending) {
                                // The remote path asks for confirmation only while no request is
                                // pending and something is selected. Otherwise the tap is silently
                                // ignored but still reported as handled.
                                BooleanRef deleteFilesRef = new BooleanRef();
                                deleteFilesRef.element = true;
                                LinkedHashMap selectionMap = ((HomeFragment) fragment).selectedTaskMap();
                                // The session id and the selected task map are captured when the
                                // dialog opens and handed to DeleteTaskClickListener. The listener
                                // therefore receives the session and selection as they stood when
                                // the user was asked, not when OK is tapped.
                                long nonceValue = RepeaterApi.shared.session.id;
                                AlertBuilder alertBuilder2 = new AlertBuilder(((HomeFragment) fragment).requireContext());
                                String alertTitle;
                                // The title count comes from the selection tracker's key set while
                                // the tracker is active, and from selectedCount otherwise. For
                                // example, an active tracker holding 4 keys gives a title
                                // formatted with 4, each with its own string resource.
                                if (((HomeFragment) fragment).selectionTracker.isActive()) {
                                    Object[] formatArgs = new Object[]{((LinkedHashSet) ((HomeFragment) fragment).selectionTracker.keys).size()};
                                    Activity activityMaybe2 = JniHelper.instance.activity;
                                    alertTitle = activityMaybe2 != null ? StringResources.formatString(formatArgs, 1, activityMaybe2, 2132017897, "getString(...)") : "";
                                } else {
                                    Object[] formatArgs = new Object[]{((HomeFragment) fragment).selectedCount()};
                                    Activity activityMaybe2 = JniHelper.instance.activity;
                                    alertTitle = activityMaybe2 != null ? StringResources.formatString(formatArgs, 1, activityMaybe2, 2132017900, "getString(...)") : "";
                                }
                                AlertBuilder titledBuilder = alertBuilder2.setTitle(alertTitle);
                                Object[] itemArgs = new Object[0];
                                Activity activity = JniHelper.instance.activity;
                                titledBuilder.setMultiChoiceItems((CharSequence[]) new String[]{activity != null
                                        ? StringResources.formatString(itemArgs, 0, activity, 2132017894, "getString(...)") : ""},
                                        new boolean[]{true}, new MultiChoiceListener(deleteFilesRef, 0))
                                        .setPositiveButton(android.R.string.ok, new DeleteTaskClickListener(nonceValue, (HomeFragment) fragment, deleteFilesRef, selectionMap))
                                        .setNegativeButton(android.R.string.cancel, null).show();
                            }
                        } else if (itemId == 2131361866) {
                            // When RepeaterApi.shared is not ready, a long toast is shown and the
                            // swipe spinner is stopped in case it was running, so the screen does
                            // not stay in a loading state.
                            if (!RepeaterApi.shared.isReady()) {
                                FragmentActivity hostActivity = ((HomeFragment) fragment).getActivity();
                                Object[] formatArgs = new Object[0];
                                Activity activity = JniHelper.instance.activity;
                                Toast.makeText(hostActivity, activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017193, "getString(...)") : "", 1)
                                        .show();
                                HomeBinding homeBinding = ((HomeFragment) fragment).binding;
                                Intrinsics.checkNotNull(homeBinding);
                                ((SwipeRefreshLayout) homeBinding.swipeRefresh).setRefreshing(false);
                            } else {
                                // The name dialog prefills its edit field with the current
                                // TaskList.EMPTY.name and a hint. DialogClickHandler with code 2
                                // receives the inflated layout so it can read the edited text when
                                // OK is tapped.
                                AlertBuilder alertBuilder3 = new AlertBuilder(((HomeFragment) fragment).requireContext());
                                alertBuilder3.setTitle(StringResolver.getFormattedString(new Object[0], 2132017322));
                                String name = TaskList.EMPTY.name;
                                Zk editBinding = Zk.y(LayoutInflater.from(((HomeFragment) fragment).getContext()), (ViewGroup) ((HomeFragment) fragment).rootView);
                                TextView editText = (ClearableEditText) editBinding.E;
                                editText.setText(name);
                                editText.setHint(StringResolver.getFormattedString(new Object[0], 2132017321));
                                alertBuilder3.setView((LinearLayout) editBinding.D);
                                alertBuilder3.setPositiveButton(((HomeFragment) fragment).getString(android.R.string.ok), new DialogClickHandler(editBinding, 2, (HomeFragment) fragment));
                                alertBuilder3.setNegativeButton(((HomeFragment) fragment).getString(android.R.string.cancel));
                                Dialog alertDialog = alertBuilder3.create();
                                Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
                                alertDialog.show();
                            }
                        } else if (itemId == 2131361875) {
                            // Sort order ids map to SortOrder3 values in the same pairing that
                            // onPrepareMenu uses for its check marks. The fragment's setSortOrder
                            // applies the change, and the marks follow on the next prepare.
                            HomeFragment.setSortOrder((HomeFragment) fragment, SortOrder3.Unsorted);
                        } else if (itemId == 2131361873) {
                            HomeFragment.setSortOrder((HomeFragment) fragment, SortOrder3.Ascend);
                        } else if (itemId == 2131361874) {
                            HomeFragment.setSortOrder((HomeFragment) fragment, SortOrder3.Descend);
                        } else if (itemId == 2131361880) {
                            // Each sort key id maps to one TaskColumn. The last one reuses the id
                            // that also carries the added-time title in onPrepareMenu, so tapping
                            // that item both sorts by added time and is the item checked for
                            // ordinal 7.
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.Name);
                        } else if (itemId == 2131361882) {
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.Status);
                        } else if (itemId == 2131361881) {
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.Size);
                        } else if (itemId == 2131361877) {
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.Progress);
                        } else if (itemId == 2131361878) {
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.RemainingTime);
                        } else if (itemId == 2131361876) {
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.DownloadSpeed);
                        } else if (itemId == 2131361883) {
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.UploadSpeed);
                        } else if (itemId == 2131361872) {
                            HomeFragment.setSortKey((HomeFragment) fragment, TaskColumn.AddedTime);
                        } else {
                            return false;
                        }
                        return true;
                    }
                case 3:
                    {
                        // The task is looked up fresh on every tap, so actions are decided from
                        // current state, not from what the menu showed when prepared. An unknown
                        // id returns false, and so does any id when the task has gone.
                        Task task = TaskList.EMPTY.findTask(((TaskFragment) fragment).taskId);
                        if (task == null) {
                            return false;
                        }
                        int itemId = menuItem.getItemId();
                        // Start is sent only when the task is stopped at tap time. A tap on a
                        // stale start item for a running task does nothing but still counts as
                        // handled.
                        if (itemId == 2131361929) {
                            if (task.isStopped()) {
                                ((TaskFragment) fragment).sendTaskAction("start");
                            }
                            return true;
                        } else if (itemId == 2131361930) {
                            if (task.isActive()) {
                                ((TaskFragment) fragment).sendTaskAction("stop");
                            }
                            return true;
                        } else if (itemId == 2131361932) {
                            // The tracker update uses the same type and "running" test as the
                            // enabled state in onPrepareMenu, so a tap is ignored whenever the
                            // item would be disabled.
                            String str = task.status;
                            if (Intrinsics.areEqual(task.type, "") && CollectionsKt.listOf("running").contains(str)) {
                                ((TaskFragment) fragment).sendTaskAction("tracker_update");
                            }
                            return true;
                        } else if (itemId == 2131361931) {
                            // The tracker list request needs the matching type, a status of
                            // "running" or "stopped", and a non-zero taskId. A zero id means no
                            // task is bound, and the tap is then absorbed without any request.
                            String status = task.status;
                            boolean isPluginRetryable = Intrinsics.areEqual(task.type, "") && ArraysKt.asList(new String[]{"running", "stopped"}).contains(status);
                            if (isPluginRetryable && ((TaskFragment) fragment).taskId != 0) {
                                JSONObject reqData = new JSONObject();
                                reqData.put("task_id", String.valueOf(((TaskFragment) fragment).taskId));
                                reqData.put("property", "tracker_list");
                                RepeaterApi repeat = RepeaterApi.shared;
                                long nonce = repeat.session.id;
                                // Scans ApiResultTaskPropertyGet's declared fields for the first
                                // one whose name equals the compared literal. If one is found, its
                                // static value, read through StringResources.readField, is treated
                                // as the minimum server version for this request.
                                Field[] fields = ApiResultTaskPropertyGet.class.getDeclaredFields();
                                Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
                                Field requireField = null;
                                int index = 0;
                                int fieldCount = fields.length;
                                while (true) {
                                    if (index >= fieldCount) {
                                        break;
                                    }
                                    Field field = fields[index];
                                    if (Intrinsics.areEqual(field.getName(), "")) {
                                        requireField = field;
                                        break;
                                    }
                                    index = index + 1;
                                }
                                String requiredVersion;
                                // The version gate blocks only when all four conditions hold: a
                                // field was found, it holds a String, that String is not blank,
                                // and the session version is not blank and older than it. For
                                // example, a session at 1.2 against a required 1.5 shows the
                                // message and sends nothing, while a blank session version lets
                                // the request through.
                                if (requireField != null) {
                                    Object requiredVersionObj = StringResources.readField(requireField, true, ApiResultTaskPropertyGet.class);
                                    if (requiredVersionObj instanceof String) {
                                        requiredVersion = (String) requiredVersionObj;
                                        if (!StringUtils.isBlank(requiredVersion)) {
                                            if (!StringsKt.isBlank(repeat.session.version)) {
                                                // The message comes from a template whose min_ver
                                                // placeholder is replaced with the required version.
                                                // The toast is shown only while the fragment is
                                                // added, because getActivity can be null otherwise.
                                                // The tap is reported as handled either way.
                                                if (!VersionComparator.isAtLeast(repeat.session.version, requiredVersion)) {
                                                    String message = StringResolver.getFormattedString(new Object[0], 2132017238);
                                                    message = StringResources.replace(message, "min_ver", requiredVersion);
                                                    if (((TaskFragment) fragment).isAdded()) {
                                                        Toast.makeText(((TaskFragment) fragment).getActivity(), message, 1).show();
                                                    }
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The session id is captured before queuing and given to both
                                // callbacks, which differ only in their integer code. Any check of
                                // whether a reply belongs to the current session is left to those
                                // callbacks.
                                repeat.enqueueRequest("task/property/get", reqData, new ApiResultCallback(repeat, nonce, (TaskFragment) fragment, 7), new ApiResultCallback(repeat, nonce, (TaskFragment) fragment, 8), "api", true);
                            }
                            return true;
                        } else if (itemId == 2131361926) {
                            // The connection count request applies only to tasks whose type
                            // differs from the compared literal, which is the opposite of the
                            // tracker items. A zero taskId makes this branch return false before
                            // anything is built.
                            if (!Intrinsics.areEqual(task.type, "")) {
                                TaskFragment taskFragment = (TaskFragment) fragment;
                                if (taskFragment.taskId == 0) {
                                    return false;
                                }
                                JSONObject reqData = new JSONObject();
                                reqData.put("task_id", String.valueOf(taskFragment.taskId));
                                reqData.put("property", "http_max_connection_count");
                                RepeaterApi repeat = RepeaterApi.shared;
                                long nonce = repeat.session.id;
                                Field[] fields = ApiResultTaskPropertyGet.class.getDeclaredFields();
                                Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
                                Field requireField = null;
                                int index = 0;
                                int fieldCount = fields.length;
                                while (true) {
                                    if (index >= fieldCount) {
                                        break;
                                    }
                                    Field field = fields[index];
                                    if (Intrinsics.areEqual(field.getName(), "")) {
                                        requireField = field;
                                        break;
                                    }
                                    index = index + 1;
                                }
                                Object requiredVersionObj;
                                String requiredVersion;
                                // The same version gate as the tracker list branch, written as one
                                // condition. The assignments inside it run only as far as the
                                // short-circuit reaches, so requiredVersion is set whenever the
                                // toast branch runs.
                                if (requireField != null && (requiredVersionObj = StringResources.readField(requireField, true, ApiResultTaskPropertyGet.class)) instanceof String
                                        && !StringsKt.isBlank(requiredVersion = (String) requiredVersionObj) && !StringsKt.isBlank(repeat.session.version)
                                        && !VersionComparator.isAtLeast(repeat.session.version, requiredVersion)) {
                                    String message = StringResources.replace(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", requiredVersion);
                                    if (taskFragment.isAdded()) {
                                        Toast.makeText(taskFragment.getActivity(), message, 1).show();
                                    }
                                } else {
                                    repeat.enqueueRequest("task/property/get", reqData, new ApiResultCallback(repeat, nonce, taskFragment, 2), new ApiResultCallback(repeat, nonce, taskFragment, 3), "api", true);
                                }
                            }
                            return false;
                        } else if (itemId == 2131361927) {
                            // The delete dialog's checkbox starts ticked. The same BooleanRef goes
                            // to the checkbox listener and to TaskDialogClickListener, so the OK
                            // handler sees the final checkbox choice.
                            TaskFragment taskFragment = (TaskFragment) fragment;
                            BooleanRef ref = new BooleanRef();
                            ref.element = true;
                            AlertBuilder builder = new AlertBuilder(taskFragment.requireContext());
                            builder.setTitle(StringResolver.getFormattedString(new Object[0], 2132017895));
                            builder.setMultiChoiceItems((CharSequence[]) new String[]{StringResolver.getFormattedString(new Object[0], 2132017894)}, new boolean[]{ref.element}, new MultiChoiceListener(ref, 2));
                            builder.setPositiveButton(taskFragment.getString(android.R.string.ok), new TaskDialogClickListener(taskFragment, ref));
                            builder.setNegativeButton(taskFragment.getString(android.R.string.cancel));
                            Dialog dialog2 = builder.create();
                            Intrinsics.checkNotNullExpressionValue(dialog2, "create(...)");
                            dialog2.show();
                            return true;
                        } else if (itemId == 2131361924) {
                            // This dialog opens only for a "stopped" task. Its BooleanRef keeps
                            // the Kotlin default of false, so its single checkbox starts unticked,
                            // unlike the delete dialogs.
                            if (CollectionsKt.listOf("stopped").contains(task.status)) {
                                TaskFragment taskFragment = (TaskFragment) fragment;
                                BooleanRef retryState = new BooleanRef();
                                AlertBuilder alert = new AlertBuilder(taskFragment.requireContext());
                                alert.setTitle(StringResolver.getFormattedString(new Object[0], 2132017860));
                                alert.setMultiChoiceItems((CharSequence[]) new String[]{StringResolver.getFormattedString(new Object[0], 2132017859)}, new boolean[]{retryState.element}, new MultiChoiceListener(retryState, 3));
                                alert.setPositiveButton(taskFragment.getString(android.R.string.ok), new TaskDialogClickListener(retryState, taskFragment));
                                alert.setNegativeButton(taskFragment.getString(android.R.string.cancel));
                                Dialog dialog = alert.create();
                                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                                dialog.show();
                            }
                            return true;
                        } else if (itemId != 2131361925) {
                            return false;
                        } else {
                            // The check action needs the task to be "stopped", the same test that
                            // enables the item in onPrepareMenu. Otherwise the tap is absorbed
                            // with no dialog.
                            String status2 = task.status;
                            if (!CollectionsKt.listOf("stopped").contains(status2)) {
                                return true;
                            }
                            Fragment baseFragment;
                            baseFragment = (TaskFragment) fragment;
                            AlertBuilder alertBuilder = new AlertBuilder(baseFragment.requireContext());
                            Object[] formatArgs = new Object[0];
                            Activity activityMaybe2 = JniHelper.instance.activity;
                            String title = activityMaybe2 != null ? StringResources.formatString(formatArgs, 0, activityMaybe2, 2132017890, "getString(...)") : "";
                            alertBuilder.setTitle(title);
                            // The confirmation has no checkbox. DialogActionListener with code 4
                            // and the fragment is the only thing run on OK, and the title falls
                            // back to empty if there is no current activity.
                            alertBuilder.setPositiveButton(baseFragment.getString(android.R.string.ok), new DialogActionListener(4, baseFragment));
                            alertBuilder.setNegativeButton(baseFragment.getString(android.R.string.cancel));
                            Dialog alertDialog = alertBuilder.create();
                            Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
                            alertDialog.show();
                            return true;
                        }
                    }
                case 4:
                    {
                        // The menu for kind 4 has one actionable item. It builds a
                        // MediaPickRequest set to ImagePickType.INSTANCE and launches the
                        // fragment's picker launcher, whose registered callback receives the
                        // chosen image.
                        if (menuItem.getItemId() == 2131361922) {
                            ResultLauncher launcher = ((RemotesQrscanFragment) fragment).pickImageLauncher;
                            ImagePickType mediaType = ImagePickType.INSTANCE;
                            MediaPickRequest request = new MediaPickRequest();
                            request.mediaType = mediaType;
                            launcher.launch(request);
                            return true;
                        }
                        return false;
                    }
                case 5:
                    {
                        int itemId = menuItem.getItemId();
                        if (itemId == 2131361909) {
                            // Selection mode starts from the fragment's selectedItemId, which
                            // mirrors the home screen. The menu groups swap on the next prepare
                            // pass.
                            RssFeedItemsFragment.enterSelectionMode((RssFeedItemsFragment) fragment, ((RssFeedItemsFragment) fragment).selectedItemId);
                            return true;
                        } else if (itemId == 2131361901) {
                            ((RssFeedItemsFragment) fragment).exitSelectionMode();
                            return true;
                        } else if (itemId == 2131361910) {
                            // Downloading checks three things in order: the API must be ready, the
                            // selection must not be empty, and at least one selected item must
                            // have a non-blank enclosureUrl. Each failure shows its own toast, and
                            // only the not-ready case also stops the swipe spinner.
                            if (!RepeaterApi.shared.isReady()) {
                                FragmentActivity hostActivity = ((RssFeedItemsFragment) fragment).getActivity();
                                Object[] formatArgs = new Object[0];
                                Activity activity = JniHelper.instance.activity;
                                Toast.makeText(hostActivity, activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017193, "getString(...)") : "", 1)
                                        .show();
                                b_2 requiredBinding = ((RssFeedItemsFragment) fragment).binding;
                                Intrinsics.checkNotNull(requiredBinding);
                                ((SwipeRefreshLayout) requiredBinding.i).setRefreshing(false);
                            } else {
                                ArrayList items = ((RssFeedItemsFragment) fragment).selectedItems();
                                if (items.isEmpty()) {
                                    FragmentActivity hostActivity = ((RssFeedItemsFragment) fragment).getActivity();
                                    Object[] formatArgs = new Object[0];
                                    Activity activity = JniHelper.instance.activity;
                                    Toast.makeText(hostActivity,
                                            activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017721, "getString(...)") : "", 0).show();
                                } else {
                                    // The same enclosureUrl filter as onPrepareMenu is applied
                                    // again at tap time, because the selection may have changed
                                    // since the menu was prepared.
                                    ArrayList downloadableItems = new ArrayList<>();
                                    for (Object item : items) {
                                        if (!StringUtils.isBlank(((RssFeedItem) item).enclosureUrl)) {
                                            downloadableItems.add(item);
                                        }
                                    }
                                    if (downloadableItems.isEmpty()) {
                                        FragmentActivity hostActivity = ((RssFeedItemsFragment) fragment).getActivity();
                                        Object[] formatArgs = new Object[0];
                                        Activity activity = JniHelper.instance.activity;
                                        Toast.makeText(hostActivity,
                                                activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017720, "getString(...)") : "", 0)
                                                .show();
                                    } else {
                                        RssFeedItemsFragment itemsFragment = (RssFeedItemsFragment) fragment;
                                        // Both the filtered downloadable items and the full
                                        // selection are wrapped in a PendingAction with code 6 and
                                        // handed to fetchNewTaskConfig. The download itself starts
                                        // from that action once the config has been fetched.
                                        itemsFragment.fetchNewTaskConfig(new PendingAction(6, itemsFragment, downloadableItems, items));
                                    }
                                }
                            }
                            return true;
                        } else if (itemId == 2131361914) {
                            RssFeedItemsFragment itemsFragment = (RssFeedItemsFragment) fragment;
                            // The feed id is read before the readiness check and sent as a string
                            // together with the update_feed action.
                            int feedId7 = itemsFragment.feedId;
                            RepeaterApi repeat = RepeaterApi.shared;
                            if (repeat.isReady()) {
                                JSONObject reqData = new JSONObject();
                                reqData.put("feed_id", String.valueOf(feedId7));
                                reqData.put("action", "update_feed");
                                long nonce = repeat.session.id;
                                // The same reflection-based version gate as the task requests,
                                // here against ApiResultRssFeedAction. A blocking result shows a
                                // long toast while the fragment is added and sends nothing.
                                Field[] fields = ApiResultRssFeedAction.class.getDeclaredFields();
                                Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
                                Field requireField = null;
                                int index = 0;
                                int fieldCount = fields.length;
                                while (true) {
                                    if (index >= fieldCount) {
                                        break;
                                    }
                                    Field field = fields[index];
                                    if (Intrinsics.areEqual(field.getName(), "")) {
                                        requireField = field;
                                        break;
                                    }
                                    index = index + 1;
                                }
                                if (requireField != null) {
                                    Object requiredVersionObj = StringResources.readField(requireField, true, ApiResultRssFeedAction.class);
                                    if (requiredVersionObj instanceof String) {
                                        String requiredVersion = (String) requiredVersionObj;
                                        if (!StringsKt.isBlank(requiredVersion) && !StringsKt.isBlank(repeat.session.version)
                                                && !VersionComparator.isAtLeast(repeat.session.version, requiredVersion)) {
                                            String message = StringResources.replace(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", requiredVersion);
                                            if (itemsFragment.isAdded()) {
                                                Toast.makeText(itemsFragment.getActivity(), message, 1).show();
                                            }
                                            return true;
                                        }
                                    }
                                }
                                // ResponseDispatcher codes 10 and 11 share the captured session
                                // id. The branch then returns at once, and the not-ready fallback
                                // below runs only when the API was not ready.
                                repeat.enqueueRequest("rss_feed/action", reqData, new ResponseDispatcher(repeat, nonce, itemsFragment, 10),
                                        new ResponseDispatcher(repeat, nonce, itemsFragment, 11), "api", true);
                                return true;
                            }
                            // Reached only when RepeaterApi.shared is not ready: a long toast,
                            // then the spinner is stopped so a pull-to-refresh gesture does not
                            // stay stuck.
                            FragmentActivity hostActivity = itemsFragment.getActivity();
                            Object[] formatArgs = new Object[0];
                            Activity activity = JniHelper.instance.activity;
                            Toast.makeText(hostActivity, activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017193, "getString(...)") : "", 1)
                                    .show();
                            b_2 requiredBinding = itemsFragment.binding;
                            Intrinsics.checkNotNull(requiredBinding);
                            ((SwipeRefreshLayout) requiredBinding.i).setRefreshing(false);
                            return true;
                        } else if (itemId == 2131361908) {
                            RssFeedItemsFragment itemsFragment = (RssFeedItemsFragment) fragment;
                            AlertBuilder alertDialogBuilder = new AlertBuilder(itemsFragment.requireContext());
                            Object[] titleArgs = new Object[0];
                            Activity activity = JniHelper.instance.activity;
                            alertDialogBuilder.setTitle(activity != null ? StringResources.formatString(titleArgs, 0, activity, 2132017709, "getString(...)") : "");
                            FeedList feedList = FeedList.INSTANCE;
                            int fid = itemsFragment.feedId;
                            // A linear search of FeedList.INSTANCE.feeds for the entry whose
                            // feedId matches the fragment's. The do-while leaves feedItem null
                            // when the iterator runs out, and otherwise stops at the first match,
                            // so duplicate ids resolve to the earliest entry.
                            Iterator iterator = feedList.feeds.iterator();
                            RssFeed feedItem;
                            do {
                                if (!iterator.hasNext()) {
                                    feedItem = null;
                                    break;
                                }
                                feedItem = (RssFeed) iterator.next();
                            } while (feedItem.feedId != fid);
                            if (feedItem != null) {
                                String feedTitleStr = feedItem.title;
                                // A matching feed with a null title returns before the dialog is
                                // shown. The builder already created is dropped, and the tap is
                                // still reported as handled.
                                if (feedTitleStr == null) {
                                    return true;
                                }
                                Zk binding2 = Zk.y(LayoutInflater.from(itemsFragment.getContext()), (ViewGroup) itemsFragment.rootView);
                                ((ClearableEditText) binding2.E).setText(feedTitleStr);
                                alertDialogBuilder.setView((LinearLayout) binding2.D);
                                // ConfirmClickHandler with code 3 receives the layout, the
                                // original title and the fragment. It can therefore compare the
                                // edited text with the title the dialog opened with.
                                alertDialogBuilder.setPositiveButton(itemsFragment.getString(android.R.string.ok), new ConfirmClickHandler(3, binding2, feedTitleStr, itemsFragment));
                                String cancelLabel2 = itemsFragment.getString(android.R.string.cancel);
                                alertDialogBuilder.setNegativeButton(cancelLabel2);
                                Dialog dialog = alertDialogBuilder.create();
                                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                                dialog.show();
                            }
                            return true;
                        } else if (itemId == 2131361907) {
                            Fragment fragment7 = (RssFeedItemsFragment) fragment;
                            AlertBuilder alertDialogBuilder2 = new AlertBuilder(fragment7.requireContext());
                            Object[] arguments3 = new Object[0];
                            Activity activity6 = JniHelper.instance.activity;
                            String titleStr = activity6 != null ? StringResources.formatString(arguments3, 0, activity6, 2132017708, "getString(...)") : "";
                            alertDialogBuilder2.setTitle(titleStr);
                            // The feed removal confirmation runs DialogActionListener with code 10
                            // on OK. Cancel only dismisses, and nothing changes before the user
                            // confirms.
                            alertDialogBuilder2.setPositiveButton(fragment7.getString(android.R.string.ok), new DialogActionListener(10, fragment7));
                            alertDialogBuilder2.setNegativeButton(fragment7.getString(android.R.string.cancel));
                            Dialog dialog7 = alertDialogBuilder2.create();
                            Intrinsics.checkNotNullExpressionValue(dialog7, "create(...)");
                            dialog7.show();
                            return true;
                        } else if (itemId == 2131361906) {
                            RssFeedItemsFragment itemsFragment = (RssFeedItemsFragment) fragment;
                            int feedId = itemsFragment.feedId;
                            RepeaterApi repeat = RepeaterApi.shared;
                            if (repeat.isReady()) {
                                JSONObject reqData = new JSONObject();
                                reqData.put("feed_id", String.valueOf(feedId));
                                // mark_all_read is sent for the fragment's feed through
                                // rss_feed/items_action, after a version gate against
                                // ApiResultRssFeedItemsAction.
                                reqData.put("action", "mark_all_read");
                                long nonce = repeat.session.id;
                                Field[] fields = ApiResultRssFeedItemsAction.class.getDeclaredFields();
                                Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
                                Field requireField = null;
                                int index = 0;
                                int fieldCount = fields.length;
                                while (true) {
                                    if (index >= fieldCount) {
                                        break;
                                    }
                                    Field field = fields[index];
                                    if (Intrinsics.areEqual(field.getName(), "")) {
                                        requireField = field;
                                        break;
                                    }
                                    index = index + 1;
                                }
                                if (requireField != null) {
                                    Object requiredVersionObj = StringResources.readField(requireField, true, ApiResultRssFeedItemsAction.class);
                                    if (requiredVersionObj instanceof String) {
                                        String requiredVersion = (String) requiredVersionObj;
                                        if (!StringsKt.isBlank(requiredVersion) && !StringsKt.isBlank(repeat.session.version)
                                                && !VersionComparator.isAtLeast(repeat.session.version, requiredVersion)) {
                                            String message = StringResources.replace(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", requiredVersion);
                                            // Here a blocking version check is reported inside the
                                            // screen, not as a toast. The spinner is stopped, the
                                            // error card is made visible (0 is View.VISIBLE) and
                                            // the message goes into its text view, all only while
                                            // the fragment is added.
                                            if (itemsFragment.isAdded()) {
                                                b_2 requiredBinding = itemsFragment.binding;
                                                Intrinsics.checkNotNull(requiredBinding);
                                                ((SwipeRefreshLayout) requiredBinding.i).setRefreshing(false);
                                                b_2 requiredBinding2 = itemsFragment.binding;
                                                Intrinsics.checkNotNull(requiredBinding2);
                                                ((CardView) requiredBinding2.b).setVisibility(0);
                                                b_2 requiredBinding3 = itemsFragment.binding;
                                                Intrinsics.checkNotNull(requiredBinding3);
                                                ((TextView) requiredBinding3.a).setText(message);
                                            }
                                            return true;
                                        }
                                    }
                                }
                                // Callback codes 12 and 13 carry the captured session id. As with
                                // update_feed, the not-ready fallback below is reached only when
                                // the API was not ready.
                                repeat.enqueueRequest("rss_feed/items_action", reqData,
                                        new ResponseDispatcher(repeat, nonce, itemsFragment, 12),
                                        new ResponseDispatcher(repeat, nonce, itemsFragment, 13), "api", true);
                                return true;
                            }
                            FragmentActivity hostActivity = itemsFragment.getActivity();
                            Object[] formatArgs = new Object[0];
                            Activity activity = JniHelper.instance.activity;
                            Toast.makeText(hostActivity, activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017193, "getString(...)") : "", 1)
                                    .show();
                            b_2 requiredBinding2 = itemsFragment.binding;
                            Intrinsics.checkNotNull(requiredBinding2);
                            ((SwipeRefreshLayout) requiredBinding2.i).setRefreshing(false);
                            return true;
                        } else if (itemId == 2131361902) {
                            if (!RepeaterApi.shared.isReady()) {
                                FragmentActivity hostActivity = ((RssFeedItemsFragment) fragment).getActivity();
                                Object[] formatArgs = new Object[0];
                                Activity activity = JniHelper.instance.activity;
                                Toast.makeText(hostActivity,
                                        activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017193, "getString(...)") : "", 1).show();
                                b_2 requiredBinding3 = ((RssFeedItemsFragment) fragment).binding;
                                Intrinsics.checkNotNull(requiredBinding3);
                                ((SwipeRefreshLayout) requiredBinding3.i).setRefreshing(false);
                            } else {
                                AlertBuilder alertDialogBuilder3 = new AlertBuilder(((RssFeedItemsFragment) fragment).requireContext());
                                alertDialogBuilder3.setTitle(StringResolver.getFormattedString(new Object[0], 2132017320));
                                // The filter dialog is prefilled from the shared
                                // TaskListState.instance.filter. DialogClickHandler with code 4
                                // reads the edited text on OK, and the list's filter therefore
                                // lives in that shared state, not in the fragment.
                                String currentFilter = TaskListState.instance.filter;
                                Zk filterBinding = Zk.y(LayoutInflater.from(((RssFeedItemsFragment) fragment).getContext()), (ViewGroup) ((RssFeedItemsFragment) fragment).rootView);
                                TextView filterText = (ClearableEditText) filterBinding.E;
                                filterText.setText(currentFilter);
                                filterText.setHint(StringResolver.getFormattedString(new Object[0], 2132017321));
                                alertDialogBuilder3.setView((LinearLayout) filterBinding.D);
                                alertDialogBuilder3.setPositiveButton(((RssFeedItemsFragment) fragment).getString(android.R.string.ok), new DialogClickHandler(filterBinding, 4, (RssFeedItemsFragment) fragment));
                                alertDialogBuilder3.setNegativeButton(((RssFeedItemsFragment) fragment).getString(android.R.string.cancel));
                                Dialog filterDialog = alertDialogBuilder3.create();
                                Intrinsics.checkNotNullExpressionValue(filterDialog, "create(...)");
                                filterDialog.show();
                            }
                            return true;
                        } else if (itemId == 2131361905) {
                            // Feed item sort orders map to SortOrder values, and the keys below
                            // map to TaskSortKey.Name and Unread. These are the ids onPrepareMenu
                            // checks for ordinals 0 to 2 and 0 to 1.
                            RssFeedItemsFragment.onSortOrderSelected((RssFeedItemsFragment) fragment, SortOrder.Unsorted);
                            return true;
                        } else if (itemId == 2131361903) {
                            RssFeedItemsFragment.onSortOrderSelected((RssFeedItemsFragment) fragment, SortOrder.Ascend);
                            return true;
                        } else if (itemId == 2131361904) {
                            RssFeedItemsFragment.onSortOrderSelected((RssFeedItemsFragment) fragment, SortOrder.Descend);
                            return true;
                        } else if (itemId == 2131361912) {
                            RssFeedItemsFragment.onSortKeySelected((RssFeedItemsFragment) fragment, TaskSortKey.Name);
                            return true;
                        } else if (itemId != 2131361913) {
                            return false;
                        } else {
                            RssFeedItemsFragment.onSortKeySelected((RssFeedItemsFragment) fragment, TaskSortKey.Unread);
                            return true;
                        }
                    }
                case 6:
                    {
                        // The feeds list has one network item, update_all, and five sort items.
                        // Ids not matched fall to return false.
                        int itemId8 = menuItem.getItemId();
                        if (itemId8 == 2131361921) {
                            RssFeedsFragment feedsFragment = (RssFeedsFragment) fragment;
                            RepeaterApi repeat = RepeaterApi.shared;
                            if (repeat.isReady()) {
                                JSONObject reqData = new JSONObject();
                                // update_all carries no feed id, only the action, and goes to
                                // rss_feeds/action after a version gate against
                                // ApiResultRssFeedsAction.
                                reqData.put("action", "update_all");
                                long nonce = repeat.session.id;
                                Field[] fields = ApiResultRssFeedsAction.class.getDeclaredFields();
                                Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
                                Field requireField = null;
                                int index = 0;
                                int fieldCount = fields.length;
                                while (true) {
                                    if (index >= fieldCount) {
                                        break;
                                    }
                                    Field field = fields[index];
                                    if (Intrinsics.areEqual(field.getName(), "")) {
                                        requireField = field;
                                        break;
                                    }
                                    index = index + 1;
                                }
                                if (requireField != null) {
                                    Object requiredVersionObj = StringResources.readField(requireField, true, ApiResultRssFeedsAction.class);
                                    if (requiredVersionObj instanceof String) {
                                        String requiredVersion = (String) requiredVersionObj;
                                        if (!StringsKt.isBlank(requiredVersion) && !StringsKt.isBlank(repeat.session.version)
                                                && !VersionComparator.isAtLeast(repeat.session.version, requiredVersion)) {
                                            String message = StringResources.replace(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", requiredVersion);
                                            // A blocking version check shows the message in the
                                            // fragment's error card, stops the spinner and sends
                                            // nothing, just like mark_all_read on the feed items
                                            // screen.
                                            if (feedsFragment.isAdded()) {
                                                RequestBuilder binding = feedsFragment.getBinding();
                                                Intrinsics.checkNotNull(binding);
                                                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                                                RequestBuilder binding2 = feedsFragment.getBinding();
                                                Intrinsics.checkNotNull(binding2);
                                                ((CardView) binding2.errorCard).setVisibility(0);
                                                RequestBuilder binding3 = feedsFragment.getBinding();
                                                Intrinsics.checkNotNull(binding3);
                                                ((TextView) binding3.errorText).setText(message);
                                            }
                                            return true;
                                        }
                                    }
                                }
                                // FeedResponseCallback codes 5 and 6 share the captured session
                                // id. The return right after keeps the not-ready fallback below
                                // from running after a queued request.
                                repeat.enqueueRequest("rss_feeds/action", reqData, new FeedResponseCallback(repeat, nonce, feedsFragment, 5),
                                        new FeedResponseCallback(repeat, nonce, feedsFragment, 6), "api", true);
                                return true;
                            }
                            // When the API is not ready, the feeds screen shows a long toast and
                            // stops its spinner. The binding must be non-null, so the view must
                            // still exist.
                            FragmentActivity hostActivity = feedsFragment.getActivity();
                            Object[] formatArgs = new Object[0];
                            Activity activity = JniHelper.instance.activity;
                            Toast.makeText(hostActivity, activity != null ? StringResources.formatString(formatArgs, 0, activity, 2132017193, "getString(...)") : "", 1)
                                    .show();
                            RequestBuilder binding = feedsFragment.getBinding();
                            Intrinsics.checkNotNull(binding);
                            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                            return true;
                        } else if (itemId8 == 2131361917) {
                            // Sort ids map to SortOrder2 and RssSortKey values through
                            // RssFeedsFragment's setSortOrder and setSortKey, in the same pairing
                            // that onPrepareMenu uses for its check marks.
                            RssFeedsFragment.setSortOrder((RssFeedsFragment) fragment, SortOrder2.Unsorted);
                            return true;
                        } else if (itemId8 == 2131361915) {
                            RssFeedsFragment.setSortOrder((RssFeedsFragment) fragment, SortOrder2.Ascend);
                            return true;
                        } else if (itemId8 == 2131361916) {
                            RssFeedsFragment.setSortOrder((RssFeedsFragment) fragment, SortOrder2.Descend);
                            return true;
                        } else if (itemId8 == 2131361919) {
                            RssFeedsFragment.setSortKey((RssFeedsFragment) fragment, RssSortKey.Name);
                            return true;
                        } else if (itemId8 != 2131361920) {
                            return false;
                        } else {
                            RssFeedsFragment.setSortKey((RssFeedsFragment) fragment, RssSortKey.Unread);
                            return true;
                        }
                    }
                default:
                    {
                        if (menuItem.getItemId() == 2131361934) {
                            UserFragment userFragment = (UserFragment) fragment;
                            JSONObject body = new JSONObject();
                            GlobalUserApi globalUserApi = GlobalUserApi.instance;
                            // Logout posts an empty JSON body to android/logout through
                            // GlobalUserApi.instance with two callbacks, and unlike the
                            // RepeaterApi requests it has no readiness or version check first. The
                            // menu does not wait for the reply, and the tap counts as handled at
                            // once.
                            globalUserApi.postJson("android/logout", body, new ApiResponseCallback(userFragment, 2), new ApiResponseCallback(globalUserApi, userFragment, 3));
                            return true;
                        }
                        return false;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing it as a throw lets the catch block end
            // without a return value while the original throwable, checked or not, propagates to
            // the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the exact
        // throwable passed in is thrown with its stack trace intact.
        throw (T) thrown;
    }
}
