/*
 * Applies one decoded task-page response to the home screen, on the main thread. run does nothing
 * unless the session still matches requestId. It then re-reads the version from the raw JSON and
 * picks one of three paths. A non-blank message or a missing result shows a load error and invokes
 * cleanup. Otherwise, inside try/finally, it checks the request is still current and validates the
 * page size. It then updates TaskPageCache and validation state and sends fine-grained
 * RecyclerView adapter notifications, or shows the server error. After that it may scroll or
 * re-locate an anchor task, and finisher runs at the end. State is shared through HomeFragment's
 * cache, pending set, binding and layout manager.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.databinding.HomeBinding;

import app.models.ApiResultCommon;
import app.models.ApiResultTasksGet;
import app.models.Task;
import app.models.TaskList;
import app.models.TaskListQuery;
import app.models.TaskLocationIntent;
import app.models.TaskPageCache;
import app.models.Validation;

import app.util.StringResources;

import validation.ValidationState;

import android.app.Activity;
import android.content.Context;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadTask implements java.lang.Runnable {
    public final RepeaterApi session;
    public final long requestId;
    /**
     * Holds the error text from the decode step; a blank value means the decode succeeded.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef messageRef;
    /**
     * Holds the decoded ApiResultTasksGet, or null when decoding failed.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef resultRef;
    public final String jsonData;
    public final kotlin.jvm.functions.Function0 cleanup;
    public final HomeFragment homeFragment;
    /**
     * failureTarget, failureId, failureSession, failureTag and failureKey are read only by the
     * final error path. The success path keys its checks on pageTag, syncKey, syncSession,
     * pageItem and taskListId instead.
     */
    public final kotlin.Pair failureTarget;
    public final long failureId;
    public final RepeaterApi failureSession;
    public final kotlin.Pair failureTag;
    public final long failureKey;
    public final kotlin.Pair pageTag;
    public final TaskLocationIntent anchorItem;
    public final int firstIndex;
    public final long taskListId;
    public final int pageSize;
    public final boolean useAltList;
    public final boolean scrollToAnchor;
    public final Integer scrollPosition;
    /**
     * Read as a pair of a long first and a TaskListQuery second, which are passed to reloadTasks.
     */
    public final kotlin.Pair pageItem;
    public final kotlin.jvm.functions.Function0 finisher;
    public final long syncKey;
    public final RepeaterApi syncSession;
    public final int maxPage;
    public final Validation anchorInfo;
    public final int scrollOffset;

    /**
     * The arguments are positional and must match the order JsonResponseCallback passes them in.
     */
    public PageLoadTask(RepeaterApi repeaterApi, long j10, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.ObjectRef objectRef2, String str, kotlin.jvm.functions.Function0 function0, HomeFragment homeFragment, kotlin.Pair header, long j11, RepeaterApi repeaterApi2, kotlin.Pair header2, long j12, kotlin.Pair header3, TaskLocationIntent taskLocationIntent, int i10, long j13, int i11, boolean z10, boolean z11, Integer num, kotlin.Pair header4, kotlin.jvm.functions.Function0 function02, long j14, RepeaterApi repeaterApi3, int i12, Validation validation, int i13) {
        this.session = repeaterApi;
        this.requestId = j10;
        this.messageRef = objectRef;
        this.resultRef = objectRef2;
        this.jsonData = str;
        this.cleanup = function0;
        this.homeFragment = homeFragment;
        this.failureTarget = header;
        this.failureId = j11;
        this.failureSession = repeaterApi2;
        this.failureTag = header2;
        this.failureKey = j12;
        this.pageTag = header3;
        this.anchorItem = taskLocationIntent;
        this.firstIndex = i10;

        this.taskListId = j13;
        this.pageSize = i11;
        this.useAltList = z10;
        this.scrollToAnchor = z11;
        this.scrollPosition = num;
        this.pageItem = header4;
        this.finisher = function02;
        this.syncKey = j14;
        this.syncSession = repeaterApi3;
        this.maxPage = i12;
        this.anchorInfo = validation;
        this.scrollOffset = i13;
    }

    @Override
    public final void run() {
        RepeaterApi repeaterApi = this.session;

        kotlin.jvm.functions.Function0 function0 = this.finisher;

        kotlin.Pair header = this.pageItem;

        HomeFragment homeFragment = this.homeFragment;

        long j10 = this.requestId;
        // When the session no longer matches requestId, the whole task is a no-op: neither cleanup
        // nor finisher is invoked.
        if (repeaterApi.isCurrentSession(j10)) {
            String str = this.jsonData;
            Object parsed;
            try {
                Json json = JsonHolder.json;

                // The body is decoded a second time as ApiResultCommon only to read its version. A
                // failure here is ignored and does not affect the paths below.
                parsed = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), str);
            } catch (Throwable th) {
                parsed = kotlin.ResultKt.createFailure(th);
            }

            if (!(parsed instanceof kotlin.Result.Failure)) {

                String str2 = ((ApiResultCommon) parsed).version;
                repeaterApi.session.update(str2, j10);
            }

            String string = "";
            String str3;

            Object message = this.messageRef.element;

            // A non-blank message means the task-list decode failed.
            if (!kotlin.text.StringsKt.isBlank((CharSequence) message)) {

                Object[] objArr = {message};
                Activity activity = JniHelper.instance.activity;
                // The message becomes the single format argument of the resource string; with no
                // activity the error text is empty.
                str3 = activity != null
                        ? StringResources.formatString(objArr, 1, activity, 2132017333, "getString(...)")
                        : string;
            } else {

                kotlin.jvm.internal.Ref.ObjectRef objectRef = this.resultRef;

                Object obj = objectRef.element;
                // Reaching here means the message is blank, so a non-null element is the decoded
                // ApiResultTasksGet.
                if (obj != null) {

                    ApiResultTasksGet result = (ApiResultTasksGet) obj;

                    // The finally block guarantees finisher runs on every exit from this block,
                    // including the early returns and thrown exceptions. cleanup is not invoked on
                    // this path.
                    try {
                        Set set = homeFragment.pendingRequests;
                        ValidationState validationState = homeFragment.validationState;
                        TaskPageCache pageCache = homeFragment.taskPageCache;

                        kotlin.Pair header3 = this.pageTag;

                        // The request is dropped from pendingRequests before the staleness check,
                        // so a stale response still clears its pending entry.
                        set.remove(header3);
                        // If the request is no longer current, nothing else happens apart from
                        // finisher.
                        if (HomeFragment.isRequestCurrent(this.syncKey, homeFragment, this.syncSession, header, this.taskListId)) {

                            Integer num = result.filteredTaskCount;
                            int i10 = this.pageSize;

                            Integer expectedSize;
                            if (num != null) {
                                // The expected row count is filteredTaskCount minus pageSize,
                                // clamped to [0, maxPage]. With pageSize 100 and maxPage 50: a
                                // count of 120 gives 20, 300 gives 50, and 80 gives 0.
                                expectedSize = kotlin.ranges.RangesKt.coerceIn(num.intValue() - i10, 0, this.maxPage);
                            } else {
                                expectedSize = null;
                            }

                            // The page is accepted only if errorCode equals "ok" ignoring case,
                            // the count is non-negative and the task list has exactly the expected
                            // size. Anything else goes to the error branch.
                            if (kotlin.text.StringsKt.equals(result.errorCode, "ok", true) && num != null && num.intValue() >= 0
                                    && expectedSize != null && result.tasks.size() == expectedSize.intValue()) {

                                // Before the cache is updated, the old total, the old page starts
                                // and an index-to-task snapshot of every cached row are taken.
                                // These let the rows that changed be found afterwards.
                                int totalCount = pageCache.takaraApiTotal;
                                ArrayList pageStarts = pageCache.pageStarts();
                                ArrayList taskEntries = new ArrayList();
                                int size = pageStarts.size();
                                for (int index = 0; index < size; index++) {
                                    int childStart = ((Number) pageStarts.get(index)).intValue();
                                    // a cached page holds at most 50 tasks
                                    int childEnd = childStart + 50;
                                    // The snapshot range is cut off at the old total. For example,
                                    // start 100 with a total of 130 snapshots indices 100 to 129.
                                    if (childEnd > totalCount) {
                                        childEnd = totalCount;
                                    }
                                    kotlin.ranges.IntProgression range = kotlin.ranges.RangesKt.until(childStart, childEnd);
                                    ArrayList chunkEntries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                                    Iterator iterator = range.iterator();
                                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                        int idx = ((kotlin.collections.IntIterator) iterator).nextInt();
                                        Integer k = idx;
                                        Task taskItem = pageCache.getTask(idx);
                                        chunkEntries.add(new kotlin.Pair(k, taskItem));
                                    }
                                    kotlin.collections.CollectionsKt.addAll(taskEntries, chunkEntries);
                                }

                                Map cachedTaskMap = kotlin.collections.MapsKt.toMap(taskEntries);
                                // The validation state is read before applyValidTasks runs, so a
                                // change to it can be detected below.
                                Validation currentValidation = validationState.getValidation();
                                int firstIndex = this.firstIndex;
                                TaskLocationIntent anchor = this.anchorItem;

                                int activePage;
                                // With an anchor, firstIndex is the page position; otherwise the
                                // first visible row is used.
                                if (anchor != null) {
                                    activePage = firstIndex;
                                } else {
                                    LinearLayoutManager layoutManager = homeFragment.recyclerViewLayoutManager;
                                    if (layoutManager == null) {
                                        // An unset recyclerViewLayoutManager or
                                        // recyclerViewAdapter throws here, so this path requires
                                        // the fragment's list to be set up.
                                        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewLayoutManager");
                                        throw null;
                                    }

                                    int n02 = layoutManager.findFirstVisibleItemPosition();
                                    // findFirstVisibleItemPosition returns
                                    // RecyclerView.NO_POSITION (-1) when no row is visible, so
                                    // negatives clamp to 0.
                                    activePage = n02 < 0 ? 0 : n02;
                                }

                                homeFragment.taskPageCache.update(
                                        this.taskListId, this.pageSize,
                                        result.tasks,
                                        num, activePage
                                );

                                // useAltList selects validExcludedTaskIds instead of validTaskIds;
                                // a null list leaves the validation state as it was.
                                List validList = ((this.useAltList) ? result.validExcludedTaskIds : result.validTaskIds);
                                if (validList != null) {
                                    validationState.applyValidTasks(this.anchorInfo, validList);
                                }

                                TaskList list = TaskList.EMPTY;

                                LinkedHashMap linkedHashMap = pageCache.pages;

                                // The TreeMap copy orders the pages by ascending key, so the
                                // flattened list follows key order rather than insertion order.
                                Iterable lists = new TreeMap<>(linkedHashMap).values();
                                ArrayList all = new ArrayList();
                                for (Iterable t : (Iterable<Iterable>) lists) {
                                    kotlin.collections.CollectionsKt.addAll(all, t);
                                }

                                ArrayList tasks = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList(all);

                                list.tasks = tasks;

                                HomeBinding binding = homeFragment.binding;
                                Intrinsics.checkNotNull(binding);

                                // hide the error card
                                CardView topView = (CardView) binding.errorCard;
                                // Visibility 8 is View.GONE.
                                topView.setVisibility(8);

                                HomeBinding binding2 = homeFragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                // stop the refresh indicator
                                SwipeRefreshLayout tvRefresher = (SwipeRefreshLayout) binding2.swipeRefresh;
                                tvRefresher.setRefreshing(false);

                                // Rows are inserted or removed only at the tail, from the
                                // difference between the new count and the old total. An old total
                                // of 130 and a count of 150 inserts 20 rows at 130; a count of 100
                                // removes 30 rows starting at 100.
                                int count = num.intValue();
                                if (count > totalCount) {
                                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = homeFragment.recyclerViewAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                                        throw null;
                                    }
                                    int delta = (count - totalCount);
                                    adapter.notifyItemRangeInserted(totalCount, delta);
                                } else if (count < totalCount) {
                                    androidx.recyclerview.widget.RecyclerView.Adapter adapter1 = homeFragment.recyclerViewAdapter;
                                    if (adapter1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                                        throw null;
                                    }
                                    int oldSize = count;
                                    int delta = (totalCount - count);
                                    adapter1.notifyItemRangeRemoved(oldSize, delta);
                                }

                                // If the validation changed, every row in the compared ranges is
                                // rebound, even when its task is the same.
                                boolean validationSame = currentValidation.equals(validationState.getValidation());

                                // Both the old and the new page starts are scanned, and each range
                                // is capped at min(old total, new count). Rows only inserted or
                                // removed are therefore not reported again as changed. For
                                // example, start 100, old total 130 and count 120 checks 100 to
                                // 119.
                                Iterator itemStarts = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(pageStarts, pageCache.pageStarts())).iterator();
                                while (itemStarts.hasNext()) {
                                    int offset = ((Number) itemStarts.next()).intValue();

                                    int end = offset + 50;
                                    int total = Math.min(totalCount, count);
                                    if (end > total) {
                                        end = total;
                                    }

                                    for (; offset < end; offset++) {
                                        // Payload TRUE requests a partial rebind of the row
                                        // instead of a full one.
                                        if (!Intrinsics.areEqual(cachedTaskMap.get(offset), pageCache.getTask(offset)) || !validationSame) {

                                            androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = homeFragment.recyclerViewAdapter;
                                            if (adapter2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                                                throw null;
                                            }
                                            adapter2.notifyItemChanged(offset, Boolean.TRUE);
                                        }
                                    }
                                }

                                if (this.scrollToAnchor) {
                                    LinearLayoutManager v101 = homeFragment.recyclerViewLayoutManager;
                                    if (v101 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewLayoutManager");
                                        throw null;
                                    }
                                    // The scroll is restored only while the first visible row
                                    // still equals firstIndex, and only if scrollPosition maps to
                                    // a cached index.
                                    if (v101.findFirstVisibleItemPosition() == firstIndex) {

                                        Number opt = pageCache.indexOfTask(this.scrollPosition);
                                        if (opt != null) {
                                            int targetIdx = opt.intValue();

                                            LinearLayoutManager v102 = homeFragment.recyclerViewLayoutManager;
                                            if (v102 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewLayoutManager");
                                                throw null;
                                            }
                                            // scroll to the task with the given offset
                                            int offset = this.scrollOffset;
                                            v102.scrollToPositionWithOffset(targetIdx, offset);
                                        }
                                    }
                                }

                                homeFragment.onTaskListUpdated();

                                // This block runs only when an anchor exists and the fragment's
                                // locateRequest is the same anchor. It always ends in a return, so
                                // the final clamp scroll below is skipped.
                                if ((anchor != null) && kotlin.jvm.internal.Intrinsics.areEqual(homeFragment.locateRequest, anchor)) {

                                    Integer locateIdx = result.locateIndex;
                                    if (locateIdx != null) {
                                        kotlin.ranges.IntProgression fullRange = kotlin.ranges.RangesKt.until(0, count);
                                        int locate = locateIdx;
                                        // until(0, count) gives first 0 and last count-1. A count
                                        // of 0 therefore accepts no index.
                                        if (fullRange.getFirst() <= locate && locate <= fullRange.getLast()) {

                                            Task singleTask = pageCache.getTask(locate);

                                            // locate the task once if it is not at the reported index
                                            if ((singleTask == null || singleTask.taskId != anchor.task.taskId)
                                                    && homeFragment.locateAttempts++ == 0) {
                                                homeFragment.scrollToTask(false, locate);
                                                return;
                                            }
                                        }
                                    }

                                    // When no jump was made, the list is reloaded using pageItem's
                                    // long and its TaskListQuery.
                                    long long_repeat_id = ((Number) header.getFirst()).longValue();

                                    TaskListQuery task_query_obj = (TaskListQuery) header.getSecond();

                                    homeFragment.reloadTasks(long_repeat_id, task_query_obj);
                                    return;
                                }

                                // If the list shrank to at or below pageSize, the view scrolls to
                                // the last row. For example, pageSize 100 and a count of 80
                                // scrolls to 79.
                                if (count > 0 && i10 >= count) {
                                    homeFragment.scrollToTask(false, count - 1);
                                }
                            } else {
                                String errorMessage = result.errorMessage;
                                String errorText = "";
                                // A blank server errorMessage is replaced by the resource string,
                                // or left empty when there is no activity.
                                if (kotlin.text.StringsKt.isBlank(errorMessage)) {
                                    Object[] objArr = new Object[0];
                                    Context context = JniHelper.instance.activity;
                                    if (context != null) {
                                        errorText = context.getString(2132017236, Arrays.copyOf(objArr, objArr.length));
                                    }
                                } else {
                                    errorText = errorMessage;
                                }
                                // The error is shown using the success-path keys, and cleanup is
                                // not invoked here.
                                HomeFragment.showLoadError(homeFragment, header3, this.syncKey, this.syncSession, header, this.taskListId, errorText);
                            }
                        }
                    } finally {
                        function0.invoke();
                    }
                    return;
                }

                // This point is reached with a blank message but no decoded result; it uses the
                // same resource string with zero arguments.
                Object[] objArr2 = new Object[0];
                Activity activity2 = JniHelper.instance.activity;
                str3 = activity2 != null
                        ? StringResources.formatString(objArr2, objArr2.length, activity2, 2132017236, "getString(...)")
                        : string;
            }

            // Both decode-failure cases report through the failure fields, and they are the only
            // ones that invoke cleanup.
            HomeFragment.showLoadError(homeFragment, this.failureTarget, this.failureId, this.failureSession, this.failureTag, this.failureKey, str3);
            this.cleanup.invoke();
        }
    }

}
