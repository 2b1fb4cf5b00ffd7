/*
 * Shows the status of one task. onViewCreated reads taskId and taskType from the fragment
 * arguments and sends a task/status/get request. onResume posts pollRunnable to the main-thread
 * handler, onPause removes it, and refresh repeats the request while the fragment is attached.
 * onCreate must run before onResume or onPause because it creates mainHandler. A ver_min field
 * found by reflection on ApiResultTaskStatusGet can block each request with a toast when the
 * server version is too old. The binding exists only between onCreateView and onDestroyView.
 */
package app.home.callbacks;

import app.ads.StringResolver;
import app.connection.DispatchRunnable;
import app.databinding.TorrentInfoBinding;
import app.models.ApiResultTaskStatusGet;
import app.models.NativeState;
import app.models.Refreshable;
import app.settings.RepeaterApi;
import app.util.StringResources;
import versions.VersionComparator;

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
import kotlin.jvm.internal.Intrinsics;

public final class TaskStatusFragment extends androidx.fragment.app.Fragment implements Refreshable {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; any code writing to the views must check it first.
     */
    public TorrentInfoBinding binding;
    /**
     * Created in onCreate on the main looper; onPause and onResume go through
     * Intrinsics.throwUninitializedPropertyAccessException if it is still null.
     */
    public Handler mainHandler;
    /**
     * 0 means no task, and fetchTaskStatus then returns without a request. It keeps 0 when the
     * arguments lack a taskId key. It is read only in onViewCreated, so changed arguments take
     * effect only when the view is created again.
     */
    public int taskId;
    /**
     * Never null: onViewCreated stores an empty string when the taskType argument is absent or
     * null.
     */
    public String taskType = "";
    /**
     * Set to true on every onResume, before the poll is posted.
     */
    public boolean pollingActive;
    /**
     * 1000 ms is one second; refreshInterval is initialised from this field, so changing the
     * literal here changes both.
     */
    public final long pollIntervalMs = 1000L;
    /** Set until the poll has refreshed once, so a stopped task is still shown when the tab opens. */
    public boolean forceRefresh = true;
    /** pollIntervalMs under the name the poll (DispatchRunnable) reads. */
    public final long refreshInterval = pollIntervalMs;
    /**
     * One instance for the fragment's lifetime, built with 28 and this. Handler.removeCallbacks in
     * onPause removes only posts of this same object, so creating a new runnable per post would
     * leave queued polls behind after a pause.
     */
    public final DispatchRunnable pollRunnable = new DispatchRunnable(28, this);

    /**
     * Android recreates fragments through a public no-argument constructor, so task data comes
     * from the arguments Bundle, not from constructor parameters.
     */
    public TaskStatusFragment() {
    }

