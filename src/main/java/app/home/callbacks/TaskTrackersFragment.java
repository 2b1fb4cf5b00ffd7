/*
 * Lists the trackers of one task in a RecyclerView. onViewCreated wires a LinearLayoutManager, a
 * FileItemHolder adapter and a vertical divider, then reads taskId from the arguments and sends
 * task/trackers/get. Replies come back through two TaskTrackersCallback objects. onResume posts
 * pollRunnable to the main handler, onPause removes it, and refresh repeats the request while
 * attached. A ver_min field on ApiResultTaskTrackersGet can block a request with a toast, as in
 * TaskStatusFragment.
 */
package app.home.callbacks;

import app.ads.StringResolver;
import app.connection.DispatchRunnable;
import app.databinding.TaskTrackersBinding;
import app.models.ApiResultTaskTrackersGet;
import app.models.NativeState;
import app.models.Refreshable;
import app.settings.RepeaterApi;
import app.util.StringResources;
import versions.VersionComparator;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class TaskTrackersFragment extends androidx.fragment.app.Fragment implements Refreshable {

    public int taskId;
    public Handler mainHandler;
    public TaskTrackersBinding binding;
    public LinearLayoutManager recyclerViewLayoutManager;
    /**
     * Created in onViewCreated; adapter points to the same FileItemHolder, and both must be
     * updated together if it is replaced.
     */
    public FileItemHolder recyclerViewAdapter;
    /** recyclerViewAdapter under the name the trackers reply handler reads. */
    public FileItemHolder adapter;
    public boolean polling;
    /**
     * Starts empty, so anything reading it before the first reply sees no trackers.
     */
    public List trackers;
    public final long pollIntervalMs;
    /** Set until the poll has refreshed once, so a stopped task is still shown when the tab opens. */
    public boolean forceRefresh = true;
    /** pollIntervalMs under the name the poll (DispatchRunnable) reads. */
    public final long refreshInterval;
    public final DispatchRunnable pollRunnable;

    public TaskTrackersFragment() {
        this.trackers = new ArrayList();
        this.pollIntervalMs = 1000L;
        // Copies pollIntervalMs, so both fields hold the same 1000 ms interval.
        this.refreshInterval = this.pollIntervalMs;
        // One instance, built with 29 and this, so removeCallbacks in onPause matches the post in
        // onResume.
        this.pollRunnable = new DispatchRunnable(29, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainHandler = new Handler(Looper.getMainLooper());
        NativeState.INSTANCE.trackerListeners.add(this, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558494, container, false);
        // The layout must hold a view under this id: a null result throws with the resource name,
        // and a view of another type throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) L8.g_2.G(inflate, 2131362855);
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(2131362855);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a ConstraintLayout; the binding keeps it and the RecyclerView as list.
        this.binding = new TaskTrackersBinding((ConstraintLayout) inflate, recyclerView);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view; the next onViewCreated creates a new
        // layout manager and adapter.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler handler = this.mainHandler;
        if (handler != null) {
            // Removes any queued pollRunnable so none waits while the fragment is paused.
            handler.removeCallbacks(this.pollRunnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.polling = true;
        Handler handler = this.mainHandler;
        if (handler != null) {
            // Runs pollRunnable on a later main-loop turn, after onResume returns.
            handler.post(this.pollRunnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A new layout manager and adapter for each view, since a LayoutManager can be attached to
        // only one RecyclerView at a time and the old view is gone.
        this.recyclerViewLayoutManager = new LinearLayoutManager(getContext());
        this.recyclerViewAdapter = new FileItemHolder(this);
        this.adapter = this.recyclerViewAdapter;
        TaskTrackersBinding taskTrackersBinding = this.binding;
        Intrinsics.checkNotNull(taskTrackersBinding);
        RecyclerView recyclerView = taskTrackersBinding.list;
        // false: adapter changes may change the RecyclerView's own size.
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = this.recyclerViewLayoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewLayoutManager");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        FileItemHolder fileItemHolder = this.recyclerViewAdapter;
        if (fileItemHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
            throw null;
        }
        recyclerView.setAdapter(fileItemHolder);
        TaskTrackersBinding taskTrackersBinding2 = this.binding;
        Intrinsics.checkNotNull(taskTrackersBinding2);
        Context context = taskTrackersBinding2.list.getContext();
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical default of
        // LinearLayoutManager.
        androidx.recyclerview.widget.DividerItemDecoration dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(context, 1);
        TaskTrackersBinding taskTrackersBinding3 = this.binding;
        Intrinsics.checkNotNull(taskTrackersBinding3);
        // Added once per view. The binding and RecyclerView are new after each onCreateView, so
        // decorations do not pile up.
        taskTrackersBinding3.list.addItemDecoration(dividerDecoration);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing taskId key is treated like missing arguments: no id, no request.
            if (!bundle.containsKey("taskId")) {
                bundle = null;
            }
            if (bundle != null) {
                this.taskId = bundle.getInt("taskId");
                fetchTrackers();
            }
        }
    }

    /**
     * Same flow as TaskStatusFragment.fetchTaskStatus, with task/trackers/get and
     * ApiResultTaskTrackersGet; taskId 7 sends {"task_id":"7"}.
     */
    public final void fetchTrackers() {
        try {
            if (this.taskId == 0) {
                return;
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("task_id", String.valueOf(this.taskId));
            RepeaterApi repeaterApi = RepeaterApi.shared;
            // Captured before queuing and passed into both TaskTrackersCallback objects.
            long j = repeaterApi.session.id;
            // Without a ver_min field the check is skipped and the request always goes out.
            Field[] declaredFields = ApiResultTaskTrackersGet.class.getDeclaredFields();
            Field field = null;
            for (Field field2 : declaredFields) {
                if (Intrinsics.areEqual(field2.getName(), "ver_min")) {
                    field = field2;
                }
            }
            // Skip the request when the server is older than the minimum version the result type needs.
            if (field != null) {
                Object fieldValue = StringResources.getFieldValue(field, true, ApiResultTaskTrackersGet.class);
                // The request is blocked only when fieldValue is a String, kotlin.text.StringsKt.isBlank is false for
                // both it and serverVersion, and VersionComparator.isAtLeast is false.
                if ((fieldValue instanceof String) && !kotlin.text.StringsKt.isBlank((String) fieldValue) && !kotlin.text.StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, (String) fieldValue)) {
                    String format = StringResources.format(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", (String) fieldValue);
                    // Toasts only while attached; either way the method returns without sending.
                    if (isAdded()) {
                        Toast.makeText(getActivity(), format, 1).show();
                        return;
                    }
                    return;
                }
            }
            // Branch 0 posts the error text and branch 1 decodes the reply; both carry j and this
            // fragment.
            repeaterApi.enqueueRequest("task/trackers/get", jSONObject, new TaskTrackersCallback(repeaterApi, j, this, 0), new TaskTrackersCallback(repeaterApi, j, this, 1), "api", true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void refresh() {
        // A detached fragment sends nothing.
        if (isAdded()) {
            fetchTrackers();
        }
    }

    // Rethrows a checked exception (such as from JSONObject.put) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** isAdded() under the name the reply handlers call: the fragment is attached to its activity. */
    public final boolean isAttached() {
        return isAdded();
    }

    /** requireContext() under the name the reply handlers call. */
    public final android.content.Context requireHostContext() {
        return requireContext();
    }
}
