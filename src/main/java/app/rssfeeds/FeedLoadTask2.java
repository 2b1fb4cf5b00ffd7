/*
 * Handles the reply to one RSS feed request and shows its outcome. The creator fills two shared
 * holders with an error string and a typed response, and run dispatches on taskType to the
 * matching handler. Every branch first drops the reply unless the repository reports feedId as the
 * current session, then decodes the raw payload as ApiResultCommon to refresh the session's server
 * version. A non-blank error wins over any response; otherwise a successful typed response updates
 * the shared TaskListState item list or FeedList, and a failure code raises an alert dialog. A
 * missing response produces a generic message, shown on the fragment's status card or as a long
 * Toast depending on the branch.
 */
package app.rssfeeds;

import kotlinx.serialization.json.Json;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.models.ApiResultCommon;
import app.models.ApiResultRssFeedAction;
import app.models.ApiResultRssFeedDelete;
import app.models.ApiResultRssFeedFilterItems;
import app.models.ApiResultRssFeedGetItems;
import app.models.ApiResultRssFeedItemsAction;
import app.models.ApiResultRssFeedRename;
import app.models.ApiResultRssFeedSortItems;
import app.models.FeedList;
import app.models.TaskListState;

import app.util.StringResources;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.gms.internal.measurement.FragmentBundleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-shot Runnable: every input is fixed at construction and run returns nothing, so all of its
 * effect lands on shared singletons (TaskListState, FeedList, the repository session) and on
 * feedFragment's views. Because run changes views and shows Toasts, Android requires it to execute
 * on the main thread.
 */
public final class FeedLoadTask2 implements Runnable {
    // Selects which request's reply this task handles
    public final int taskType;
    /**
     * Shared holder whose element is read when run executes, not at construction, so the error
     * text must be stored before the task runs. The element is cast to CharSequence, and any
     * non-blank value sends every branch down the error path even if a response is also present.
     */
    public final Ref.ObjectRef errorHolder;
    /**
     * Session key: run compares it with the repository's current session and does nothing when
     * they differ, so replies to a superseded request are dropped. It is also passed along with
     * the decoded server version.
     */
    public final long feedId;
    /**
     * Fragment whose binding and navigation are touched; view access is guarded by isViewAvailable
     * because the reply can arrive after the view is gone.
     */
    public final RssFeedItemsFragment feedFragment;
    /**
     * Raw reply text, decoded here only as ApiResultCommon to read its version; the typed result
     * comes from responseHolder instead.
     */
    public final String payload;
    /**
     * Supplies isCurrentSession and the session object whose server version is updated.
     */
    public final RepeaterApi repository;
    /**
     * Shared holder read at run time; when non-null, its element must be the ApiResult type
     * matching taskType (ApiResultRssFeedGetItems for 1, for example), or the cast in run throws
     * ClassCastException. Null means no usable reply and yields the generic message.
     */
    public final Ref.ObjectRef responseHolder;

    /**
     * Only stores its arguments with no validation, so a taskType outside 0 to 5 silently takes
     * the default ApiResultRssFeedFilterItems branch.
     */
    public FeedLoadTask2(RepeaterApi repository, long feedId, Ref.ObjectRef errorHolder, Ref.ObjectRef responseHolder, String payload, RssFeedItemsFragment feedFragment, int taskType) {
        this.taskType = taskType;
        this.repository = repository;
        this.feedId = feedId;
        this.errorHolder = errorHolder;
        this.responseHolder = responseHolder;
        this.payload = payload;
        this.feedFragment = feedFragment;
    }

