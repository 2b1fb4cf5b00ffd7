/*
 * Runs on the main thread after a request finishes, dropping the result if the task id is no
 * longer the current session. It first decodes the raw reply as ApiResultCommon only to record the
 * server version, then follows a common pattern: a non-blank resultRef becomes a message formatted
 * with that text; a null responseRef becomes a message from a no-argument resource; otherwise the
 * decoded object drives the update. The first constructor fixes mode 0 with the fragment in target
 * and an action string in payload. The second puts the fragment in payload and a mode-specific
 * object in target.
 */
package app.home.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.models.ApiResultCommon;
import app.models.ApiResultConfigNewTaskGet;
import app.models.ApiResultDeviceTokenGet;
import app.models.ApiResultTaskDelete;
import app.models.AppStore;
import app.models.NativeState;
import app.models.Server;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import app.util.StringResources;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.TaskFragment;
import com.selvalio.android.ui.remotes.RemotesFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Applies the result of a task action (mode 0), a device token request (mode 1)
 * or a new-task config request (other modes) on the main thread.
 */
public final class ApiResultTask2 implements Runnable {
    /**
     * Only the first constructor hard-codes mode 0; the second takes the mode as an argument, so
     * either constructor can produce mode 0.
     */
    public final int mode;
    public final RepeaterApi api;
    public final long taskId;
    /**
     * Holds the error text; a blank value means the request itself succeeded.
     */
    public final Ref.ObjectRef resultRef;
    /**
     * Holds the decoded result or null, cast per mode to ApiResultTaskDelete,
     * ApiResultDeviceTokenGet or ApiResultConfigNewTaskGet.
     */
    public final Ref.ObjectRef responseRef;
    /**
     * The raw reply text, decoded again here only to read its version.
     */
    public final String json;
    /**
     * Mode 0 holds a TaskFragment, mode 1 a Server to fill in, and other modes a Function0 called
     * on success.
     */
    public final Object target;
    /**
     * Mode 0 holds the action string, mode 1 a RemotesFragment, and other modes an
     * RssFeedItemsFragment.
     */
    public final Object payload;

