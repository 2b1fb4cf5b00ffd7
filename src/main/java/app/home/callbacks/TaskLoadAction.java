/*
 * Loads the home task list in two roles, chosen by constructor. Mode 1 receives a completion
 * Function0, wraps it in a DownloadedApkInfo, and completes at once if the request is stale.
 * Otherwise it builds a mode 0 instance as the error handler, then either enqueues a "tasks/get"
 * request or, when cached tasks exist, continues through HomeFragment.continueTaskLoad. Mode 0
 * passes the error message to the parent callback, resets the session if the request is still
 * current, and always calls the wrapped completion. A server version below the reflected ver_min
 * value takes the error path without sending anything.
 */
package app.home.callbacks;

import app.models.ApiResultTasksGet;
import app.models.TaskListQuery;
import app.settings.DownloadedApkInfo;
import app.settings.RepeaterApi;
import app.settings.UserApiErrorHandler;

import app.ads.SpannableTemplate;
import app.ads.StringResolver;

import versions.VersionComparator;

import app.util.StringResources;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.selvalio.android.ui.home.HomeFragment;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * Serves both as a Function1 and as a HomeResponseTask.ErrorCallback; onError and a simply forward
 * to invoke.
 */
public final class TaskLoadAction implements Function1, HomeResponseTask.ErrorCallback {
    public final HomeFragment fragment;
    public final RepeaterApi api;
    public final long userId;
    public final int mode;
    public final long pageStart;
    public final long pageEnd;
    public final TaskListQuery filter;
    /**
     * In mode 0 this receives the error message first; in mode 1 it is handed on to the request
     * handlers.
     */
    public final HomeDataCallback parentAction;
    /**
     * In mode 0 this is a DownloadedApkInfo and in mode 1 a HomeDataCallback; each branch casts
     * it, so a mismatched constructor fails with ClassCastException.
     */
    public final Function callback;

    /**
     * Mode 0 constructor, used as the error handler built by mode 1.
     */
    public TaskLoadAction(HomeDataCallback parentAction, RepeaterApi repeaterApi, DownloadedApkInfo done, long userId,
            HomeFragment fragment, long pageStart, long pageEnd, TaskListQuery filter) {
        this.mode = 0;
        this.parentAction = parentAction;
        this.api = repeaterApi;
        this.callback = done;
        this.userId = userId;
        this.fragment = fragment;
        this.pageStart = pageStart;
        this.pageEnd = pageEnd;
        this.filter = filter;
    }

    @Override
    public final Object onError(Object message) {
        return invoke(message);
    }

