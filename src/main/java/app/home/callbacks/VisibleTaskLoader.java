/*
 * Fetches one page of tasks for the home list, if that page is still wanted, when invoked with a
 * completion Function0. It reads the visible range from the fragment's layout manager. It drops
 * the load, removing its key from pendingLoads and calling complete, when the load is no longer
 * current or when a plain scroll load lies outside the visible range. It then checks the server
 * version against the reflected ver_min value. Otherwise it enqueues "tasks/get" with the prebuilt
 * body, giving both callbacks the captured state and complete.
 */
package app.home.callbacks;

import app.models.ApiResultTasksGet;
import app.models.TaskLocationIntent;
import app.models.Validation;
import app.settings.RepeaterApi;

import app.ads.StringResolver;

import versions.VersionComparator;

import app.util.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalio.android.ui.home.HomeFragment;

import java.lang.reflect.Field;

import org.json.JSONObject;

public final class VisibleTaskLoader implements Function1 {
    public final HomeFragment fragment;
    /**
     * loadMore, filterState and limit together decide whether the visible-range check applies; any
     * of them set skips it.
     */
    public final boolean loadMore;
    public final TaskLocationIntent filterState;
    public final Integer limit;
    /**
     * firstVisible and visibleCount are compared against the list as the page's first position and
     * its item count.
     */
    public final int firstVisible;
    public final int visibleCount;
    /**
     * The key this load holds in the fragment's pendingLoads; it is removed on every early exit
     * shown here.
     */
    public final kotlin.Pair item;
    public final RepeaterApi api;
    public final JSONObject requestBody;
    public final long taskId;
    public final kotlin.Pair item2;
    public final long userId;
    public final int offset;
    public final boolean removeFlag;
    public final Integer sortKey;
    public final Validation validation;
    public final int pageSize;

    public VisibleTaskLoader(HomeFragment homeFragment, boolean loadMore, TaskLocationIntent locationIntent, Integer num,
            int i, int i2, kotlin.Pair item, RepeaterApi repeaterApi, JSONObject jSONObject, long j, kotlin.Pair item2, long j2,
            int i3, boolean removeFlag, Integer num2, Validation validation, int i4) {
        this.fragment = homeFragment;
        this.loadMore = loadMore;
        this.filterState = locationIntent;
        this.limit = num;
        this.firstVisible = i;
        this.visibleCount = i2;
        this.item = item;
        this.api = repeaterApi;
        this.requestBody = jSONObject;
        this.taskId = j;
        this.item2 = item2;
        this.userId = j2;
        this.offset = i3;
        this.removeFlag = removeFlag;
        this.sortKey = num2;
        this.validation = validation;
        this.pageSize = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeFragment homeFragment = this.fragment;
        boolean loadMore = this.loadMore;
        TaskLocationIntent locationIntent = this.filterState;
        Integer limit = this.limit;
        int i = this.firstVisible;
        int i2 = this.visibleCount;
        kotlin.Pair item = this.item;
        RepeaterApi repeaterApi = this.api;
        JSONObject jSONObject = this.requestBody;
        long j = this.taskId;
        kotlin.Pair item2 = this.item2;
        long j2 = this.userId;
        int i3 = this.offset;
        boolean removeFlag = this.removeFlag;
        Integer num = this.sortKey;
        Validation validation = this.validation;
        int i4 = this.pageSize;
        Function0 complete = (Function0) obj;
        LinearLayoutManager linearLayoutManager = homeFragment.recyclerViewLayoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewLayoutManager");
            throw null;
        }
        // When no item is visible, findFirstVisibleItemPosition returns -1, which is clamped to 0.
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstPosition < 0) {
            firstPosition = 0;
        }
        LinearLayoutManager linearLayoutManager2 = homeFragment.recyclerViewLayoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewLayoutManager");
            throw null;
        }
        int lastPosition = linearLayoutManager2.findLastVisibleItemPosition();
        // Keeping lastPosition at least firstPosition means an empty list gives the range 0..0.
        if (lastPosition < firstPosition) {
            lastPosition = firstPosition;
        }
        // Currency is judged from the task id, api, second pair and user id captured at
        // construction.
        boolean current = HomeFragment.isLoadCurrent(j, homeFragment, repeaterApi, item2, j2);
        if (current) {
            // Skip pages that are no longer near the visible range.
            if (!loadMore && locationIntent == null && limit == null) {
                // A page that ends at or before the first visible row is dropped. For example, a
                // page starting at 100 with 50 items ends at 150, and is dropped if the first
                // visible position is 160.
                if (i + i2 <= firstPosition) {
                    homeFragment.pendingLoads.remove(item);
                    complete.invoke();
                    return Unit.INSTANCE;
                }
                // A page is kept up to 50 positions beyond the last visible row. With the last
                // visible at 20, a page starting at 70 is kept and one starting at 71 is dropped.
                if (i > lastPosition + 50) {
                    homeFragment.pendingLoads.remove(item);
                    complete.invoke();
                    return Unit.INSTANCE;
                }
            }
            // The session id is captured before enqueueing and passed to both callbacks.
            long sessionId = repeaterApi.session.id;
            // Look up the minimum server version required for this request.
            Field[] declaredFields = ApiResultTasksGet.class.getDeclaredFields();
            int length = declaredFields.length;
            int index = 0;
            Field field;
            // This stops at the first declared field named "ver_min"; with none, field is null and
            // the request goes ahead.
            while (true) {
                if (index >= length) {
                    field = null;
                    break;
                }
                field = declaredFields[index];
                if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                    break;
                }
                index++;
            }
            Object value;
            String minVersion;
            // The load is blocked only when ver_min is a non-blank string, the session version is
            // non-blank, and the session version is not at least ver_min.
            if (field != null
                    && (value = StringResources.getFieldValue(field, true, ApiResultTasksGet.class)) instanceof String
                    && !StringsKt.isBlank(minVersion = (String) value)
                    && !StringsKt.isBlank(repeaterApi.session.version)
                    && !VersionComparator.isAtLeast(repeaterApi.session.version, minVersion)) {
                // The error text fills the min_ver placeholder with the required version; complete
                // runs right after, since no request is sent.
                HomeFragment.showLoadError(homeFragment, item, j, repeaterApi, item2, j2,
                        StringResources.formatTemplate(StringResolver.getString(new Object[0], 2132017238), "min_ver",
                                minVersion));
                complete.invoke();
            } else {
                // On the request path, complete is not called here; it goes to both callbacks,
                // which also receive the position, page and flag values captured at construction.
                repeaterApi.enqueueRequest("tasks/get", jSONObject,
                        new ShowErrorCallback(repeaterApi, sessionId, complete, homeFragment, item, j, repeaterApi, item2, j2),
                        new JsonResponseCallback(repeaterApi, sessionId, complete, homeFragment, item, j, repeaterApi, item2,
                                j2, item, locationIntent, i3, j2, i, removeFlag, loadMore, num, item2, complete, j,
                                repeaterApi, i2, validation, i4),
                        "api", false);
            }
        } else {
            // A stale load frees its pendingLoads key and completes without a request.
            homeFragment.pendingLoads.remove(item);
            complete.invoke();
        }
        return Unit.INSTANCE;
    }
}
