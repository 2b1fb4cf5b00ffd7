/*
 * Runs on the main thread with a reply that ApiResponseDispatcher has already decoded, and updates
 * an AddTorrentFragment from it. Nothing happens unless taskId is still the current session of the
 * store. It then decodes the raw JSON a second time as ApiResultCommon to record the server
 * version, and takes one of three outcomes: a non-blank result is shown as a formatted failure, a
 * null data shows a generic message, and otherwise the typed reply is handled according to the
 * variant. Variant 0 reports a cancel that was not ok, variant 1 drives metadataState and summary
 * on the fragment, and the other values store a summary or raise an alert dialog.
 */
package app.home.callbacks;

import app.util.StringResources;
import app.models.ApiResultCommon;
import app.models.ApiResultTorrentCancelDownload;
import app.models.ApiResultTorrentGetMetadata;
import app.models.ApiResultTorrentGetSummary;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import android.app.Activity;
import android.widget.Toast;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;

import java.util.Arrays;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

public final class ResponseRunnable implements Runnable {
    // 0: cancel download, 1: metadata, otherwise: summary.
    public final int switching_field;
    public final RepeaterApi store;
    public final long taskId;
    /**
     * When non-blank, this holds the text of a failed decode to show to the user. When blank, data
     * should be used instead.
     */
    public final Ref.ObjectRef<String> result;
    /**
     * Holds the decoded reply of the type that matches switching_field, or null. Each branch casts
     * it to that type without checking.
     */
    public final Ref.ObjectRef<? extends Object> data;
    /**
     * The raw reply text, decoded again below as ApiResultCommon to get the version field.
     */
    public final String jsonString;
    public final AddTorrentFragment fragment;

    public ResponseRunnable(RepeaterApi repeaterApi, long j, Ref.ObjectRef<String> objectRef, Ref.ObjectRef<? extends Object> objectRef2, String str, AddTorrentFragment addTorrentFragment, int i) {
        this.switching_field = i;
        this.store = repeaterApi;
        this.taskId = j;
        this.result = objectRef;
        this.data = objectRef2;
        this.jsonString = str;
        this.fragment = addTorrentFragment;
    }