    /**
     * setText runs only when Intrinsics.areEqual(current text, newText) is false; newText is passed on as is,
     * so a null value reaches Intrinsics.areEqual.
     */
    public static void setTextIfChanged(TextView view, String newText) {
        // Compares the toString of the current text, so a styled CharSequence with the same
        // characters counts as unchanged and keeps its spans. For example, "3 MB" shown in bold
        // with newText "3 MB" skips setText.
        if (!Intrinsics.areEqual(view.getText().toString(), newText)) {
            view.setText(newText);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fragment requires super.onCreate from overriding lifecycle methods; it runs before the
        // handler is created.
        super.onCreate(savedInstanceState);
        // Bound to the main looper so the posted poll runs on the UI thread, where the binding's
        // views may be touched.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Registers this fragment with the shared NativeState trackerListeners, passing it as both
        // arguments.
        NativeState.INSTANCE.trackerListeners.add(this, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment manager attaches the returned root, and container
        // only supplies layout parameters.
        View inflate = inflater.inflate(2131558493, container, false);
        // i always holds the id being checked. When a result is null, the nested ifs fall through
        // with i unchanged, so the exception after the chain names exactly that id. For example,
        // if the check right after i becomes 2131362342 fails, the message names that resource.
        int i = 2131362335;
        // Results that are only compared with null are still required: a null one aborts view
        // creation. The casts to LinearLayout or TextView throw ClassCastException if the view
        // under that id has another type.
        if (((LinearLayout) L8.g_2.G(inflate, 2131362335)) != null) {
            i = 2131362342;
            if (((LinearLayout) L8.g_2.G(inflate, 2131362342)) != null) {
                i = 2131362343;
                if (((LinearLayout) L8.g_2.G(inflate, 2131362343)) != null) {
                    i = 2131362347;
                    if (((LinearLayout) L8.g_2.G(inflate, 2131362347)) != null) {
                        i = 2131362348;
                        if (((LinearLayout) L8.g_2.G(inflate, 2131362348)) != null) {
                            i = 2131362349;
                            if (((LinearLayout) L8.g_2.G(inflate, 2131362349)) != null) {
                                i = 2131362350;
                                // Kept results such as this one become TorrentInfoBinding
                                // constructor arguments; the others are checked and then dropped.
                                LinearLayout linearLayout = (LinearLayout) L8.g_2.G(inflate, 2131362350);
                                if (linearLayout != null) {
                                    i = 2131362351;
                                    if (((LinearLayout) L8.g_2.G(inflate, 2131362351)) != null) {
                                        i = 2131362352;
                                        if (((LinearLayout) L8.g_2.G(inflate, 2131362352)) != null) {
                                            i = 2131362353;
                                            LinearLayout linearLayout2 = (LinearLayout) L8.g_2.G(inflate, 2131362353);
                                            if (linearLayout2 != null) {
                                                i = 2131362354;
                                                LinearLayout linearLayout3 = (LinearLayout) L8.g_2.G(inflate, 2131362354);
                                                if (linearLayout3 != null) {
                                                    i = 2131362358;
                                                    if (((LinearLayout) L8.g_2.G(inflate, 2131362358)) != null) {
                                                        i = 2131362359;
                                                        if (((LinearLayout) L8.g_2.G(inflate, 2131362359)) != null) {
                                                            i = 2131362360;
                                                            if (((LinearLayout) L8.g_2.G(inflate, 2131362360)) != null) {
                                                                i = 2131362361;
                                                                if (((LinearLayout) L8.g_2.G(inflate, 2131362361)) != null) {
                                                                    i = 2131362363;
                                                                    if (((LinearLayout) L8.g_2.G(inflate, 2131362363)) != null) {
                                                                        i = 2131362365;
                                                                        if (((LinearLayout) L8.g_2.G(inflate, 2131362365)) != null) {
                                                                            i = 2131362366;
                                                                            if (((LinearLayout) L8.g_2.G(inflate, 2131362366)) != null) {
                                                                                i = 2131362368;
                                                                                if (((LinearLayout) L8.g_2.G(inflate, 2131362368)) != null) {
                                                                                    i = 2131362369;
                                                                                    if (((LinearLayout) L8.g_2.G(inflate, 2131362369)) != null) {
                                                                                        i = 2131362370;
                                                                                        if (((LinearLayout) L8.g_2.G(inflate, 2131362370)) != null) {
                                                                                            i = 2131362750;
                                                                                            // From here the chain checks TextView results with
                                                                                            // the same pattern, storing the kept ones in
                                                                                            // textView to textView17 in lookup order.
                                                                                            if (((TextView) L8.g_2.G(inflate, 2131362750)) != null) {
                                                                                                i = 2131362751;
                                                                                                TextView textView = (TextView) L8.g_2.G(inflate, 2131362751);
                                                                                                if (textView != null) {
                                                                                                    i = 2131362777;
                                                                                                    if (((TextView) L8.g_2.G(inflate, 2131362777)) != null) {
                                                                                                        i = 2131362778;
                                                                                                        TextView textView2 = (TextView) L8.g_2.G(inflate, 2131362778);
                                                                                                        if (textView2 != null) {
                                                                                                            i = 2131362779;
                                                                                                            if (((TextView) L8.g_2.G(inflate, 2131362779)) != null) {
                                                                                                                i = 2131362780;
                                                                                                                TextView textView3 = (TextView) L8.g_2.G(inflate, 2131362780);
                                                                                                                if (textView3 != null) {
                                                                                                                    i = 2131362803;
                                                                                                                    if (((TextView) L8.g_2.G(inflate, 2131362803)) != null) {
                                                                                                                        i = 2131362804;
                                                                                                                        TextView textView4 = (TextView) L8.g_2.G(inflate, 2131362804);
                                                                                                                        if (textView4 != null) {
                                                                                                                            i = 2131362823;
                                                                                                                            if (((TextView) L8.g_2.G(inflate, 2131362823)) != null) {
                                                                                                                                i = 2131362824;
                                                                                                                                TextView textView5 = (TextView) L8.g_2.G(inflate, 2131362824);
                                                                                                                                if (textView5 != null) {
                                                                                                                                    i = 2131362826;
                                                                                                                                    TextView textView6 = (TextView) L8.g_2.G(inflate, 2131362826);
                                                                                                                                    if (textView6 != null) {
                                                                                                                                        i = 2131362827;
                                                                                                                                        TextView textView7 = (TextView) L8.g_2.G(inflate, 2131362827);
                                                                                                                                        if (textView7 != null) {
                                                                                                                                            i = 2131362828;
                                                                                                                                            if (((TextView) L8.g_2.G(inflate, 2131362828)) != null) {
                                                                                                                                                i = 2131362829;
                                                                                                                                                TextView textView8 = (TextView) L8.g_2.G(inflate, 2131362829);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = 2131362830;
                                                                                                                                                    TextView textView9 = (TextView) L8.g_2.G(inflate, 2131362830);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = 2131362831;
                                                                                                                                                        TextView textView10 = (TextView) L8.g_2.G(inflate, 2131362831);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            i = 2131362837;
                                                                                                                                                            if (((TextView) L8.g_2.G(inflate, 2131362837)) != null) {
                                                                                                                                                                i = 2131362838;
                                                                                                                                                                TextView textView11 = (TextView) L8.g_2.G(inflate, 2131362838);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i = 2131362840;
                                                                                                                                                                    if (((TextView) L8.g_2.G(inflate, 2131362840)) != null) {
                                                                                                                                                                        i = 2131362841;
                                                                                                                                                                        TextView textView12 = (TextView) L8.g_2.G(inflate, 2131362841);
                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                            i = 2131362847;
                                                                                                                                                                            if (((TextView) L8.g_2.G(inflate, 2131362847)) != null) {
                                                                                                                                                                                i = 2131362848;
                                                                                                                                                                                TextView textView13 = (TextView) L8.g_2.G(inflate, 2131362848);
                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                    i = 2131362850;
                                                                                                                                                                                    if (((TextView) L8.g_2.G(inflate, 2131362850)) != null) {
                                                                                                                                                                                        i = 2131362851;
                                                                                                                                                                                        TextView textView14 = (TextView) L8.g_2.G(inflate, 2131362851);
                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                            i = 2131362856;
                                                                                                                                                                                            if (((TextView) L8.g_2.G(inflate, 2131362856)) != null) {
                                                                                                                                                                                                i = 2131362857;
                                                                                                                                                                                                TextView textView15 = (TextView) L8.g_2.G(inflate, 2131362857);
                                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                                    i = 2131362858;
                                                                                                                                                                                                    TextView textView16 = (TextView) L8.g_2.G(inflate, 2131362858);
                                                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                                                        i = 2131362859;
                                                                                                                                                                                                        TextView textView17 = (TextView) L8.g_2.G(inflate, 2131362859);
                                                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                                                            // Reached only when every check passed. The inflated
                                                                                                                                                                                                            // root must be a ConstraintLayout or this cast
                                                                                                                                                                                                            // throws ClassCastException.
                                                                                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                                            // Argument order matters: the root, the three kept
                                                                                                                                                                                                            // LinearLayouts, then textView to textView17 in
                                                                                                                                                                                                            // lookup order. Swapping two locals would bind the
                                                                                                                                                                                                            // wrong view to a binding field without any error.
                                                                                                                                                                                                            this.binding = new TorrentInfoBinding(constraintLayout, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17);
                                                                                                                                                                                                            // The returned root becomes the fragment's view and
                                                                                                                                                                                                            // is handed to onViewCreated next.
                                                                                                                                                                                                            return constraintLayout;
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
        // Runs only when some check failed. getResourceName throws Resources.NotFoundException if
        // i is not a known resource id, which would replace the NullPointerException below.
        String resourceName = inflate.getResources().getResourceName(i);
        // The prefix is joined to the resource name. A layout missing one required view therefore
        // makes onCreateView throw instead of returning a partially bound view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view, for example on the back stack, so dropping the
        // binding releases the destroyed views. Code running after this sees null.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler handler = this.mainHandler;
        if (handler != null) {
            // Removes any pending post of pollRunnable from the main queue, so none is left
            // waiting after onPause; onResume posts it again.
            handler.removeCallbacks(this.pollRunnable);
        } else {
            // mainHandler is set only in E. If Intrinsics.throwUninitializedPropertyAccessException returns, "throw null" raises a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.pollingActive = true;
        Handler handler = this.mainHandler;
        if (handler != null) {
            // The post runs pollRunnable on a later turn of the main loop, after onResume has
            // returned, not inside this call.
            handler.post(this.pollRunnable);
        } else {
            // Same guard as in onPause: resuming before onCreate has set mainHandler throws
            // instead of posting.
            Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments may be absent; then taskId stays 0, taskType stays empty, and no request is
        // sent here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A Bundle without taskId is handled like no Bundle at all: bundle becomes null so the
            // single check below skips both cases.
            if (!bundle.containsKey("taskId")) {
                bundle = null;
            }
            if (bundle != null) {
                // Bundle.getInt returns 0 when the value under taskId is not an int, and 0 again
                // means no request.
                this.taskId = bundle.getInt("taskId");
                // Bundle.getString returns null for a missing key, a null value or a non-String
                // value, and all three end up as the empty string.
                String string = bundle.getString("taskType");
                this.taskType = string == null ? "" : string;
                // The first fetch happens here, once the view exists and before onResume posts the
                // poll.
                fetchTaskStatus();
            }
        }
    }

    /**
     * Builds the request body, applies the server version check and hands the request to the
     * shared RepeaterApi. Replies arrive later through the two ServersResponseCallback objects,
     * not through a return value.
     */
    public final void fetchTaskStatus() {
        try {
            // 0 is the unset value left when no taskId argument was read.
            if (this.taskId == 0) {
                return;
            }
            // A fresh body for every call; nothing is shared between polls.
            JSONObject jSONObject = new JSONObject();
            // The id is sent as a string: taskId 42 gives the body {"task_id":"42"}.
            jSONObject.put("task_id", String.valueOf(this.taskId));
            // The shared client supplies both the session fields read below and the request queue.
            RepeaterApi repeaterApi = RepeaterApi.shared;
            // The session id is read before the request is queued and given to both callbacks.
            // They carry the session that was current when the request was made.
            long j = repeaterApi.session.id;
            // Looks for a declared field named ver_min on ApiResultTaskStatusGet. If the class has
            // none, field stays null, the version check is skipped and the request is always sent.
            Field[] declaredFields = ApiResultTaskStatusGet.class.getDeclaredFields();
            Field field = null;
            for (Field field2 : declaredFields) {
                if (Intrinsics.areEqual(field2.getName(), "ver_min")) {
                    field = field2;
                }
            }
            // Skip the request when the server is older than the minimum version the result type needs.
            if (field != null) {
                // Any non-String result here, including null, lets the request through.
                Object fieldValue = StringResources.getFieldValue(field, true, ApiResultTaskStatusGet.class);
                // The request is blocked only when fieldValue is a String, kotlin.text.StringsKt.isBlank is false for
                // both it and serverVersion, and VersionComparator.isAtLeast is false.
                if ((fieldValue instanceof String) && !kotlin.text.StringsKt.isBlank((String) fieldValue) && !kotlin.text.StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, (String) fieldValue)) {
                    // The message comes from a string resource, with the required version passed
                    // under the key min_ver.
                    String format = StringResources.format(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", (String) fieldValue);
                    // Toasts only while attached, because getActivity supplies the Context;
                    // duration 1 is Toast.LENGTH_LONG.
                    if (isAdded()) {
                        Toast.makeText(getActivity(), format, 1).show();
                        return;
                    }
                    // When detached the method still returns here, so a blocked request is dropped
                    // without any message.
                    return;
                }
            }
            // Sends task/status/get with the body built above. The two ServersResponseCallback
            // instances differ only in their last argument, 0 and 1, and both receive the session
            // id j and this fragment.
            repeaterApi.enqueueRequest("task/status/get", jSONObject, new ServersResponseCallback(repeaterApi, j, this, 0), new ServersResponseCallback(repeaterApi, j, this, 1), "api", true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void refresh() {
        // A detached fragment sends nothing, so a refresh that arrives after the fragment has left
        // its activity has no effect.
        if (isAdded()) {
            fetchTaskStatus();
        }
    }

    // Rethrows a checked exception (such as from JSONObject.put) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th); the method
        // never returns.
        throw (T) thrown;
    }

    /** isAdded() under the name the reply handlers call: the fragment is attached to its activity. */
    public final boolean isAttached() {
        return isAdded();
    }

    /** requireContext() under the name the reply handlers call. */
    public final android.content.Context requireHostContext() {
        // Throws IllegalStateException when the fragment is not attached, so callers check
        // isAttached first.
        return requireContext();
    }
}
