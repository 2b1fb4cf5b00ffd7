/*
 * Turns an already parsed task-list reply into one outcome for HomeFragment. Both action variants
 * first check that the reply belongs to the current session and record its version. After that, a
 * stored parse message or a missing response goes to errorSink, a stale request only calls the
 * finisher, a non-ok status goes to failureSink, and an enabled capabilities block switches the
 * fragment into capabilities mode and reloads it. Otherwise variant 0 starts a task request
 * through HomeFragment.requestTasks, while variant 1 requests the next page or delivers the tasks
 * to its callback. The message and the response arrive in ObjectRef holders that
 * UserApiResponseHandler fills before posting this task.
 */
package app.home.callbacks;

import app.models.ApiResultCommon;
import app.models.ApiResultTasksGet;
import app.models.TaskListQuery;
import app.models.TaskQueryCapabilities;
import app.settings.DownloadedApkInfo;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.util.StringResources;

import android.app.Activity;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import java.util.List;

import org.json.JSONObject;

// Applies a GlobalUserApi task list response to HomeFragment on the main thread.
public final class HomeResponseTask implements Runnable
{
    /**
     * 0 for the first constructor and 1 for the second; run() takes the default branch for 1.
     */
    public final int action;

    // -- Message Handler Context

    public final HomeFragment    fragment;
    public final RepeaterApi store;
    public final long      id;
    public final kotlin.jvm.internal.Ref.ObjectRef       messageHolder;
    public final ErrorCallback      errorSink;
    /**
     * Read only when the message is blank, which means the decode succeeded and this holds the
     * decoded ApiResultTasksGet.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef       responseHolder;
    public final DownloadedApkInfo    finisher;

    /**
     * The raw reply text, which run() decodes a second time as ApiResultCommon to get the session
     * version.
     */
    public final String      json;

    // -- Task List Query Context

    public final TaskListQuery       params;
    /**
     * requestId, cache, sessionId, generation and params are passed together to
     * HomeFragment.isRequestCurrent to decide whether the fragment still wants this reply.
     */
    public final long     requestId;
    public final long      sessionId;
    public final long      generation;
    public final ResultCallback    callback;
    /**
     * Holds a ResultCallback in variant 0 and the JSONObject query in variant 1, and each branch
     * casts it back to its own type.
     */
    public final Object     extra;
    public final ErrorCallback      failureSink;
    public final RepeaterApi cache;

