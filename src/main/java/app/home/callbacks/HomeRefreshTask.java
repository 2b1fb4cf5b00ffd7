/*
 * Main-thread step after HomeRefreshResponseHandler. It checks the store session, passes the
 * ApiResultCommon version to store.session.updateVersion, and then handles three outcomes. A
 * decode error or a null result becomes a toast. A decoded ApiResultTasksDelete is gated on
 * itemStore and itemId; on errorCode "ok" it removes the deleted tasks from the fragment. It then
 * either clears the selection and reloads with the refresh spinner on, or shows the server's
 * errorMessage in an alert dialog.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.models.ApiResultCommon;
import app.models.ApiResultTasksDelete;
import app.models.Task;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshTask implements Runnable {
    public final RepeaterApi store;
    public final long taskId;
    public final kotlin.jvm.internal.Ref.ObjectRef errorRef;
    public final kotlin.jvm.internal.Ref.ObjectRef resultRef;
    public final String rawJson;
    public final HomeFragment fragment;
    public final RepeaterApi itemStore;
    public final long itemId;
    public final ArrayList<Task> items;

    public HomeRefreshTask(RepeaterApi store, long taskId, kotlin.jvm.internal.Ref.ObjectRef errorRef, kotlin.jvm.internal.Ref.ObjectRef resultRef, String rawJson, HomeFragment fragment, RepeaterApi itemStore, long itemId, ArrayList<Task> items) {
        this.store = store;
        this.taskId = taskId;
        this.errorRef = errorRef;
        this.resultRef = resultRef;
        this.rawJson = rawJson;
        this.fragment = fragment;
        this.itemStore = itemStore;
        this.itemId = itemId;
        this.items = items;
    }

    @Override
    public final void run() {
        // A false isCurrentSession(taskId) drops the response before the version update and any UI
        // work.
        if (!store.isCurrentSession(taskId)) {
            return;
        }

        Object commonResult;
        try {
            Json json = JsonHolder.json;
            // Decoded apart from the typed result, so the version update still happens when only
            // the ApiResultTasksDelete decode failed.
            commonResult = json.decodeFromString(ApiResultCommon.Companion.serializer(), rawJson);
        } catch (Throwable e) {
            commonResult = kotlin.ResultKt.createFailure(e);
        }
        if (!(commonResult instanceof kotlin.Result.Failure)) {
            ApiResultCommon common = (ApiResultCommon) commonResult;
            store.session.updateVersion(common.version, taskId);
        }

        String msg = "";
        if (!kotlin.text.StringsKt.isBlank((CharSequence) errorRef.element)) {
            Object[] objArr = new Object[]{errorRef.element};
            Activity activity = JniHelper.instance.activity;
            if (activity != null) {
                msg = activity.getString(2132017333, objArr);
            }

            // Only the toast depends on the fragment being added; msg is empty when no activity
            // was available.
            if (!fragment.isAdded()) {
                return;
            }
            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
            return;
        }

        if (resultRef.element != null) {
            ApiResultTasksDelete deleteResult = (ApiResultTasksDelete) resultRef.element;
            // Second gate, on itemStore and itemId, checked before any task is removed or the UI
            // changes.
            if (!itemStore.isCurrentSession(itemId)) {
                return;
            }
            // Case-insensitive, so "OK" and "ok" both lead to removal.
            if (kotlin.text.StringsKt.equals(deleteResult.errorCode, "ok", true)) {
                ArrayList<Task> tasks = items;
                List<String> deletedTaskGuids = deleteResult.deletedTaskGuids;
                // Items are narrowed to those CollectionsKt.contains accepts against deletedTaskGuids; with a null
                // list every requested item is removed.
                if (deletedTaskGuids != null) {
                    // For example, items with guids a, b, c and deletedTaskGuids [a, c] leave a
                    // and c in migrated, so only those two go to removeTasks and b stays.
                    ArrayList<Task> migrated = new ArrayList<>();
                    for (Task item : tasks) {
                        if (kotlin.collections.CollectionsKt.contains(deletedTaskGuids, item.taskGuid)) {
                            migrated.add(item);
                        }
                    }
                    tasks = migrated;
                }
                HomeFragment.removeTasks(fragment, tasks);
            }

            // The removal above runs even for a detached fragment; the reload and the dialog below
            // need it added with a non-null binding.
            if (!fragment.isAdded() || fragment.binding == null) {
                return;
            }

            // "ok" is matched ignoring case but "skipped" exactly, so "Skipped" reaches the dialog
            // branch.
            if (kotlin.text.StringsKt.equals(deleteResult.errorCode, "ok", true) ||
                    Intrinsics.areEqual(deleteResult.errorCode, "skipped")) {

                // The selection is cleared before the spinner is shown and reloadTasks runs.
                fragment.clearSelection();
                ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(true);
                fragment.reloadTasks();
            } else {
                // The cast assumes the host activity is a MainActivity; with no host activity no
                // dialog is shown.
                MainActivity activity2 = (MainActivity) fragment.getActivity();
                if (activity2 != null) {
                    Object[] objArr3 = new Object[]{deleteResult.errorMessage};
                    Activity activity3 = JniHelper.instance.activity;
                    if (activity3 != null) {
                        // errorMessage becomes the format argument; msg stays empty without an
                        // activity, and the dialog then shows blank text.
                        msg = activity3.getString(2132017333, objArr3);
                    }
                    activity2.showAlertDialog(msg, null);
                }
                return;
            }
            return;
        } else {
            // No decode error but a null result: the generic message is shown as a toast when the
            // fragment is added.
            Object[] objArr4 = new Object[0];
            Activity activity4 = JniHelper.instance.activity;
            if (activity4 != null) {
                msg = activity4.getString(2132017236, objArr4);
            }

            if (!fragment.isAdded()) {
                return;
            }
            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
            return;
        }
    }
}
