/*
 * Shows the peer list for a single task and reloads it while the screen is visible. onCreate makes
 * a main-thread Handler and registers the fragment with NativeState's tracker listeners.
 * onCreateView and onViewCreated build the list and read the task id from the arguments. onResume
 * posts the poll runnable and onPause removes it. Loads go through loadPeers, called from view
 * setup and from refresh(); it checks a minimum server version before sending the request, whose
 * replies go to ApiResponseHandler2.
 */
package app.home.callbacks;

import app.models.ApiResultTaskPeersGet;
import app.models.CounterBlock;
import app.models.NativeState;
import app.models.Refreshable;

import app.ads.StringResolver;
import app.connection.DispatchRunnable;
import app.settings.RepeaterApi;

import databinding.PeersBinding;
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

public final class PeersFragment extends Fragment implements Refreshable {

    public PeersBinding binding;
    public FileItemHolder adapter;
    public LinearLayoutManager layoutManager;

    public List items = new ArrayList();
    public CounterBlock peerStore = new CounterBlock();

    public final long refreshIntervalMs = 1000;
    /** Set until the poll has refreshed once, so a stopped task is still shown when the tab opens. */
    public boolean forceRefresh = true;
    /** refreshIntervalMs under the name the poll (DispatchRunnable) reads. */
    public final long refreshInterval = refreshIntervalMs;
    public final DispatchRunnable pollTask = new DispatchRunnable(26, this);
    public Handler mainHandler;
    public boolean isPolling;
    /**
     * Set only from the "taskId" argument. The value 0 means no task, and loadPeers then sends
     * nothing.
     */
    public int taskId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must exist before onResume and onPause run. Both of them throw through
        // throwUninitializedPropertyAccessException if it is still null.
        mainHandler = new Handler(Looper.getMainLooper());
        NativeState.INSTANCE.trackerListeners.register(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root itself. The recycler view must be present, or a
        // NullPointerException reports the missing id's resource name.
        View inflate = layoutInflater.inflate(2131558491, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(inflate, 2131362836);
        if (recyclerView == null) {
            String resourceName = inflate.getResources().getResourceName(2131362836);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) inflate;
        this.binding = new PeersBinding(root, recyclerView);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released. Anything that reads
        // binding after this point gets null.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Handler handler = this.mainHandler;
        if (handler != null) {
            // Removing the pending poll stops reloads while the fragment is paused; onResume
            // queues it again.
            handler.removeCallbacks(this.pollTask);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPolling is raised before the poll is posted, so it is already set when the runnable
        // runs. The poll is queued at once on every resume.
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

                // With no "taskId" argument nothing is loaded here, and taskId keeps its earlier
                // value, which is 0 on a fresh fragment.
                Bundle args = getArguments();
                if (args != null && args.containsKey("taskId")) {
                    taskId = args.getInt("taskId");
                    loadPeers();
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

    public final void loadPeers() {
        try {
            if (taskId == 0) return;

            JSONObject params = new JSONObject();
            // The id is sent as a string: taskId 42 becomes {"task_id":"42"}.
            params.put("task_id", String.valueOf(taskId));

            RepeaterApi api = RepeaterApi.shared;
            // The session id at the time of sending is captured and handed to both reply handlers.
            long requestId = api.session.id;

            Field field = null;
            // The minimum-version check looks for a declared field named ver_min on the result
            // class by reflection. If the class has no such field, the request is sent without the
            // check.
            Field[] fields = ApiResultTaskPeersGet.class.getDeclaredFields();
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
                Object v = StringResources.getFieldValue(field, true, ApiResultTaskPeersGet.class);
                // The request is refused only when ver_min is a non-blank string, the session
                // version is non-blank, and isAtLeast(session version, ver_min) returns false. In
                // that case a long toast with ver_min filled into the message is shown if the
                // fragment is still attached, and nothing is sent.
                if ((v instanceof String) && !StringsKt.isBlank((String) v) && !StringsKt.isBlank(api.session.version) && !VersionComparator.isAtLeast(api.session.version, (String) v)) {
                    String msg = StringResources.fillPlaceholder(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", (String) v);
                    if (isAdded()) {
                        Toast.makeText(getContext(), msg, 1).show();
                    }
                    return;
                }
            }

            // Both reply handlers are ApiResponseHandler2 objects for this fragment, built with
            // codes 0 and 1, so one type serves both reply paths.
            api.enqueueRequest("task/peers/get", params, new ApiResponseHandler2(api, requestId, this, 0), new ApiResponseHandler2(api, requestId, this, 1), "api", true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.models.Refreshable
    public void refresh() {
        // A refresh that arrives while the fragment is detached is ignored.
        if (isAdded()) {
            loadPeers();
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