    /**
     * Constructs the variant that hands a successful response over to HomeFragment's task request.
     */
    public HomeResponseTask(
            RepeaterApi store, long id, kotlin.jvm.internal.Ref.ObjectRef messageHolder, ErrorCallback errorSink, kotlin.jvm.internal.Ref.ObjectRef responseHolder,
            String json, DownloadedApkInfo finisher, ErrorCallback failureSink, HomeFragment fragment,
            long requestId, RepeaterApi cache, long sessionId, long generation,
            TaskListQuery params, ResultCallback extra, ResultCallback callback
        )
    {
        this.action = 0;

        this.store = store;
        this.id = id;
        this.messageHolder = messageHolder;
        this.errorSink = errorSink;
        this.responseHolder = responseHolder;
        this.json = json;
        this.finisher = finisher;
        this.failureSink = failureSink;
        this.fragment = fragment;
        this.requestId = requestId;
        this.cache = cache;
        this.sessionId = sessionId;
        this.generation = generation;
        this.params = params;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Constructs the variant that pages through the task list for [query] and passes the tasks to [callback].
     */
    public HomeResponseTask(
        RepeaterApi store, long id, kotlin.jvm.internal.Ref.ObjectRef messageHolder, ErrorCallback errorSink, kotlin.jvm.internal.Ref.ObjectRef responseHolder,
        String json, DownloadedApkInfo finisher, ErrorCallback failureSink, HomeFragment fragment,
        JSONObject query, TaskListQuery params, ResultCallback callback,
        long requestId, RepeaterApi cache, long sessionId, long generation
    )
    {
        this.action = 1;

        this.store = store;
        this.id = id;
        this.messageHolder = messageHolder;
        this.errorSink = errorSink;
        this.responseHolder = responseHolder;
        this.json = json;
        this.finisher = finisher;
        this.failureSink = failureSink;
        this.fragment = fragment;
        this.extra = query;
        this.params = params;
        this.callback = callback;
        this.requestId = requestId;
        this.cache = cache;
        this.sessionId = sessionId;
        this.generation = generation;
    }

    @Override
    public final void run()
    {
        switch (this.action)
        {
            case 0:
            {
                // The callback belongs to the session used to start the request.
                if (this.store.isCurrentSession(this.id))
                {
                    Object parsed;
                    try
                    {
                        parsed = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), this.json);
                    }
                    catch (Throwable e)
                    {
                        // A decode failure is kept as a Result failure and only skips the session
                        // update; the later steps do not read it.
                        parsed = kotlin.ResultKt.createFailure(e);
                    }

                    if (!(parsed instanceof kotlin.Result.Failure))
                    {
                        final ApiResultCommon result = (ApiResultCommon) parsed;
                        // Records the reply's version against this session id.
                        this.store.session.update(result.version, this.id);
                    }

                    String fallback = "";
                    // UserApiResponseHandler leaves messageHolder.element as "" unless the task list
                    // failed to parse, in which case it holds localized error text. That text goes
                    // to errorSink as the single format argument, or "" when no activity is
                    // attached.
                    if (!kotlin.text.StringsKt.isBlank((CharSequence) this.messageHolder.element))
                    {
                        final Object[] args = { this.messageHolder.element };
                        final Activity activity = JniHelper.instance.activity;
                        this.errorSink.onError(activity != null
                                ? StringResources.getString(args, 1, activity, 2132017333, "getString(...)")
                                : fallback);
                    }
                    else
                    {
                        Object response = this.responseHolder.element;
                        if (response != null)
                        {
                            final ApiResultTasksGet tasksResult = (ApiResultTasksGet) response;
                            // For a request the fragment no longer tracks, the reply only releases
                            // the finisher.
                            if (!HomeFragment.isRequestCurrent(this.fragment, this.requestId, this.cache, this.sessionId, this.generation, this.params))
                            {
                                this.finisher.finish();
                            }
                            else if (!kotlin.text.StringsKt.equals(tasksResult.status, "ok", true))
                            {
                                // Status is compared ignoring case, so OK and ok both pass. Any
                                // other status sends the server message to failureSink, and this
                                // path does not call the finisher.
                                this.failureSink.onError(tasksResult.message);
                            }
                            else
                            {
                                final TaskQueryCapabilities capabilities = tasksResult.capabilities;
                                if (capabilities != null && capabilities.isEnabled()
                                        && HomeFragment.isRequestCurrent(this.fragment, this.requestId, this.cache, this.sessionId, this.generation, this.params))
                                {
                                    // Capabilities mode stores the block, rebuilds the options
                                    // menu, marks the mode active, releases the finisher and
                                    // reloads the fragment, in that order.
                                    this.fragment.capabilities = capabilities;
                                    this.fragment.requireActivity().invalidateOptionsMenu();
                                    HomeFragment.setCapabilitiesActive(this.fragment, true);
                                    this.finisher.finish();
                                    this.fragment.reload(true, null);
                                    return;
                                }

                                // Without enabled capabilities, the stored block is replaced,
                                // possibly by null, and marked inactive before the request starts.
                                // The finisher and sinks are passed on instead of being finished
                                // here.
                                this.fragment.capabilities = capabilities;
                                HomeFragment.setCapabilitiesActive(this.fragment, false);
                                HomeFragment.requestTasks(this.params, this.fragment, (ResultCallback) this.extra, this.finisher,
                                        this.cache, this.failureSink, this.callback, this.requestId, this.sessionId, this.generation);
                            }
                        }
                        else
                        {
                            final Object[] args = new Object[0];
                            final Activity activity = JniHelper.instance.activity;
                            // Reached when the text decoded yet no response was stored. This
                            // message takes no format arguments, and an empty string is sent when
                            // no activity is attached.
                            this.errorSink.onError(activity != null
                                    ? StringResources.getString(args, args.length, activity, 2132017236, "getString(...)")
                                    : fallback);
                        }
                    }
                }
                return;
            }

            default:
            {
                // The callback belongs to the session used to start the request.
                if (this.store.isCurrentSession(this.id))
                {
                    Object parsed;
                    try
                    {
                        parsed = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), this.json);
                    }
                    catch (Throwable e)
                    {
                        parsed = kotlin.ResultKt.createFailure(e);
                    }

                    if (!(parsed instanceof kotlin.Result.Failure))
                    {
                        final ApiResultCommon result = (ApiResultCommon) parsed;
                        this.store.session.update(result.version, this.id);
                    }

                    String fallback = "";
                    if (!kotlin.text.StringsKt.isBlank((CharSequence) this.messageHolder.element))
                    {
                        final Object[] args = { this.messageHolder.element };
                        final Activity activity = JniHelper.instance.activity;
                        this.errorSink.onError(activity != null
                                ? StringResources.getString(args, 1, activity, 2132017333, "getString(...)")
                                : fallback);
                    }
                    else
                    {
                        Object response = this.responseHolder.element;
                        if (response != null)
                        {
                            final ApiResultTasksGet tasksResult = (ApiResultTasksGet) response;
                            if (!HomeFragment.isRequestCurrent(this.fragment, this.requestId, this.cache, this.sessionId, this.generation, this.params))
                            {
                                this.finisher.finish();
                            }
                            else if (!kotlin.text.StringsKt.equals(tasksResult.status, "ok", true))
                            {
                                this.failureSink.onError(tasksResult.message);
                            }
                            else
                            {
                                final TaskQueryCapabilities capabilities = tasksResult.capabilities;
                                if (capabilities != null && capabilities.isEnabled())
                                {
                                    this.fragment.capabilities = capabilities;
                                    this.fragment.requireActivity().invalidateOptionsMenu();
                                    HomeFragment.setCapabilitiesActive(this.fragment, true);
                                    this.finisher.finish();
                                    this.fragment.reload(true, null);
                                }
                                else
                                {
                                    // Paging applies only when the original query asked for a
                                    // limit.
                                    boolean hasLimit = ((JSONObject) this.extra).has("limit");
                                    List tasks = tasksResult.tasks;
                                    if (hasLimit)
                                    {
                                        // More tasks exist than this page returned: request the next page.
                                        Integer total = tasksResult.total;
                                        // For a limit query with total 250 and 100 tasks on this
                                        // page, the next page is requested. With total 100, or no
                                        // total at all, these tasks are delivered.
                                        if (total != null && total.intValue() > tasks.size())
                                        {
                                            this.fragment.capabilities = capabilities;
                                            HomeFragment.setCapabilitiesActive(this.fragment, false);
                                            // The next query is built fresh from the params'
                                            // fields, not from the current query object.
                                            JSONObject nextQuery = new JSONObject(this.params.fields());
                                            HomeFragment.requestMoreTasks(this.cache, this.failureSink, this.finisher, this.fragment,
                                                    this.params, this.callback, this.requestId, this.sessionId, this.generation, nextQuery);
                                            // Returns without finishing, leaving the finisher to
                                            // the handling of the next page.
                                            return;
                                        }
                                    }

                                    this.fragment.capabilities = capabilities;
                                    HomeFragment.setCapabilitiesActive(this.fragment, false);
                                    try
                                    {
                                        // The finally block releases the finisher even when the
                                        // callback throws.
                                        this.callback.onResult(tasks);
                                    }
                                    finally
                                    {
                                        this.finisher.finish();
                                    }
                                }
                            }
                        }
                        else
                        {
                            final Object[] args = new Object[0];
                            final Activity activity = JniHelper.instance.activity;
                            this.errorSink.onError(activity != null
                                    ? StringResources.getString(args, args.length, activity, 2132017236, "getString(...)")
                                    : fallback);
                        }
                    }
                }
                return;
            }
        }
    }

    /** The error sink of a task-list reply (the task-list job). */
    public interface ErrorCallback {
        /**
         * run() ignores the returned value.
         */
        Object onError(Object message);
    }

    /** The result sink of a task-list reply (the list's data callback). */
    public interface ResultCallback {
        /**
         * run() ignores the returned value.
         */
        Object onResult(Object tasks);
    }
}
