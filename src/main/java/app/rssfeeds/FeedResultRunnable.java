/*
 * Applies the reply of a single feed or feed-item action on the main thread. A reply built with
 * the seven-argument constructor is handed whole to FeedLoadTask2; otherwise run does the work
 * itself. Kind 0 targets RssFeedItemsFragment and TaskListState; any other kind targets
 * RssFeedsFragment and FeedList. Both paths drop the reply unless
 * repository.isCurrentSession(requestId) holds and record the reply's version from the raw JSON.
 * Each then does one of three things: update the shared list and refresh one adapter row, show an
 * alert with the server's error message, or show a Toast.
 */
package app.rssfeeds;

import app.models.ApiResultCommon;
import app.models.ApiResultRssFeedAction;
import app.models.ApiResultRssFeedItemAction;
import app.models.FeedList;
import app.models.RssFeedItem;
import app.models.TaskListState;

import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.util.StringResources;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import androidx.fragment.app.Fragment;
import O1.Adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

import java.util.Iterator;

public final class FeedResultRunnable implements Runnable {
    // 0: result of a feed item action, otherwise result of a feed action
    public final int kind;
    /**
     * Its session receives the version parsed from the raw JSON of each reply that passes the
     * session check.
     */
    public final RepeaterApi repository;
    public final long requestId;
    /**
     * Holds a String that run treats as "no error" when blank and as the error text otherwise.
     */
    public final ObjectRef errorMessage;
    /**
     * Holds the decoded ApiResultRssFeedItemAction for kind 0 or ApiResultRssFeedAction otherwise;
     * null sends run to the generic-message Toast.
     */
    public final ObjectRef response;
    /**
     * Raw reply body, decoded again in run as ApiResultCommon only to read version.
     */
    public final String json;
    public final Fragment fragment;
    /**
     * Value looked up after an ok reply: TaskListState.indexOfId for kind 0,
     * FeedList.findFeedIndex otherwise; a null index skips the row refresh.
     */
    public final int feedPosition;

    /**
     * Used directly for single-action replies; itemsReply stays null, so run takes its own switch.
     */
    public FeedResultRunnable(RepeaterApi repository, long requestId, ObjectRef errorMessage, ObjectRef response, String json, Fragment fragment, int feedPosition, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.requestId = requestId;
        this.errorMessage = errorMessage;
        this.response = response;
        this.json = json;
        this.fragment = fragment;
        this.feedPosition = feedPosition;
    }

    /** Set for a reply of the items screen, whose handling FeedLoadTask2 does. */
    public FeedLoadTask2 itemsReply;

    /**
     * The items screen's replies (ResponseDispatcher): kind is FeedLoadTask2's task type (0 sort,
     * 1 get items, 2 delete, 3 rename, 4 feed action, 5 items action, other filter).
     */
    public FeedResultRunnable(RepeaterApi repository, long requestId, ObjectRef errorMessage, ObjectRef response, String json, RssFeedItemsFragment fragment, int kind) {
        this(repository, requestId, errorMessage, response, json, fragment, 0, kind);
        this.itemsReply = new FeedLoadTask2(repository, requestId, errorMessage, response, json, fragment, kind);
    }