    /** The error path under the name the session's error runnable calls (UiRunnable kind 0). */
    public final void a(String message) {
        invoke(message);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable, including checked JSONException from JSONObject.put, is rethrown
        // unchanged.
        try {
            switch (this.mode) {
                case 0: {
                    String message = (String) obj;
                    this.parentAction.invoke(message);
                    TaskListQuery query = this.filter;
                    long id = this.userId;
                    HomeFragment homeFragment = this.fragment;
                    RepeaterApi repeaterApi = this.api;
                    // The session is reset only when this request is still current, so a late
                    // error leaves a newer session alone.
                    if (HomeFragment.isRequestCurrent(homeFragment, id, repeaterApi, this.pageStart, this.pageEnd, query)) {
                        repeaterApi.resetSession();
                    }
                    ((DownloadedApkInfo) this.callback).invoke();
                    return Unit.INSTANCE;
                }
                default: {
                    HomeFragment homeFragment = this.fragment;
                    RepeaterApi repeaterApi = this.api;
                    long userId = this.userId;
                    long pageStart = this.pageStart;
                    long pageEnd = this.pageEnd;
                    TaskListQuery query = this.filter;
                    HomeDataCallback parentAction = this.parentAction;
                    HomeDataCallback callback = (HomeDataCallback) this.callback;
                    // In mode 1 the argument is the completion callback to run when this load
                    // finishes.
                    Function0 complete = (Function0) obj;
                    // done wraps complete; it is called directly when stale and through
                    // errorAction on the version error path.
                    DownloadedApkInfo done = new DownloadedApkInfo(2, userId, homeFragment, complete);
                    // The arguments go in the order pageStart, api, pageEnd, userId, which mode
                    // 0's call also produces from its shuffled fields.
                    boolean current = HomeFragment.isRequestCurrent(homeFragment, pageStart, repeaterApi, pageEnd, userId, query);
                    if (!current) {
                        done.invoke();
                    } else {
                        // The values are deliberately passed into shifted slots: the new
                        // instance's userId holds pageStart, its pageStart holds pageEnd, and its
                        // pageEnd holds userId. Its isRequestCurrent call (fragment, userId, api,
                        // pageStart, pageEnd) therefore passes (pageStart, pageEnd, userId), the
                        // same as mode 1's call here.
                        TaskLoadAction errorAction = new TaskLoadAction(parentAction, repeaterApi, done, pageStart, homeFragment,
                                pageEnd, userId, query);
                        // With no cached tasks, the first page is fetched; otherwise loading
                        // continues from the cache without a request.
                        if (homeFragment.cachedTasks == null) {
                            // The first request always asks for 50 tasks from position 0 in
                            // stateless query mode.
                            JSONObject request = new JSONObject().put("query_mode", "stateless").put("start", 0)
                                    .put("limit", 50);
                            // The session id is captured now and given to both handlers.
                            long sessionId = repeaterApi.session.id;
                            // Look up the minimum server version required for this request.
                            Field[] declaredFields = ApiResultTasksGet.class.getDeclaredFields();
                            int length = declaredFields.length;
                            int i = 0;
                            Field field;
                            // A linear scan that stops at the first declared field named
                            // "ver_min"; if there is none, field ends up null and the request is
                            // sent.
                            while (true) {
                                if (i >= length) {
                                    field = null;
                                    break;
                                }
                                field = declaredFields[i];
                                if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                                    break;
                                }
                                i++;
                            }
                            Object value;
                            String minVersion;
                            // The request is blocked only if ver_min is a non-blank string, the
                            // session version is non-blank, and the session version is not at
                            // least ver_min. For example, a session at "1.2" with a minimum of
                            // "1.5" is blocked, while a blank session version always proceeds.
                            if (field != null
                                    && (value = StringResources.getFieldValue(field, true, ApiResultTasksGet.class)) instanceof String
                                    && !StringsKt.isBlank(minVersion = (String) value)
                                    && !StringsKt.isBlank(repeaterApi.session.version)
                                    && !VersionComparator.isAtLeast(repeaterApi.session.version, minVersion)) {
                                // The resource text has its min_ver placeholder filled with the
                                // required version. It goes through errorAction, which informs the
                                // parent, resets the session if current, and runs done.
                                String text = StringResolver.getString(new Object[0], 2132017238);
                                SpannableTemplate template = new SpannableTemplate(text);
                                template.put("min_ver", minVersion);
                                errorAction.invoke(template.format());
                            } else {
                                // The error handler gets errorAction; the response handler gets
                                // done, errorAction, the fragment, the page values and both
                                // callbacks.
                                repeaterApi.enqueueRequest("tasks/get", request,
                                        new UserApiErrorHandler(repeaterApi, sessionId, errorAction, 0),
                                        new UserApiResponseHandler(repeaterApi, sessionId, errorAction, done, errorAction,
                                                homeFragment, pageStart, repeaterApi, pageEnd, userId, query, parentAction,
                                                callback),
                                        "api", false);
                            }
                        } else {
                            // The cached path receives the same callbacks and page values as the
                            // request path.
                            HomeFragment.continueTaskLoad(query, homeFragment, parentAction, done, repeaterApi, errorAction,
                                    callback, pageStart, pageEnd, userId);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 1 constructor, which starts a load when invoked with a completion callback.
     */
    public TaskLoadAction(HomeFragment fragment, RepeaterApi repeaterApi, long userId, long pageStart, long pageEnd,
            TaskListQuery filter, HomeDataCallback parentAction, HomeDataCallback callback) {
        this.mode = 1;
        this.fragment = fragment;
        this.api = repeaterApi;
        this.userId = userId;
        this.pageStart = pageStart;
        this.pageEnd = pageEnd;
        this.filter = filter;
        this.parentAction = parentAction;
        this.callback = callback;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the original Throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
