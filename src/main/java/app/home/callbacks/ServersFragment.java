/*
 * Shows the server list for a single task and reloads it while the screen is visible. The handler
 * and the NativeState registration are made in onCreate. The view and list are built in
 * onCreateView and onViewCreated, which also read the task id argument, and the poll runnable is
 * posted in onResume and removed in onPause. loadServers runs from view setup and refresh(). It
 * refuses to send when the session version is below the result class's ver_min; otherwise it sends
 * "task/servers/get" with two PeersResponseCallback handlers.
 */
package app.home.callbacks;

import app.models.ApiResultTaskServersGet;
import app.models.NativeState;
import app.models.Refreshable;

import app.ads.StringResolver;
import app.connection.DispatchRunnable;
import app.settings.RepeaterApi;

import databinding.ServersBinding;
import androidx.fragment.app.Fragment;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;
import recycler.ItemDivider;
import kotlin.text.StringsKt;
import versions.VersionComparator;
import views.ViewLookup;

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

public final class ServersFragment extends Fragment implements Refreshable {

    public ServersBinding binding;
    public FileItemHolder adapter;
    public LinearLayoutManager layoutManager;
    public List items = new ArrayList();

    public final long refreshIntervalMs = 1000;
    /** Set until the poll has refreshed once, so a stopped task is still shown when the tab opens. */
    public boolean forceRefresh = true;
    /** refreshIntervalMs under the name the poll (DispatchRunnable) reads. */
    public final long refreshInterval = refreshIntervalMs;
    public final DispatchRunnable pollTask = new DispatchRunnable(27, this);
    public Handler mainHandler;
    public boolean isPolling;
    /**
     * Taken from the "taskId" argument. At 0, loadServers returns before building any request.
     */
    public int taskId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must exist before onResume and onPause, which throw through throwUninitializedPropertyAccessException if it is
        // null.
        mainHandler = new Handler(Looper.getMainLooper());
        NativeState.INSTANCE.trackerListeners.register(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root. A layout without the recycler view fails with a NullPointerException naming that
        // view's resource.
        View inflate = layoutInflater.inflate(2131558492, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(inflate, 2131362846);
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(2131362846);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) inflate;
        this.binding = new ServersBinding(root, recyclerView);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view hierarchy. Code that runs after this sees
        // null instead of stale views.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Handler handler = this.mainHandler;
        if (handler != null) {
            // No poll stays queued while the fragment is paused.
            handler.removeCallbacks(this.pollTask);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets isPolling and queues the poll right away; the matching removal is in
        // onPause.
        this.isPolling = true;
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.post(this.pollTask);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        layoutManager = new LinearLayoutManager(getContext());
        adapter = new FileItemHolder(this);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(false);

        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
            FileItemHolder adapter = this.adapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);

                Object dividerDefaults = ItemDivider.DEFAULTS;
                Context context = binding.recyclerView.getContext();
                recyclerView.addItemDecoration(new ItemDivider(context));

                // Loading starts here only when the arguments carry "taskId". Otherwise taskId is
                // left unchanged, and a fresh fragment stays at 0.
                Bundle args = getArguments();
                if (args != null && args.containsKey("taskId")) {
                    taskId = args.getInt("taskId");
                    loadServers();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewLayoutManager");
            throw null;
        }
    }

    public final void loadServers() {
        try {
            if (taskId == 0) return;

            JSONObject params = new JSONObject();
            // The id goes out as a string: taskId 7 becomes {"task_id":"7"}.
            params.put("task_id", String.valueOf(taskId));

            RepeaterApi api = RepeaterApi.shared;
            // Captured before sending and given to both callbacks, which pass it on to the UI
            // runnables they post.
            long requestId = api.session.id;

            Field field = null;
            // ver_min is looked up by name among the declared fields of ApiResultTaskServersGet.
            // When no field matches, the version check is skipped and the request is sent.
            Field[] fields = ApiResultTaskServersGet.class.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
            int length = fields.length;
            int i = 0;
            while (true) {
                if (i >= length) break;
                Field f = fields[i];
                if (Intrinsics.areEqual(f.getName(), "ver_min")) {
                    field = f;
                    break;
                }
                i++;
            }

            if (field != null) {
                Object v = StringResources.getFieldValue(field, true, ApiResultTaskServersGet.class);
                // Sending is blocked only if ver_min is a non-blank string, the session version is
                // non-blank, and isAtLeast(session version, ver_min) is false. A long toast with
                // ver_min in place of the placeholder is shown only while attached, and the method
                // returns without a request.
                if ((v instanceof String) && !StringsKt.isBlank((String) v) && !StringsKt.isBlank(api.session.version) && !VersionComparator.isAtLeast(api.session.version, (String) v)) {
                    String msg = StringResources.fillPlaceholder(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", (String) v);
                    if (isAdded()) {
                        Toast.makeText(getContext(), msg, 1).show();
                    }
                    return;
                }
            }

            // One PeersResponseCallback with kind 0 takes an error message and one with kind 1
            // takes the response JSON. Both carry this fragment and the captured session id.
            api.enqueueRequest("task/servers/get", params, new PeersResponseCallback(api, requestId, this, 0), new PeersResponseCallback(api, requestId, this, 1), "api", true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.models.Refreshable
    public void refresh() {
        // Ignored when the fragment is detached, so no request starts without a host.
        if (isAdded()) {
            loadServers();
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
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