    @Override
    public final void run() {
        // A reply for the items screen goes only through FeedLoadTask2; none of the steps below
        // run for it.
        if (this.itemsReply != null) {
            this.itemsReply.run();
            return;
        }
        int i = this.kind;
        // Fallback text: when JniHelper holds no activity, messages are not formatted and the
        // dialog or Toast shows this empty string.
        String str = "";
        ObjectRef objectRef = this.errorMessage;
        String str2 = this.json;
        ObjectRef objectRef2 = this.response;
        switch (i) {
            case 0:
                RepeaterApi repeaterApi = this.repository;
                long j = this.requestId;
                // Nothing happens when the session check fails, not even the version update.
                if (repeaterApi.isCurrentSession(j)) {
                    Object result;
                    try {
                        // Parsing the raw body separately records the version even when the action
                        // itself failed, as long as the common fields decode; a parse failure here
                        // is ignored.
                        result = JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), str2);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        repeaterApi.session.updateVersion(((ApiResultCommon) result).version, j);
                    }
                    Object obj = this.fragment;
                    Context context;
                    // A non-blank message means decoding failed in the callback, and the else
                    // branch shows it through a Toast.
                    if (StringsKt.isBlank((CharSequence) objectRef.element)) {
                        Object result2 = objectRef2.element;
                        if (result2 != null) {
                            ApiResultRssFeedItemAction apiResultRssFeedItemAction = (ApiResultRssFeedItemAction) result2;
                            // Any errorCode other than "ok" goes to the alert dialog with the
                            // reply's errorMessage.
                            if (Intrinsics.areEqual(apiResultRssFeedItemAction.errorCode, "ok")) {
                                TaskListState taskListState = TaskListState.INSTANCE;
                                RssFeedItem rssFeedItem = apiResultRssFeedItemAction.item;
                                // replace the item with the same id, or insert it at the top
                                Iterator iterator = taskListState.items.iterator();
                                // i2 tracks the position of next. For items with ids 5 and 9, an
                                // incoming id 9 replaces index 1, while an incoming id 3 is added
                                // at index 0, giving 3, 5, 9.
                                int i2 = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        taskListState.items.add(0, rssFeedItem);
                                        break;
                                    } else {
                                        Object next = iterator.next();
                                        // i2 turns negative only if the counter wraps past
                                        // Integer.MAX_VALUE, which throwIndexOverflow reports.
                                        if (i2 < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        if (((RssFeedItem) next).itemId == rssFeedItem.itemId) {
                                            taskListState.items.set(i2, rssFeedItem);
                                            break;
                                        } else {
                                            i2++;
                                        }
                                    }
                                }
                                // Only the adapter refresh needs the fragment attached.
                                if (((RssFeedItemsFragment) obj).isAdded()) {
                                    // feedPosition is passed to indexOfId; a null result leaves
                                    // the adapter untouched.
                                    Integer num = TaskListState.INSTANCE.indexOfId(this.feedPosition);
                                    if (num != null) {
                                        RssFeedItemsFragment rssFeedItemsFragment = (RssFeedItemsFragment) obj;
                                        Adapter adapter = rssFeedItemsFragment.recyclerViewAdapter;
                                        adapter.e(num);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            RssFeedItemsFragment rssFeedItemsFragment2 = (RssFeedItemsFragment) obj;
                            // A null activity skips the alert; otherwise the reply's errorMessage
                            // is the single format argument of the same resource used for
                            // decode-step messages below.
                            MainActivity mainActivity = (MainActivity) rssFeedItemsFragment2.getActivity();
                            if (mainActivity != null) {
                                Object[] objArr = {apiResultRssFeedItemAction.errorMessage};
                                Activity activity = JniHelper.instance.activity;
                                String message = activity != null ? StringResources.getString(objArr, 1, activity, 2132017333, "getString(...)") : str;
                                mainActivity.showAlertDialog(message, null);
                                return;
                            }
                            return;
                        }
                        // No message and no decoded reply, so a Toast shows the generic resource,
                        // which takes no arguments.
                        RssFeedItemsFragment rssFeedItemsFragment3 = (RssFeedItemsFragment) obj;
                        Object[] objArr2 = new Object[0];
                        Activity activity2 = JniHelper.instance.activity;
                        if (activity2 != null) {
                            str = StringResources.getString(objArr2, objArr2.length, activity2, 2132017236, "getString(...)");
                        }
                        // The text is resolved first, but the Toast is shown only while the
                        // fragment is attached.
                        if (!rssFeedItemsFragment3.isAdded()) {
                            return;
                        }
                        context = rssFeedItemsFragment3.getActivity();
                    } else {
                        RssFeedItemsFragment rssFeedItemsFragment4 = (RssFeedItemsFragment) obj;
                        // The callback's message becomes the single format argument of the
                        // error-text resource.
                        Object[] objArr3 = {objectRef.element};
                        Activity activity3 = JniHelper.instance.activity;
                        if (activity3 != null) {
                            str = StringResources.getString(objArr3, 1, activity3, 2132017333, "getString(...)");
                        }
                        if (!rssFeedItemsFragment4.isAdded()) {
                            return;
                        }
                        context = rssFeedItemsFragment4.getActivity();
                    }
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, str, 1).show();
                    return;
                }
                return;
            // Any kind other than 0 takes the same steps for RssFeedsFragment, with
            // FeedList.upsertFeed in place of the item loop.
            default:
                RepeaterApi repeaterApi2 = this.repository;
                long j2 = this.requestId;
                if (repeaterApi2.isCurrentSession(j2)) {
                    Object result3;
                    try {
                        result3 = JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), str2);
                    } catch (Throwable e) {
                        result3 = ResultKt.createFailure(e);
                    }
                    if (!(result3 instanceof Result.Failure)) {
                        repeaterApi2.session.updateVersion(((ApiResultCommon) result3).version, j2);
                    }
                    Object obj2 = this.fragment;
                    Context context2;
                    if (StringsKt.isBlank((CharSequence) objectRef.element)) {
                        Object result4 = objectRef2.element;
                        if (result4 != null) {
                            ApiResultRssFeedAction apiResultRssFeedAction = (ApiResultRssFeedAction) result4;
                            // As in kind 0, the feed list is updated before the attachment check.
                            if (Intrinsics.areEqual(apiResultRssFeedAction.errorCode, "ok")) {
                                FeedList feedList = FeedList.INSTANCE;
                                feedList.upsertFeed(apiResultRssFeedAction.feed);
                                if (!((RssFeedsFragment) obj2).isAdded()) {
                                    return;
                                }
                                // feedPosition is passed to findFeedIndex; null skips the row
                                // refresh.
                                Integer findFeedIndex = feedList.findFeedIndex(this.feedPosition);
                                if (findFeedIndex != null) {
                                    RssFeedsFragment rssFeedsFragment = (RssFeedsFragment) obj2;
                                    Adapter adapter2 = rssFeedsFragment.recyclerViewAdapter;
                                    adapter2.e(findFeedIndex);
                                    return;
                                }
                                return;
                            }
                            // On this path the alert is shown only while the fragment is attached.
                            if (!((RssFeedsFragment) obj2).isAdded()) {
                                return;
                            }
                            MainActivity mainActivity2 = (MainActivity) ((RssFeedsFragment) obj2).getActivity();
                            if (mainActivity2 != null) {
                                Object[] objArr4 = {apiResultRssFeedAction.errorMessage};
                                Activity activity4 = JniHelper.instance.activity;
                                String message2 = activity4 != null ? StringResources.getString(objArr4, 1, activity4, 2132017333, "getString(...)") : str;
                                mainActivity2.showAlertDialog(message2, null);
                                return;
                            }
                            return;
                        }
                        RssFeedsFragment rssFeedsFragment2 = (RssFeedsFragment) obj2;
                        Object[] objArr5 = new Object[0];
                        Activity activity5 = JniHelper.instance.activity;
                        if (activity5 != null) {
                            str = StringResources.getString(objArr5, objArr5.length, activity5, 2132017236, "getString(...)");
                        }
                        if (!rssFeedsFragment2.isAdded()) {
                            return;
                        }
                        context2 = rssFeedsFragment2.getActivity();
                    } else {
                        RssFeedsFragment rssFeedsFragment3 = (RssFeedsFragment) obj2;
                        Object[] objArr6 = {objectRef.element};
                        Activity activity6 = JniHelper.instance.activity;
                        if (activity6 != null) {
                            str = StringResources.getString(objArr6, 1, activity6, 2132017333, "getString(...)");
                        }
                        if (!rssFeedsFragment3.isAdded()) {
                            return;
                        }
                        context2 = rssFeedsFragment3.getActivity();
                    }
                    // str stays empty when JniHelper has no activity, so the Toast then shows no
                    // text.
                    Toast.makeText(context2, str, 1).show();
                    return;
                }
                return;
        }
    }
}