    @Override
    public final void run() {
        Ref.ObjectRef<? extends Object> data = this.data;
        AddTorrentFragment fragment = this.fragment;
        // message stays empty when no activity is available, so in that case the toasts below can
        // show an empty string.
        String message = "";
        Ref.ObjectRef<String> result = this.result;
        String jsonString = this.jsonString;
        long taskId = this.taskId;
        RepeaterApi store = this.store;
        switch (this.switching_field) {
            case 0:
                // Replies for a task that is no longer the current session are ignored entirely,
                // including the version record.
                if (store.isCurrentSession(taskId)) {
                    Object common;
                    try {
                        Json json = JsonHolder.json;
                        // This second decode reads only the common fields, so it can succeed even
                        // when the typed decode failed, and the version is still recorded then.
                        common = json.decodeFromString(ApiResultCommon.Companion.serializer(), jsonString);
                    } catch (Throwable th) {
                        common = ResultKt.createFailure(th);
                    }
                    if (!(common instanceof Result.Failure)) {
                        store.session.recordServer(((ApiResultCommon) common).version, taskId);
                    }
                    // The failure text becomes the one format argument of string resource
                    // 2132017333 before it is shown.
                    if (!StringsKt.isBlank(result.element)) {
                        Object[] args = {result.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = activity.getString(2132017333, Arrays.copyOf(args, 1));
                        }
                        // isAdded guards getActivity, which returns null once the fragment is
                        // detached.
                        if (fragment.isAdded()) {
                            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Object value = data.element;
                        if (value != null) {
                            ApiResultTorrentCancelDownload cancelResult = (ApiResultTorrentCancelDownload) value;
                            // An errorCode of "ok" shows nothing. Any other code, null included,
                            // shows errorMessage formatted into resource 2132017333.
                            if (fragment.isAdded() && !Intrinsics.areEqual(cancelResult.errorCode, "ok")) {
                                Object[] args = {cancelResult.errorMessage};
                                Activity activity = JniHelper.instance.activity;
                                Toast.makeText(fragment.getActivity(), activity != null ? StringResources.getString(args, 1, activity, 2132017333, "getString(...)") : message, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Reached when result is blank and data is null, meaning the typed
                            // object is missing but no failure was recorded, so the generic
                            // message from resource 2132017236 is shown.
                            Object[] args = new Object[0];
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                message = activity.getString(2132017236, Arrays.copyOf(args, args.length));
                            }
                            if (fragment.isAdded()) {
                                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
                return;
            case 1:
                if (store.isCurrentSession(taskId)) {
                    Object common;
                    try {
                        Json json = JsonHolder.json;
                        common = json.decodeFromString(ApiResultCommon.Companion.serializer(), jsonString);
                    } catch (Throwable th) {
                        common = ResultKt.createFailure(th);
                    }
                    if (!(common instanceof Result.Failure)) {
                        store.session.recordServer(((ApiResultCommon) common).version, taskId);
                    }
                    // Unlike case 0, the failure path and the missing-data path here only build
                    // message, then share the single toast at the end of the branch.
                    if (!StringsKt.isBlank(result.element)) {
                        Object[] args = {result.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                    } else {
                        Object value = data.element;
                        if (value != null) {
                            ApiResultTorrentGetMetadata metadataResult = (ApiResultTorrentGetMetadata) value;
                            if (fragment.isAdded()) {
                                // A Java switch on a String calls hashCode on it, so a null
                                // errorCode throws NullPointerException here.
                                switch (metadataResult.errorCode) {
                                    case "working":
                                        // While the server reports "working", metadataState
                                        // records the wait and fragment.pendingUpdate is scheduled
                                        // on the fragment's handler to run after debounceMillis
                                        // milliseconds.
                                        fragment.metadataState = LoadState.Working;
                                        fragment.mainHandler.postDelayed(fragment.pendingUpdate, fragment.debounceMillis);
                                        break;
                                    case "ok":
                                        // Only "ok" replaces the fragment's summary. The other
                                        // outcomes leave the previous summary in place.
                                        fragment.metadataState = LoadState.OK;
                                        fragment.summary = metadataResult.torrentSummary;
                                        break;
                                    case "failed": {
                                        // "failed" uses the fixed resource 2132017425, while an
                                        // unknown code shows the server's errorMessage through
                                        // resource 2132017333.
                                        fragment.metadataState = LoadState.Failed;
                                        Object[] args = new Object[0];
                                        Activity activity = JniHelper.instance.activity;
                                        Toast.makeText(fragment.getActivity(), activity != null ? StringResources.getString(args, args.length, activity, 2132017425, "getString(...)") : message, Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    default: {
                                        fragment.metadataState = LoadState.Failed;
                                        Object[] args = {metadataResult.errorMessage};
                                        Activity activity = JniHelper.instance.activity;
                                        Toast.makeText(fragment.getActivity(), activity != null ? StringResources.getString(args, 1, activity, 2132017333, "getString(...)") : message, Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                }
                                // Runs after every errorCode outcome, so the view reflects the new
                                // metadataState.
                                fragment.updateSummaryView();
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
                    // The shared toast for the failure-text path and the missing-data path of
                    // variant 1.
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                // The summary variant follows the same session check, version record and failure
                // handling as variant 1. Only the handling of a parsed reply differs.
                if (store.isCurrentSession(taskId)) {
                    Object common;
                    try {
                        Json json = JsonHolder.json;
                        common = json.decodeFromString(ApiResultCommon.Companion.serializer(), jsonString);
                    } catch (Throwable th) {
                        common = ResultKt.createFailure(th);
                    }
                    if (!(common instanceof Result.Failure)) {
                        store.session.recordServer(((ApiResultCommon) common).version, taskId);
                    }
                    if (!StringsKt.isBlank(result.element)) {
                        Object[] args = {result.element};
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(args, 1, activity, 2132017333, "getString(...)");
                        }
                        if (!fragment.isAdded()) {
                            return;
                        }
                    } else {
                        Object value = data.element;
                        if (value != null) {
                            ApiResultTorrentGetSummary summaryResult = (ApiResultTorrentGetSummary) value;
                            if (fragment.isAdded()) {
                                // On "ok" the stored summary is refreshed and nothing else is
                                // shown. Any other code leads to an alert dialog instead of a
                                // toast.
                                if (Intrinsics.areEqual(summaryResult.errorCode, "ok")) {
                                    fragment.summary = summaryResult.torrentSummary;
                                    fragment.updateSummaryView();
                                    return;
                                }
                                // getActivity is cast to MainActivity, and a null activity skips
                                // the dialog without any message.
                                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                                if (mainActivity != null) {
                                    Object[] args = {summaryResult.errorMessage};
                                    Activity activity = JniHelper.instance.activity;
                                    String alertMessage = activity != null ? StringResources.getString(args, 1, activity, 2132017333, "getString(...)") : message;
                                    mainActivity.showAlertDialog(alertMessage, null);
                                    return;
                                }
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
                    // The shared toast for the failure-text path and the missing-data path of the
                    // summary variant.
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
