/*
 * Shows one task's details, loaded by the task id in the fragment arguments and kept current by a
 * poll on the main thread. onCreateView checks each required child view of the inflated layout and
 * builds the binding; onViewCreated reads taskId and taskType and makes the first request.
 * onActivityCreated creates the main-looper handler, to which onResume posts the poll runnable and
 * from which onPause removes it, so it must run before either. loadTaskDetail refuses servers
 * below the version in the reply model's ver_min field, then enqueues the detail request.
 */
package app.home.callbacks;

import app.models.NativeState;
import app.models.Refreshable;
import app.models.ApiResultTaskDetailGet;
import app.settings.RepeaterApi;
import app.util.StringResources;
import app.ads.StringResolver;
import kotlin.text.StringsKt;
import versions.VersionComparator;
import app.connection.DispatchRunnable;
import androidx.fragment.app.Fragment;
import app.binding.ViewBinder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.TorrentDetailsBinding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Field;

import org.json.JSONObject;

/** A simple [BaseFragment] subclass. */
public final class TaskDetailFragment extends Fragment implements Refreshable {

    /**
     * 0 means no task: loadTaskDetail does nothing until onViewCreated sets a non-zero id from the
     * arguments.
     */
    public int taskId;
    /**
     * Set on every onResume and never cleared in this class.
     */
    public boolean resumed;
    /**
     * Created in onActivityCreated; onResume and onPause throw if they run while it is still null.
     */
    public Handler _mainHandler;
    /** The same handler under the name the poll (DispatchRunnable kind 23) reads. */
    public Handler mainHandler;
    /**
     * Null outside the span from onCreateView to onDestroyView, so code that runs after the view
     * is gone must check it.
     */
    public TorrentDetailsBinding binding;
    /**
     * Stays empty when the arguments carry no taskType.
     */
    public String taskType = "";
    public final long refreshIntervalMs;
    /** Set until the poll has refreshed once, so a stopped task is still shown when the tab opens. */
    public boolean forceRefresh = true;
    /** refreshIntervalMs under the name the poll (DispatchRunnable) reads. */
    public final long refreshInterval;
    /**
     * Created once per fragment, so the instance posted in onResume is the same one onPause
     * removes; removeCallbacks matches runnables by identity.
     */
    public final DispatchRunnable refreshRunnable;

    /**
     * Both interval fields get the same 1000 ms value.
     */
    public TaskDetailFragment() {
        refreshIntervalMs = 1000L;
        this.refreshInterval = this.refreshIntervalMs;
        refreshRunnable = new DispatchRunnable(23, this);
    }

    // static utils