    /**
     * Mode 0 constructor, where the fragment goes in target and the action string in payload.
     */
    public ApiResultTask2(RepeaterApi api, long taskId, Ref.ObjectRef resultRef, Ref.ObjectRef responseRef, String json,
            TaskFragment fragment, String action) {
        this.mode = 0;
        this.api = api;
        this.taskId = taskId;
        this.resultRef = resultRef;
        this.responseRef = responseRef;
        this.json = json;
        this.target = fragment;
        this.payload = action;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Ref.ObjectRef responseRef = this.responseRef;
        Object payload = this.payload;
        // message stays empty when no activity is available to resolve a string, so a toast or
        // status line may show empty text.
        String message = "";
        Ref.ObjectRef resultRef = this.resultRef;
        String json = this.json;
        long taskId = this.taskId;
        RepeaterApi api = this.api;
        switch (mode) {
            case 0:
                // A reply for a task id that is no longer the current session is dropped
                // completely, including the version update.
                if (api.isCurrentSession(taskId)) {
                    Object parsed;
                    try {
                        Json format = JsonHolder.json;
                        // A decode failure is caught and only skips the version update; the rest
                        // of the handling does not depend on it.
                        parsed = (ApiResultCommon) format.decodeFromString(ApiResultCommon.Companion.serializer(), json);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    if (!(parsed instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) parsed).version;
                        // The session records the server's reported version against this task id.
                        api.session.updateVersion(version, taskId);
                    }
                    // Blank includes empty and whitespace-only text, so either counts as no error.
                    boolean noError = StringsKt.isBlank((CharSequence) resultRef.element);
                    TaskFragment fragment = (TaskFragment) target;
                    if (!noError) {
                        Object[] args = {resultRef.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            // The resource is formatted with the error text as its one argument;
                            // without an activity, message stays empty.
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        // When the fragment is detached, nothing is shown.
                        if (!fragment.isAdded()) {
                            return;
                        }
                    } else {
                        Object response = responseRef.element;
                        if (response != null) {
                            ApiResultTaskDelete result = (ApiResultTaskDelete) response;
                            if (fragment.isAdded()) {
                                // Only the exact error code "ok" counts as success; any other
                                // code, including a different case, goes to the alert below.
                                if (Intrinsics.areEqual(result.errorCode, "ok")) {
                                    // Actions starting with "delete", such as "delete_task" or
                                    // "delete_all", replace the AppStore singleton with a fresh
                                    // instance and navigate up; isAdded is checked again before
                                    // navigating.
                                    if (StringsKt.startsWith((String) payload, "delete", false)) {
                                        AppStore.instance = new AppStore();
                                        if (fragment.isAdded()) {
                                            NavHostFragment.findNavController(fragment).navigateUp();
                                        }
                                        return;
                                    }
                                    // Any other successful action notifies the tracker listeners
                                    // instead of navigating.
                                    NativeState.INSTANCE.trackerListeners.dispatch(SendEventAction.TWO_INSTANCE);
                                    return;
                                }
                                // On a non-ok code, the server's errorMessage is formatted into
                                // the same resource used for error text and shown in an alert;
                                // without an activity, the alert gets the current, empty message.
                                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                                if (mainActivity != null) {
                                    Object[] args = {result.errorMessage};
                                    Activity activity = JniHelper.instance.activity;
                                    String text = activity != null
                                            ? StringResources.getString(args, 1, activity, 2132017333, "getString(...)")
                                            : message;
                                    mainActivity.showAlertDialog(text, null);
                                    return;
                                }
                            }
                            // A detached fragment, or a missing MainActivity, ends the handling
                            // silently.
                            return;
                        }
                        // A blank error with no decoded response uses the no-argument resource.
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                    }
                    // A duration of 1 is Toast.LENGTH_LONG; this toast is reached only from the
                    // two error paths above.
                    Toast.makeText(fragment.getActivity(), message, 1).show();
                }
                return;
            // Mode 1 handles the ApiResultDeviceTokenGet reply, with the fragment in payload and a
            // Server in target.
            case 1:
                if (api.isCurrentSession(taskId)) {
                    Object parsed;
                    try {
                        Json format = JsonHolder.json;
                        parsed = (ApiResultCommon) format.decodeFromString(ApiResultCommon.Companion.serializer(), json);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    if (!(parsed instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) parsed).version;
                        api.session.updateVersion(version, taskId);
                    }
                    boolean noError = StringsKt.isBlank((CharSequence) resultRef.element);
                    RemotesFragment fragment = (RemotesFragment) payload;
                    if (!noError) {
                        Object[] args = {resultRef.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                    } else {
                        Object response = responseRef.element;
                        if (response != null) {
                            ApiResultDeviceTokenGet result = (ApiResultDeviceTokenGet) response;
                            if (fragment.isAdded()) {
                                String deviceToken = result.deviceToken;
                                // An empty token shows a status message and leaves the Server and
                                // the shared API token unchanged.
                                if (deviceToken.length() == 0) {
                                    Object[] args = new Object[0];
                                    Activity activity = JniHelper.instance.activity;
                                    fragment.showStatusMessage(activity != null
                                            ? StringResources.getString(args, args.length, activity, 2132017336, "getString(...)")
                                            : message);
                                    return;
                                }
                                // On success, the token, server id and name are copied into the
                                // Server, the shared API token is set, and the server is saved
                                // before the list view is shown.
                                Server server = (Server) target;
                                server.deviceToken = deviceToken;
                                server.id = result.serverId;
                                server.name = result.serverName;
                                RepeaterApi.shared.setApiToken(deviceToken);
                                fragment.saveServer(server, true, false);
                                fragment.showServerListView();
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                    }
                    // Both error paths of mode 1 end in a status message instead of a toast.
                    fragment.showStatusMessage(message);
                }
                return;
            // Other modes handle the ApiResultConfigNewTaskGet reply, with the fragment in payload
            // and a Function0 in target.
            default:
                if (api.isCurrentSession(taskId)) {
                    Object parsed;
                    try {
                        Json format = JsonHolder.json;
                        parsed = (ApiResultCommon) format.decodeFromString(ApiResultCommon.Companion.serializer(), json);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    if (!(parsed instanceof Result.Failure)) {
                        String version = ((ApiResultCommon) parsed).version;
                        api.session.updateVersion(version, taskId);
                    }
                    boolean noError = StringsKt.isBlank((CharSequence) resultRef.element);
                    RssFeedItemsFragment fragment = (RssFeedItemsFragment) payload;
                    NativeState state;
                    ApiResultConfigNewTaskGet config;
                    if (!noError) {
                        Object[] args = {resultRef.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        Toast.makeText(fragment.getActivity(), message, 1).show();
                        state = NativeState.INSTANCE;
                        // After an error toast, the settings are replaced by a new
                        // ApiResultConfigNewTaskGet built with 0; a detached fragment returns
                        // earlier and keeps the old settings.
                        config = new ApiResultConfigNewTaskGet(0);
                    } else {
                        Object response = responseRef.element;
                        if (response != null) {
                            ApiResultConfigNewTaskGet newConfig = (ApiResultConfigNewTaskGet) response;
                            NativeState current = NativeState.INSTANCE;
                            // On success, the settings are replaced and onConfigUpdated is called
                            // even when the fragment is detached; only the target callback waits
                            // for isAdded.
                            current.settings = newConfig;
                            RssFeedItemsFragment.onConfigUpdated();
                            if (fragment.isAdded()) {
                                ((Function0) target).invoke();
                            }
                            return;
                        }
                        Object[] args = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, args.length, activity, 2132017236, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                        Toast.makeText(fragment.getActivity(), message, 1).show();
                        state = NativeState.INSTANCE;
                        config = new ApiResultConfigNewTaskGet(0);
                    }
                    // A failed request falls back to an empty config.
                    state.settings = config;
                }
                return;
        }
    }

    /**
     * In this constructor the fragment goes into payload and the mode-specific object into target,
     * the reverse of the mode 0 constructor.
     */
    public ApiResultTask2(RepeaterApi api, long taskId, Ref.ObjectRef resultRef, Ref.ObjectRef responseRef, String json,
            Fragment fragment, Object target, int mode) {
        this.mode = mode;
        this.api = api;
        this.taskId = taskId;
        this.resultRef = resultRef;
        this.responseRef = responseRef;
        this.json = json;
        this.payload = fragment;
        this.target = target;
    }
}
