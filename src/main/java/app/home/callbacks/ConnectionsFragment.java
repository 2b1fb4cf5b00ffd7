/*
 * Shows the connections of one task in a RecyclerView and keeps requesting them while the fragment
 * is in use. The task id comes from the fragment arguments: onViewCreated builds the list and
 * makes the first request, and refresh() repeats it while the fragment is added. onResume posts
 * refreshRunnable on the main handler and onPause removes it, so the poll only runs between those
 * two calls. loadConnections may refuse to send when the session version is below a minimum
 * declared on the result type. Otherwise it queues the request with two ConnectionsCallback
 * instances that share the session id read at send time.
 */
package app.home.callbacks;

import android.content.Context;
import android.os.BaseBundle;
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
import java.util.Objects;

import org.json.JSONObject;

import app.ads.StringResolver;
import app.connection.DispatchRunnable;
import app.models.ApiResultTaskConnectionsGet;
import app.models.NativeState;
import app.models.Refreshable;
import app.settings.RepeaterApi;
import com.selvalio.android.R;
import databinding.ConnectionsBinding;
import androidx.fragment.app.Fragment;
import recycler.ListDivider;
import kotlin.text.StringsKt;
import app.util.StringResources;
import versions.VersionComparator;
import views.ViewBinder;

public final class ConnectionsFragment extends Fragment implements Refreshable {
    public List items = new ArrayList();
    public ConnectionsBinding binding;
    public LinearLayoutManager layoutManager;
    public FileItemHolder adapter;
    public Handler mainHandler;
    /**
     * Zero means no task was given; loadConnections then sends nothing.
     */
    public int taskId;
    public boolean resumed;
    public final long refreshIntervalMs = 1000L;
    /** Set until the poll has refreshed once, so a stopped task is still shown when the tab opens. */
    public boolean forceRefresh = true;
    /** refreshIntervalMs under the name the poll (DispatchRunnable) reads. */
    public final long refreshInterval = refreshIntervalMs;
    /**
     * The same instance is posted in onResume and removed in onPause. removeCallbacks matches by
     * identity, so a new instance here would not be cancelled.
     */
    public final DispatchRunnable refreshRunnable = new DispatchRunnable(22, this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, before onResume and onPause, which both use it.
        mainHandler = new Handler(Looper.getMainLooper());
        NativeState.INSTANCE.trackerListeners.observe(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(2131558488, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChild(viewInflate, R.id.recyclerView);
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            this.binding = new ConnectionsBinding(constraintLayout, recyclerView);
            return constraintLayout;
        }
        // The layout must contain R.id.recyclerView. Without it no binding can be built, and the
        // exception names the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.recyclerView)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so the view tree is not held. Any code reading binding after this
        // point sees null.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Handler mainHandler = this.mainHandler;
        mainHandler.removeCallbacks(this.refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        Handler handler = this.mainHandler;
        handler.post(this.refreshRunnable);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView, which must have set binding, because the RecyclerView is taken
        // from it.
        this.layoutManager = new LinearLayoutManager(getContext());
        this.adapter = new FileItemHolder(this);
        ConnectionsBinding connectionsBinding = this.binding;
        RecyclerView recyclerView = connectionsBinding.recyclerView;
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        recyclerView.setLayoutManager(linearLayoutManager);
        FileItemHolder adapter = this.adapter;
        recyclerView.setAdapter(adapter);
        ConnectionsBinding connectionsBinding2 = this.binding;
        Context context = connectionsBinding2.recyclerView.getContext();
        ListDivider listDivider = new ListDivider(context);
        ConnectionsBinding connectionsBinding3 = this.binding;
        connectionsBinding3.recyclerView.addItemDecoration(listDivider);
        BaseBundle baseBundleI = getArguments();
        if (baseBundleI != null) {
            // Without a taskId key, taskId stays 0 and no first load is made.
            BaseBundle bundle2 = baseBundleI.containsKey("taskId") ? baseBundleI : null;
            if (bundle2 != null) {
                this.taskId = bundle2.getInt("taskId");
                loadConnections();
            }
        }
    }

    public void loadConnections() {
        try {
            if (this.taskId == 0) {
                return;
            }
            // The body has one key, task_id, holding the id as a string. For example, taskId 42
            // becomes {"task_id":"42"}.
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("task_id", String.valueOf(this.taskId));
            final RepeaterApi repeaterApi = RepeaterApi.shared;
            // Read once here and given to both callbacks, so each reply carries the session that
            // was current when the request was sent.
            final long session = repeaterApi.session.id;
            Field field = null;
            // Linear scan for a declared field named ver_min on the result class. The first match
            // ends the loop, and field stays null when there is none.
            Field[] declaredFields = ApiResultTaskConnectionsGet.class.getDeclaredFields();
            int length = declaredFields.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Field field2 = declaredFields[i];
                if (Objects.equals(field2.getName(), "ver_min")) {
                    field = field2;
                    break;
                }
                i++;
            }
            // Refuse the request when the session's version is below the "ver_min" the result type declares.
            if (field != null) {
                Object objH = StringResources.fieldValue(field, true, ApiResultTaskConnectionsGet.class);
                if (objH instanceof String) {
                    String str = (String) objH;
                    // A blank value on either side skips the check. If ver_min is "2.0" and
                    // isAtLeast(session version, "2.0") is false, the min_ver placeholder in the
                    // message becomes "2.0". A long toast is then shown if the fragment is added,
                    // and the method returns before any request.
                    if (!StringsKt.isBlank(str) && !StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, str)) {
                        String strV = StringResources.replace(StringResolver.getString(new Object[0], 2132017238), "min_ver", str);
                        if (isAdded()) {
                            Toast.makeText(getActivity(), strV, 1).show();
                        }
                        return;
                    }
                }
            }
            // Variant 0 forwards the raw string to a UiRunnable; variant 1 decodes it as
            // ApiResultTaskConnectionsGet first.
            repeaterApi.enqueueRequest("task/connections/get", jSONObject, new ConnectionsCallback(repeaterApi, session, this, 0), new ConnectionsCallback(repeaterApi, session, this, 1), "api", true);
        } catch (Throwable th) {
            // Checked exceptions from JSONObject.put, such as JSONException, leave unchanged
            // through sneakyThrow without a throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void refresh() {
        // A refresh that arrives while the fragment is not added does nothing.
        if (isAdded()) {
            loadConnections();
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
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