    public static void setTextIfChanged(TextView view, String value) {
        // Skips setText when the shown text already equals value, so repeated identical data
        // leaves the view alone; a null value never equals and is set.
        if (!Intrinsics.areEqual(view.getText().toString(), value)) {
            view.setText(value);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mainHandler
        this._mainHandler = new Handler(Looper.getMainLooper());
        this.mainHandler = this._mainHandler;
        // register for refresh notifications
        NativeState state = NativeState.instance;
        // The fragment is passed as both arguments; refresh then reloads only while the fragment
        // is added.
        NativeState.instance.trackerListeners.register(this, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without attaching to the container; the returned root is attached by the
        // fragment machinery.
        View root = inflater.inflate(2131558489, container, false);

        // every view of the layout must be present; id holds the one being checked
        int id = 2131362336;
        // The checks run in a fixed order and stop at the first missing view, whose id stays in id
        // for the exception below. For example, if the first two views exist and the third
        // doesn't, id holds the third id and nothing is bound.
        if ((LinearLayout) ViewBinder.findChildView(root, 2131362336) != null) {
            id = 2131362337;
            if ((LinearLayout) ViewBinder.findChildView(root, 2131362337) != null) {
                id = 2131362338;
                if ((LinearLayout) ViewBinder.findChildView(root, 2131362338) != null) {
                    id = 2131362339;
                    if ((LinearLayout) ViewBinder.findChildView(root, 2131362339) != null) {
                        id = 2131362340;
                        LinearLayout lvBytesPeers = (LinearLayout) ViewBinder.findChildView(root, 2131362340);
                        if (lvBytesPeers != null) {
                            id = 2131362341;
                            if ((LinearLayout) ViewBinder.findChildView(root, 2131362341) != null) {
                                id = 2131362344;
                                if ((LinearLayout) ViewBinder.findChildView(root, 2131362344) != null) {
                                    id = 2131362345;
                                    LinearLayout lvDateAdd = (LinearLayout) ViewBinder.findChildView(root, 2131362345);
                                    if (lvDateAdd != null) {
                                        id = 2131362346;
                                        LinearLayout lvPieces = (LinearLayout) ViewBinder.findChildView(root, 2131362346);
                                        if (lvPieces != null) {
                                            id = 2131362355;
                                            LinearLayout lvPlanned = (LinearLayout) ViewBinder.findChildView(root, 2131362355);
                                            if (lvPlanned != null) {
                                                id = 2131362356;
                                                if ((LinearLayout) ViewBinder.findChildView(root, 2131362356) != null) {
                                                id = 2131362357;
                                                if ((LinearLayout) ViewBinder.findChildView(root, 2131362357) != null) {
                                                id = 2131362362;
                                                if ((LinearLayout) ViewBinder.findChildView(root, 2131362362) != null) {
                                                id = 2131362364;
                                                if ((LinearLayout) ViewBinder.findChildView(root, 2131362364) != null) {
                                                id = 2131362367;
                                                if ((LinearLayout) ViewBinder.findChildView(root, 2131362367) != null) {
                                                id = 2131362752;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362752) != null) {
                                                id = 2131362758;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362758) != null) {
                                                id = 2131362759;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362759) != null) {
                                                id = 2131362760;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362760) != null) {
                                                id = 2131362761;
                                                TextView tvBandwidthUpLabel = (TextView) ViewBinder.findChildView(root, 2131362761);
                                                if (tvBandwidthUpLabel != null) {
                                                id = 2131362762;
                                                TextView tvBandwidthUpValue = (TextView) ViewBinder.findChildView(root, 2131362762);
                                                if (tvBandwidthUpValue != null) {
                                                id = 2131362763;
                                                TextView tvCreatedBy = (TextView) ViewBinder.findChildView(root, 2131362763);
                                                if (tvCreatedBy != null) {
                                                id = 2131362764;
                                                TextView tvDownloadSwarmValue = (TextView) ViewBinder.findChildView(root, 2131362764);
                                                if (tvDownloadSwarmValue != null) {
                                                id = 2131362765;
                                                TextView tvLastActive = (TextView) ViewBinder.findChildView(root, 2131362765);
                                                if (tvLastActive != null) {
                                                id = 2131362766;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362766) != null) {
                                                id = 2131362767;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362767) != null) {
                                                id = 2131362768;
                                                TextView tvLeft = (TextView) ViewBinder.findChildView(root, 2131362768);
                                                if (tvLeft != null) {
                                                id = 2131362769;
                                                TextView tvProgressValue = (TextView) ViewBinder.findChildView(root, 2131362769);
                                                if (tvProgressValue != null) {
                                                id = 2131362770;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362770) != null) {
                                                id = 2131362771;
                                                TextView tvRawStatus = (TextView) ViewBinder.findChildView(root, 2131362771);
                                                if (tvRawStatus != null) {
                                                id = 2131362772;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362772) != null) {
                                                id = 2131362773;
                                                TextView tvResource = (TextView) ViewBinder.findChildView(root, 2131362773);
                                                if (tvResource != null) {
                                                id = 2131362774;
                                                TextView tvSeedingTimeValue = (TextView) ViewBinder.findChildView(root, 2131362774);
                                                if (tvSeedingTimeValue != null) {
                                                id = 2131362775;
                                                TextView tvTrackerLabel = (TextView) ViewBinder.findChildView(root, 2131362775);
                                                if (tvTrackerLabel != null) {
                                                id = 2131362776;
                                                TextView tvTrackerValue = (TextView) ViewBinder.findChildView(root, 2131362776);
                                                if (tvTrackerValue != null) {
                                                id = 2131362802;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362802) != null) {
                                                id = 2131362825;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362825) != null) {
                                                id = 2131362839;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362839) != null) {
                                                id = 2131362849;
                                                if ((TextView) ViewBinder.findChildView(root, 2131362849) != null) {
                                                ConstraintLayout rootLayout;
                                                // Only the views the binding needs are kept in
                                                // locals; the rest are checked for presence and then
                                                // dropped. The root is cast to ConstraintLayout, so
                                                // the layout's root must be one.
                                                this.binding = new TorrentDetailsBinding(rootLayout = (ConstraintLayout) root,
                                                        lvBytesPeers, lvDateAdd, lvPieces, lvPlanned,
                                                        tvBandwidthUpLabel, tvBandwidthUpValue, tvCreatedBy, tvDownloadSwarmValue, tvLastActive,
                                                        tvLeft, tvProgressValue, tvRawStatus, tvResource, tvSeedingTimeValue,
                                                        tvTrackerLabel, tvTrackerValue);
                                                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                return rootLayout;
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check; the message names the missing view by its resource
        // name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views are not held; a later onCreateView builds a new binding.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This reads _mainHandler; mainHandler points at the same handler once onActivityCreated
        // has run.
        Handler handler = this._mainHandler;
        if (handler != null) {
            // Removes a still-pending run of the poll runnable, so none runs while paused until
            // the next onResume posts it again.
            handler.removeCallbacks(this.refreshRunnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        Handler handler = this._mainHandler;
        if (handler != null) {
            // Posted with no delay, so the runnable runs on a later pass of the main loop after
            // each resume.
            handler.post(this.refreshRunnable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Arguments without a taskId key count as absent, which leaves taskId at 0 and skips the
        // load.
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            if (!arguments.containsKey("taskId")) {
                arguments = null;
            }

            if (arguments != null) {
                // getInt gives 0 when the value isn't an int, which then disables loading.
                this.taskId = arguments.getInt("taskId");
                String type = arguments.getString("taskType");
                String string = type != null ? type : "";
                this.taskType = string;

                // The first request is made here once the view exists; later loads come through
                // refresh.
                this.loadTaskDetail();
            }
        }

    }

    public final void loadTaskDetail() {
        try {
            // With taskId 0 the whole method does nothing.
            if (this.taskId != 0)  {
                JSONObject params = new JSONObject();
                // The id is sent as a string; for example, taskId 42 is sent as "42".
                params.put("task_id", String.valueOf(this.taskId));
                final RepeaterApi api = RepeaterApi.shared;
                // Captured before the request, so both handlers get the session the request was
                // made under.
                final long requestSessionId = api.session.id;
                // look up the model's "ver_min" field
                Field[] declaredFields = ApiResultTaskDetailGet.class.getDeclaredFields();
                Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
                // A linear scan by name; minVerField stays null when no field is named ver_min,
                // and the version check is then skipped.
                int length = declaredFields.length;
                int index = 0;
                Field minVerField;
                while (true) {
                    if (index >= length) {
                        minVerField = null;
                        break;
                    }
                    minVerField = declaredFields[index];
                    if (Intrinsics.areEqual(minVerField.getName(), "ver_min")) {
                        break;
                    }
                    index++;
                }
                if (minVerField != null) {
                    // Only a String result takes part in the check; any other value, null
                    // included, skips it.
                    Object minVer = StringResources.readField(minVerField, true, ApiResultTaskDetailGet.class);
                    // if version is too low
                    if (minVer instanceof String) {
                        String minVersion = (String) minVer;
                        // The request is blocked only when both versions are non-blank and
                        // isAtLeast rejects the server version against the minimum; a blank server
                        // version always lets the request through.
                        if (!StringsKt.isBlank(minVersion) && !StringsKt.isBlank(api.session.version)
                                && !VersionComparator.isAtLeast(api.session.version, minVersion)) {
                            // Replaces the min_ver placeholder in the resolved string with the
                            // required version.
                            String message = StringResources.replace(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", minVersion);
                            // The toast needs an activity, so it is skipped while detached; the
                            // request is refused either way.
                            if (isAdded()) {
                                Toast.makeText(this.getActivity(), message, Toast.LENGTH_LONG).show();
                            }

                            // Returns without a request, so while the server stays too old each
                            // refresh shows the toast again.
                            return;
                        }
                    }
                }
                // invoke the API
                api.enqueueRequest(
                        "task/detail/get",
                        params,
                        new TaskDetailResponseHandler(api, requestSessionId, this, 0),
                        new TaskDetailResponseHandler(api, requestSessionId, this, 1),
                        "api",
                        true
                );
                return;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked JSONException that put can raise, is rethrown
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void refresh() {
        // Refresh notifications that arrive while the fragment is not added are ignored.
        if (this.isAdded()) {
            this.loadTaskDetail();
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /** isAdded() under the name the reply handlers call: the fragment is attached to its activity. */
    public final boolean isAttached() {
        return isAdded();
    }

    /** requireContext() under the name the reply handlers call. */
    public final android.content.Context requireHostContext() {
        // Throws IllegalStateException when the fragment has no context.
        return requireContext();
    }
}