    /**
     * Each branch ends in return, so nothing after the switch runs. Every view change is preceded
     * by an isViewAvailable check, but the alert dialogs depend only on an attached activity.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Stays empty unless a string resource is resolved, so when JniHelper.instance.activity is
        // null the status text or Toast shows an empty message instead of failing.
        String message = "";
        // All six branches share one skeleton (session check, version update, error, typed
        // response, no response). They differ only in the response type and in how success and
        // failure are shown.
        switch (this.taskType) {
            // Case 0: reply carrying ApiResultRssFeedSortItems.
            case 0:
                // Checked before decoding, so a stale reply neither updates the server version nor
                // touches the UI.
                if (this.repository.isCurrentSession(this.feedId)) {
                    Object commonResult;
                    // A malformed payload becomes a Result.Failure value instead of an exception.
                    // commonResult then holds either the decoded object or that failure marker,
                    // and the instanceof check below tells them apart.
                    try {
                        Json json = JsonHolder.json;
                        commonResult = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), this.payload);
                    } catch (Throwable e) {
                        // Catching Throwable means any decode problem, not only bad JSON, just
                        // skips the version update; the rest of the branch still runs.
                        commonResult = ResultKt.createFailure(e);
                    }
                    // Remember the server version reported in the reply
                    if (!(commonResult instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) commonResult).version;
                        this.repository.session.updateServer(version, this.feedId);
                    }
                    // The error path takes precedence: with a non-blank error string,
                    // responseHolder is ignored entirely. The message comes from resource
                    // 2132017333 with the error text as its single argument.
                    if (!StringsKt.isBlank((CharSequence) this.errorHolder.element)) {
                        Object[] args = {this.errorHolder.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        // With the view gone nothing is shown at all. Otherwise the refresh
                        // spinner stops, the status card becomes visible (0 is View.VISIBLE), and
                        // the shared setText after the if/else fills in message.
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    } else {
                        // Reached only when errorHolder is blank; a non-null response is cast to
                        // the sort result type.
                        Object response = this.responseHolder.element;
                        if (response != null) {
                            ApiResultRssFeedSortItems sortResult = (ApiResultRssFeedSortItems) response;
                            // In this branch the view check comes before the error-code check, so
                            // if the view is gone even a successful reply leaves TaskListState
                            // unchanged.
                            if (this.feedFragment.isViewAvailable()) {
                                // Success is exactly the string "ok"; areEqual is null-safe, so a
                                // null errorCode counts as failure.
                                if (Intrinsics.areEqual(sortResult.errorCode, "ok")) {
                                    TaskListState taskListState = TaskListState.instance;
                                    List items = sortResult.items;
                                    // The shared list is assigned before onItemsUpdated is called,
                                    // so the fragment is notified only after TaskListState already
                                    // holds the new items. The status card is then hidden (8 is
                                    // View.GONE).
                                    taskListState.items = items;
                                    ((CardView) this.feedFragment.binding.statusCard).setVisibility(8);
                                    this.feedFragment.onItemsUpdated();
                                    return;
                                }
                                // The cast assumes the hosting activity is MainActivity; a null
                                // activity means the fragment is detached, and the failure is then
                                // silently dropped.
                                MainActivity hostActivity = (MainActivity) this.feedFragment.getActivity();
                                if (hostActivity != null) {
                                    Object[] errorArgs = {sortResult.errorMessage};
                                    Activity activity = JniHelper.instance.activity;
                                    // Uses the same resource 2132017333 as the error path, filled
                                    // with the server's errorMessage. With no activity available,
                                    // errorText falls back to message, which is still "" here, so
                                    // the dialog shows empty text.
                                    String errorText = activity != null ? StringResources.getString(errorArgs, 1, activity, 2132017333, "getString(...)") : message;
                                    int i = MainActivity.firstMenuIdBase;
                                    hostActivity.showAlertDialog(errorText, null);
                                    return;
                                }
                            }
                            return;
                        }
                        // No error and no response: the generic resource 2132017236 is resolved
                        // and displayed by the same route as the error path.
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            // args.length is 0 here, matching the empty array, whereas the error
                            // path passes 1 for its one-element array.
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    }
                    ((TextView) this.feedFragment.binding.statusText).setText(message);
                }
                return;
            // Case 1: ApiResultRssFeedGetItems reply. Unlike the other branches it has no
            // errorCode check, so any non-null response is treated as success.
            case 1:
                if (this.repository.isCurrentSession(this.feedId)) {
                    Object commonResult;
                    try {
                        Json json = JsonHolder.json;
                        commonResult = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), this.payload);
                    } catch (Throwable e) {
                        commonResult = ResultKt.createFailure(e);
                    }
                    if (!(commonResult instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) commonResult).version;
                        this.repository.session.updateServer(version, this.feedId);
                    }
                    if (!StringsKt.isBlank((CharSequence) this.errorHolder.element)) {
                        Object[] args = {this.errorHolder.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    } else {
                        Object response = this.responseHolder.element;
                        if (response != null) {
                            ApiResultRssFeedGetItems getItemsResult = (ApiResultRssFeedGetItems) response;
                            // TaskListState is updated even when the view is gone, so the shared
                            // list reflects the reply even with no view to redraw. Only the card
                            // change and onItemsUpdated wait for isViewAvailable.
                            TaskListState taskListState = TaskListState.instance;
                            List items = getItemsResult.items;
                            taskListState.items = items;
                            if (this.feedFragment.isViewAvailable()) {
                                ((CardView) this.feedFragment.binding.statusCard).setVisibility(8);
                                this.feedFragment.onItemsUpdated();
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    }
                    ((TextView) this.feedFragment.binding.statusText).setText(message);
                }
                return;
            // Case 2: ApiResultRssFeedDelete reply. Errors and missing replies are reported with a
            // long Toast (length 1 is Toast.LENGTH_LONG) instead of the status card, and the
            // refresh spinner is not touched.
            case 2:
                if (this.repository.isCurrentSession(this.feedId)) {
                    Object commonResult;
                    try {
                        Json json = JsonHolder.json;
                        commonResult = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), this.payload);
                    } catch (Throwable e) {
                        commonResult = ResultKt.createFailure(e);
                    }
                    if (!(commonResult instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) commonResult).version;
                        this.repository.session.updateServer(version, this.feedId);
                    }
                    // Error handling here only builds the message; the spinner and status card are
                    // left as they are, and the Toast below reports it.
                    if (!StringsKt.isBlank((CharSequence) this.errorHolder.element)) {
                        Object[] args = {this.errorHolder.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        // With the view gone the Toast is skipped too, because it is reached only
                        // after this check passes.
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                    } else {
                        Object response = this.responseHolder.element;
                        if (response != null) {
                            ApiResultRssFeedDelete deleteResult = (ApiResultRssFeedDelete) response;
                            // On "ok", the shared item list is reset to a new empty list whether
                            // or not the view exists. The screen is left via navigateUp only when
                            // the view is available.
                            if (Intrinsics.areEqual(deleteResult.errorCode, "ok")) {
                                TaskListState taskListState = TaskListState.instance;
                                ArrayList list = new ArrayList<>();
                                taskListState.items = list;
                                if (this.feedFragment.isViewAvailable()) {
                                    // findNavController is applied to feedFragment itself, so
                                    // navigating up happens from this fragment after its shared
                                    // list has been cleared.
                                    FragmentBundleHelper.findNavController(this.feedFragment).navigateUp();
                                }
                                return;
                            }
                            // The failure dialog only needs an attached MainActivity; unlike case
                            // 0, it does not check isViewAvailable.
                            MainActivity hostActivity = (MainActivity) this.feedFragment.getActivity();
                            if (hostActivity != null) {
                                Object[] errorArgs = {deleteResult.errorMessage};
                                Activity activity = JniHelper.instance.activity;
                                String errorText = activity != null ? StringResources.getString(errorArgs, 1, activity, 2132017333, "getString(...)") : message;
                                int i = MainActivity.firstMenuIdBase;
                                hostActivity.showAlertDialog(errorText, null);
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                    }
                    // Reached only by the error and no-response paths. Typed replies, whether they
                    // succeed or fail, return earlier, so a Toast and an alert dialog never both
                    // appear for one reply.
                    Toast.makeText(this.feedFragment.getActivity(), message, 1).show();
                }
                return;
            // Case 3: ApiResultRssFeedRename reply, handled like case 2 except on success.
            case 3:
                if (this.repository.isCurrentSession(this.feedId)) {
                    Object commonResult;
                    try {
                        Json json = JsonHolder.json;
                        commonResult = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), this.payload);
                    } catch (Throwable e) {
                        commonResult = ResultKt.createFailure(e);
                    }
                    if (!(commonResult instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) commonResult).version;
                        this.repository.session.updateServer(version, this.feedId);
                    }
                    if (!StringsKt.isBlank((CharSequence) this.errorHolder.element)) {
                        Object[] args = {this.errorHolder.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                    } else {
                        Object response = this.responseHolder.element;
                        if (response != null) {
                            // The cast requires responseHolder to hold ApiResultRssFeedRename when
                            // taskType is 3.
                            ApiResultRssFeedRename renameResult = (ApiResultRssFeedRename) response;
                            if (Intrinsics.areEqual(renameResult.errorCode, "ok")) {
                                // Success only merges the returned feed into FeedList and returns:
                                // no view check, no status change, no Toast.
                                FeedList.INSTANCE.upsertFeed(renameResult.feed);
                                return;
                            }
                            MainActivity hostActivity = (MainActivity) this.feedFragment.getActivity();
                            if (hostActivity != null) {
                                Object[] errorArgs = {renameResult.errorMessage};
                                Activity activity = JniHelper.instance.activity;
                                String errorText = activity != null ? StringResources.getString(errorArgs, 1, activity, 2132017333, "getString(...)") : message;
                                int i = MainActivity.firstMenuIdBase;
                                hostActivity.showAlertDialog(errorText, null);
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                    }
                    Toast.makeText(this.feedFragment.getActivity(), message, 1).show();
                }
                return;
            // Case 4: ApiResultRssFeedAction reply, handled exactly like case 3 with a different
            // response type.
            case 4:
                if (this.repository.isCurrentSession(this.feedId)) {
                    Object commonResult;
                    try {
                        Json json = JsonHolder.json;
                        commonResult = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), this.payload);
                    } catch (Throwable e) {
                        commonResult = ResultKt.createFailure(e);
                    }
                    if (!(commonResult instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) commonResult).version;
                        this.repository.session.updateServer(version, this.feedId);
                    }
                    if (!StringsKt.isBlank((CharSequence) this.errorHolder.element)) {
                        Object[] args = {this.errorHolder.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                    } else {
                        Object response = this.responseHolder.element;
                        if (response != null) {
                            ApiResultRssFeedAction actionResult = (ApiResultRssFeedAction) response;
                            if (Intrinsics.areEqual(actionResult.errorCode, "ok")) {
                                FeedList.INSTANCE.upsertFeed(actionResult.feed);
                                return;
                            }
                            MainActivity hostActivity = (MainActivity) this.feedFragment.getActivity();
                            if (hostActivity != null) {
                                Object[] errorArgs = {actionResult.errorMessage};
                                Activity activity = JniHelper.instance.activity;
                                String errorText = activity != null ? StringResources.getString(errorArgs, 1, activity, 2132017333, "getString(...)") : message;
                                int i = MainActivity.firstMenuIdBase;
                                hostActivity.showAlertDialog(errorText, null);
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                    }
                    Toast.makeText(this.feedFragment.getActivity(), message, 1).show();
                }
                return;
            // Case 5: ApiResultRssFeedItemsAction reply. Errors use the status card as in cases 0
            // and 1, while success updates both the feed entry and the item list.
            case 5:
                if (this.repository.isCurrentSession(this.feedId)) {
                    Object commonResult;
                    try {
                        Json json = JsonHolder.json;
                        commonResult = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), this.payload);
                    } catch (Throwable e) {
                        commonResult = ResultKt.createFailure(e);
                    }
                    if (!(commonResult instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) commonResult).version;
                        this.repository.session.updateServer(version, this.feedId);
                    }
                    if (!StringsKt.isBlank((CharSequence) this.errorHolder.element)) {
                        Object[] args = {this.errorHolder.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    } else {
                        Object response = this.responseHolder.element;
                        if (response != null) {
                            ApiResultRssFeedItemsAction itemsActionResult = (ApiResultRssFeedItemsAction) response;
                            if (Intrinsics.areEqual(itemsActionResult.errorCode, "ok")) {
                                // The feed is upserted and the item list replaced before the view
                                // check, so both shared stores change even when the view is gone.
                                // Only hiding the card and the redraw depend on isViewAvailable.
                                FeedList.INSTANCE.upsertFeed(itemsActionResult.feed);
                                TaskListState taskListState = TaskListState.instance;
                                List items = itemsActionResult.items;
                                taskListState.items = items;
                                if (this.feedFragment.isViewAvailable()) {
                                    ((CardView) this.feedFragment.binding.statusCard).setVisibility(8);
                                    this.feedFragment.onItemsUpdated();
                                }
                                return;
                            }
                            // As in case 2, the dialog depends only on an attached MainActivity,
                            // not on isViewAvailable.
                            MainActivity hostActivity = (MainActivity) this.feedFragment.getActivity();
                            if (hostActivity != null) {
                                Object[] errorArgs = {itemsActionResult.errorMessage};
                                Activity activity = JniHelper.instance.activity;
                                String errorText = activity != null ? StringResources.getString(errorArgs, 1, activity, 2132017333, "getString(...)") : message;
                                int i = MainActivity.firstMenuIdBase;
                                hostActivity.showAlertDialog(errorText, null);
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    }
                    ((TextView) this.feedFragment.binding.statusText).setText(message);
                }
                return;
            // Any other taskType, including negatives or values above 5, lands here and expects
            // ApiResultRssFeedFilterItems; handling mirrors case 0.
            default:
                if (this.repository.isCurrentSession(this.feedId)) {
                    Object commonResult;
                    try {
                        Json json = JsonHolder.json;
                        commonResult = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), this.payload);
                    } catch (Throwable e) {
                        commonResult = ResultKt.createFailure(e);
                    }
                    if (!(commonResult instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) commonResult).version;
                        this.repository.session.updateServer(version, this.feedId);
                    }
                    if (!StringsKt.isBlank((CharSequence) this.errorHolder.element)) {
                        Object[] args = {this.errorHolder.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    } else {
                        Object response = this.responseHolder.element;
                        if (response != null) {
                            // The cast happens before the view check, so a response of the wrong
                            // type throws even when the view is gone.
                            ApiResultRssFeedFilterItems filterResult = (ApiResultRssFeedFilterItems) response;
                            // Same ordering as case 0: without a view, a successful filter reply
                            // is discarded and TaskListState keeps its old items.
                            if (this.feedFragment.isViewAvailable()) {
                                if (Intrinsics.areEqual(filterResult.errorCode, "ok")) {
                                    TaskListState taskListState = TaskListState.instance;
                                    List items = filterResult.items;
                                    taskListState.items = items;
                                    ((CardView) this.feedFragment.binding.statusCard).setVisibility(8);
                                    this.feedFragment.onItemsUpdated();
                                    return;
                                }
                                MainActivity hostActivity = (MainActivity) this.feedFragment.getActivity();
                                if (hostActivity != null) {
                                    Object[] errorArgs = {filterResult.errorMessage};
                                    Activity activity = JniHelper.instance.activity;
                                    String errorText = activity != null ? StringResources.getString(errorArgs, 1, activity, 2132017333, "getString(...)") : message;
                                    int i = MainActivity.firstMenuIdBase;
                                    hostActivity.showAlertDialog(errorText, null);
                                    return;
                                }
                            }
                            // Reached when the view is gone, or when the reply failed and no
                            // MainActivity is attached; either way nothing is shown.
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!this.feedFragment.isViewAvailable()) {
                            return;
                        }
                        ((SwipeRefreshLayout) this.feedFragment.binding.swipeRefresh).setRefreshing(false);
                        ((CardView) this.feedFragment.binding.statusCard).setVisibility(0);
                    }
                    ((TextView) this.feedFragment.binding.statusText).setText(message);
                }
                return;
        }
    }
}
