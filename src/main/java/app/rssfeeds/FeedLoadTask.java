/*
 * Applies a finished RSS-feeds server reply to the feeds screen, and does nothing unless the store
 * still treats feedId as its current session. A run that passes that check first decodes the raw
 * json as a common result to advance the store's session version. It then reads the shared message
 * and payload holders in that order: a non-blank message becomes an error status, a non-null
 * payload is handled as the result type chosen by kind, and an empty payload gives a generic error
 * status. Successful results replace the global FeedList feeds and ask the fragment to redraw.
 * Error statuses show the status card and stop the refresh spinner, while a non-ok errorCode
 * raises an alert dialog instead. Fragment views are touched only after isAdded() confirms the
 * fragment is still attached.
 */
package app.rssfeeds;

import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.models.ApiResultCommon;
import app.models.ApiResultRssFeedsAction;
import app.models.ApiResultRssFeedsGet;
import app.models.ApiResultRssFeedsSort;
import app.models.FeedList;

import app.databinding.ActivityRssFeedsBinding;
import app.util.StringResources;

import android.app.Activity;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class FeedLoadTask implements Runnable {
    /**
     * Selects which branch of run() handles the reply, and so which class payload.element is cast
     * to; a kind that does not match the stored payload makes that cast throw ClassCastException.
     */
    public final int kind;
    public final RssFeedsFragment fragment;
    /**
     * Session token checked against the store before anything is applied, and passed back with the
     * decoded version when the session is updated.
     */
    public final long feedId;
    public final String json;
    /**
     * Holder for an error text; blank means no error, and its element is read when run() executes,
     * not when the task is built.
     */
    public final Ref.ObjectRef message;
    /**
     * Holder for the decoded reply object; null routes run() to the generic error status.
     */
    public final Ref.ObjectRef payload;
    /**
     * Owns the session check and the session whose version is advanced from the decoded json.
     */
    public final RepeaterApi store;

    /**
     * Only stores its arguments; nothing is read from the holders until run(), and the parameter
     * order differs from the field order.
     */
    public FeedLoadTask(RepeaterApi repeaterApi, long feedId, Ref.ObjectRef message, Ref.ObjectRef payload, String json, RssFeedsFragment fragment, int kind) {
        this.kind = kind;
        this.store = repeaterApi;
        this.feedId = feedId;
        this.message = message;
        this.payload = payload;
        this.json = json;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ref.ObjectRef payload = this.payload;
        RssFeedsFragment fragment = this.fragment;
        // Stays empty when JniHelper has no Activity, so the status view is then cleared rather
        // than filled.
        String text = "";
        Ref.ObjectRef message = this.message;
        String json = this.json;
        long feedId = this.feedId;
        RepeaterApi store = this.store;
        // 0: sort result, 1: feed list result, otherwise: feed action result
        switch (this.kind) {
            case 0:
                // A reply for a session the store no longer treats as current is dropped without
                // touching the UI or the session.
                if (store.isCurrentSession(feedId)) {
                    Object result;
                    // Decode errors are caught as a Kotlin Result failure rather than thrown, so a
                    // malformed body only skips the version update and the UI handling below still
                    // runs.
                    try {
                        result = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), json);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        // Advances the stored session to the server-reported version for this
                        // feedId.
                        store.session.update(((ApiResultCommon) result).version, feedId);
                    }
                    // A non-blank message wins over any payload: it is shown as an error even when
                    // payload also holds a result.
                    if (!StringsKt.isBlank((CharSequence) message.element)) {
                        Object[] args = {message.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            // The message is formatted into a string resource as its single
                            // argument.
                            text = StringResources.format(args, 1, activity, 2132017333, "getString(...)");
                        }
                        // Once the fragment is detached its binding must not be used, so the task
                        // stops here without setting the status text.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        // Stops the pull-to-refresh spinner and shows the status card (visibility
                        // 0 is View.VISIBLE); the text itself is set after the branch.
                        ActivityRssFeedsBinding binding = fragment.getBinding();
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ActivityRssFeedsBinding binding2 = fragment.getBinding();
                        ((CardView) binding2.card).setVisibility(0);
                    } else {
                        Object data = payload.element;
                        if (data != null) {
                            // For kind 0 the holder must contain an ApiResultRssFeedsSort.
                            ApiResultRssFeedsSort apiResultRssFeedsSort = (ApiResultRssFeedsSort) data;
                            // A detached fragment silently discards the result, including the new
                            // feed order.
                            if (fragment.isAdded()) {
                                // Only the exact errorCode "ok" counts as success; any other
                                // value, including null, goes to the alert dialog.
                                if (Intrinsics.areEqual(apiResultRssFeedsSort.errorCode, "ok")) {
                                    // Replaces the process-wide feed list before the fragment
                                    // redraws from it, so updateFeeds() must come after this
                                    // assignment.
                                    FeedList.INSTANCE.feeds = apiResultRssFeedsSort.feeds;
                                    // Hides the status card (8 is View.GONE).
                                    ActivityRssFeedsBinding binding = fragment.getBinding();
                                    ((CardView) binding.card).setVisibility(8);
                                    fragment.updateFeeds();
                                    return;
                                }
                                // A rejected result is reported in a dialog built from
                                // errorMessage; when getActivity() returns null nothing is shown.
                                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                                if (mainActivity != null) {
                                    Object[] args = {apiResultRssFeedsSort.errorMessage};
                                    Activity activity = JniHelper.instance.activity;
                                    // Falls back to the still-empty text when no Activity is
                                    // registered, so the dialog can appear with an empty message.
                                    String format = activity != null ? StringResources.format(args, 1, activity, 2132017333, "getString(...)") : text;
                                    int i = MainActivity.firstMenuIdBase;
                                    mainActivity.showAlertDialog(format, null);
                                    return;
                                }
                            }
                            return;
                        }
                        // No message and no payload: a generic error string without arguments is
                        // shown in the status card.
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            text = StringResources.format(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        ActivityRssFeedsBinding binding = fragment.getBinding();
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ActivityRssFeedsBinding binding2 = fragment.getBinding();
                        ((CardView) binding2.card).setVisibility(0);
                    }
                    // Reached only from the two error paths; the payload path always returns
                    // before here.
                    ActivityRssFeedsBinding binding = fragment.getBinding();
                    ((TextView) binding.statusText).setText(text);
                }
                return;
            case 1:
                // Feed-list reply: same session check, decode and message handling as case 0.
                if (store.isCurrentSession(feedId)) {
                    Object result;
                    try {
                        result = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), json);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        store.session.update(((ApiResultCommon) result).version, feedId);
                    }
                    if (!StringsKt.isBlank((CharSequence) message.element)) {
                        Object[] args = {message.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            text = StringResources.format(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        ActivityRssFeedsBinding binding = fragment.getBinding();
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ActivityRssFeedsBinding binding2 = fragment.getBinding();
                        ((CardView) binding2.card).setVisibility(0);
                    } else {
                        Object data = payload.element;
                        if (data != null) {
                            ApiResultRssFeedsGet apiResultRssFeedsGet = (ApiResultRssFeedsGet) data;
                            // Unlike the other two cases, a list reply has no errorCode check and
                            // sets FeedList even when the fragment is detached, so the global list
                            // changes even if nothing is redrawn.
                            FeedList.INSTANCE.feeds = apiResultRssFeedsGet.feeds;
                            if (fragment.isAdded()) {
                                ActivityRssFeedsBinding binding = fragment.getBinding();
                                ((CardView) binding.card).setVisibility(8);
                                fragment.updateFeeds();
                            }
                            return;
                        }
                        // Same generic error status as case 0 when the payload holder is empty.
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            text = StringResources.format(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        ActivityRssFeedsBinding binding = fragment.getBinding();
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ActivityRssFeedsBinding binding2 = fragment.getBinding();
                        ((CardView) binding2.card).setVisibility(0);
                    }
                    ActivityRssFeedsBinding binding = fragment.getBinding();
                    ((TextView) binding.statusText).setText(text);
                }
                return;
            default:
                // Feed action reply: handled like case 0 except that the payload is cast to
                // ApiResultRssFeedsAction.
                if (store.isCurrentSession(feedId)) {
                    Object result;
                    try {
                        result = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), json);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        store.session.update(((ApiResultCommon) result).version, feedId);
                    }
                    if (!StringsKt.isBlank((CharSequence) message.element)) {
                        Object[] args = {message.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            text = StringResources.format(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        ActivityRssFeedsBinding binding = fragment.getBinding();
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ActivityRssFeedsBinding binding2 = fragment.getBinding();
                        ((CardView) binding2.card).setVisibility(0);
                    } else {
                        Object data = payload.element;
                        if (data != null) {
                            ApiResultRssFeedsAction apiResultRssFeedsAction = (ApiResultRssFeedsAction) data;
                            if (fragment.isAdded()) {
                                // An ok action result replaces the feed list with the feeds
                                // carried in the action result.
                                if (Intrinsics.areEqual(apiResultRssFeedsAction.errorCode, "ok")) {
                                    FeedList.INSTANCE.feeds = apiResultRssFeedsAction.feeds;
                                    ActivityRssFeedsBinding binding = fragment.getBinding();
                                    ((CardView) binding.card).setVisibility(8);
                                    fragment.updateFeeds();
                                    return;
                                }
                                // A rejected action is reported in an alert dialog built from its
                                // errorMessage.
                                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                                if (mainActivity != null) {
                                    Object[] args = {apiResultRssFeedsAction.errorMessage};
                                    Activity activity = JniHelper.instance.activity;
                                    String format = activity != null ? StringResources.format(args, 1, activity, 2132017333, "getString(...)") : text;
                                    int i = MainActivity.firstMenuIdBase;
                                    mainActivity.showAlertDialog(format, null);
                                    return;
                                }
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            text = StringResources.format(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        ActivityRssFeedsBinding binding = fragment.getBinding();
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                        ActivityRssFeedsBinding binding2 = fragment.getBinding();
                        ((CardView) binding2.card).setVisibility(0);
                    }
                    // Status text is written here only for the message path and the empty-payload
                    // path.
                    ActivityRssFeedsBinding binding = fragment.getBinding();
                    ((TextView) binding.statusText).setText(text);
                }
                return;
        }
    }
}
