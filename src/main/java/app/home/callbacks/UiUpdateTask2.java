/*
 * Applies the outcome of one asynchronous request to the UI, with a kind field choosing one of
 * eight branches in run(). Kinds 0 to 6 follow one pattern: drop the job if its session stamp is
 * no longer current, decode the raw JSON reply for its common version field and update the
 * session, then either toast the error text, store the parsed reply in AppStore and refresh the
 * owning fragment, or toast a generic failure when no reply was parsed. Kind 7 checks only the
 * session and forwards three FeedItems to RssFeedItemsFragment.showResultToast. The default
 * branch, reached by the kind 8 job, marks a pending future as timed out while holding a lock.
 * Each constructor decides which object every generic field holds, so a job must run with the kind
 * its constructor set.
 */
package app.home.callbacks;
import kotlin.text.StringsKt;

import app.ads.StringResolver;
import app.models.AppStore;
import app.models.ApiResultCommon;
import app.models.ApiResultRssFeedAdd;
import app.models.ApiResultTaskConnectionsGet;
import app.models.ApiResultTaskDetailGet;
import app.models.ApiResultTaskPeersGet;
import app.models.ApiResultTaskServersGet;
import app.models.ApiResultTaskStatusGet;
import app.models.ApiResultTaskTrackersGet;
import app.models.FeedList;
import app.models.CounterBlock;
import app.models.TaskDetail;
import app.models.TaskList;
import app.models.TaskStatus;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import android.app.Activity;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.AddFeedFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.vn;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.TorrentInfoBinding;
import androidx.fragment.app.Fragment;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import refs.FeedItem;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.util.StringResources;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Job whose seven fields mean different things for each kind; run() casts every field to the type
 * that kind's constructor stored, so pairing a kind with the wrong constructor fails with a
 * ClassCastException when the job runs.
 */
public final class UiUpdateTask2 implements Runnable {
    /**
     * Chooses the branch in run(): 0 to 7 have their own cases, and any other value, including the
     * 8 set by the timeout constructor, goes to the default branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 7 this is the RepeaterApi whose isCurrentSession check gates the job; for the
     * timeout job it is the vn handler whose members are called in the default branch.
     */
    public final Object target;
    /**
     * For kinds 0 to 7 this is the session stamp given to isCurrentSession and session.update; for
     * the timeout job it is a start value that run() subtracts from SystemClock.elapsedRealtime().
     */
    public final long timestamp;
    /**
     * Kinds 0 to 6 store an ObjectRef whose element is the error text tested with isBlank; kind 7
     * stores the first FeedItem; the timeout job stores the object the default branch synchronizes
     * on.
     */
    public final Object data;
    /**
     * Kinds 0 to 6 store an ObjectRef holding the parsed, kind-specific reply or null; kind 7
     * stores the second FeedItem; the timeout job stores the tf future that gets completed with
     * FALSE.
     */
    public final Object result;
    /**
     * Kinds 0 to 6 store the raw JSON reply text decoded for its version; kind 7 stores the third
     * FeedItem; the timeout job stores the key string passed to each timeout call.
     */
    public final Serializable payload;
    /**
     * The fragment that receives the result for kinds 0 to 7, or the Et request for the timeout
     * job.
     */
    public final Object owner;

    /**
     * Builds the kind 8 timeout job, placing handler, lock, future, key and request in target,
     * data, result, payload and owner; timestamp must come from SystemClock.elapsedRealtime(),
     * because run() subtracts it from that clock.
     */
    public UiUpdateTask2(long timestamp, tf future, vn handler, Et request, Object lock, String v) {
        this.kind = 8; this.target = handler; this.data = lock; this.result = future; this.payload = v; this.timestamp = timestamp; this.owner = request;
    }

    /**
     * Builds a job for kinds 0 to 6, which all read data and result as ObjectRef holders and
     * payload as JSON text. resultHolder goes into data and dataHolder into result, so the
     * ObjectRef holding the error text must be passed as resultHolder. The fragment must match the
     * kind: 0 ConnectionsFragment, 1 TaskDetailFragment, 2 PeersFragment, 3 ServersFragment, 4
     * TaskStatusFragment, 5 TaskTrackersFragment, 6 AddFeedFragment.
     */
    public UiUpdateTask2(RepeaterApi api, long timestamp, ObjectRef resultHolder, ObjectRef dataHolder,
                         String v, Fragment fragment, int theType) {
        this.kind = theType; this.target = api; this.timestamp = timestamp; this.data = resultHolder; this.result = dataHolder; this.payload = v; this.owner = fragment;
    }

    /**
     * Builds the kind 7 job; run() later passes the three FeedItems to showResultToast in the
     * order data, result, payload, which is the order of the resultHolder, dataHolder and feedEl
     * parameters here.
     */
    public UiUpdateTask2(RepeaterApi api, long timestamp, String v, FeedItem resultHolder, FeedItem dataHolder,
                         FeedItem feedEl, RssFeedItemsFragment fragment) {
        this.kind = 7; this.target = api; this.timestamp = timestamp; this.data = resultHolder; this.result = dataHolder; this.payload = feedEl; this.owner = fragment;
    }

    /** Kind 7 from the error callback's three counters, each wrapped as the FeedItem the job carries. */
    public UiUpdateTask2(RepeaterApi api, long timestamp, String v, kotlin.jvm.internal.Ref.IntRef resultHolder,
                         kotlin.jvm.internal.Ref.IntRef dataHolder, kotlin.jvm.internal.Ref.IntRef feedEl, RssFeedItemsFragment fragment) {
        // Delegating to the FeedItem constructor keeps kind 7 and the field layout defined in one
        // place for both overloads.
        this(api, timestamp, v, new FeedItem(resultHolder), new FeedItem(dataHolder), new FeedItem(feedEl), fragment);
    }

    /**
     * Every case ends in return, so no branch falls through into the next, and the order of the
     * cases has no effect.
     */
    @Override
    public final void run() {
        // Each kind applies the response of one request type to its fragment; kind 8 handles a request timeout.
        switch(this.kind) {
            // Kind 0 applies a connections reply to a ConnectionsFragment; kinds 1 to 6 repeat the
            // same session, decode, error and fallback steps with their own reply type and
            // fragment.
            case 0:
                var resultHolder = (RepeaterApi)this.target;
                long resultHolder_debug = this.timestamp;
                // When the stamp no longer matches the current session, the job returns before it
                // touches the session version, TaskList, AppStore or the fragment.
                if (!resultHolder.isCurrentSession(resultHolder_debug)){
                    return;
                } else {
                    Object apiResult7;
                    String dataHolder_debug = (String)this.payload;
                    try {
                        // The raw reply is decoded only for its common fields; any Throwable, such
                        // as one from malformed JSON or a failed cast, is turned into a kotlin
                        // Result Failure so it does not escape run().
                        apiResult7 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), dataHolder_debug);
                    } catch (Throwable e) {
                        apiResult7 = ResultKt.createFailure(e);
                    }
                    // Only a successful decode updates the session version, paired with this job's
                    // stamp; a Failure skips the update, but the error and data handling below
                    // still run.
                    if (!(apiResult7 instanceof Failure)) {
                        ApiResultCommon apiResult0_debug = (ApiResultCommon) apiResult7;
                        resultHolder.session.update(apiResult0_debug.version, resultHolder_debug);
                    }

                    var dataHolder = (ConnectionsFragment)this.owner;
                    var feedItem = (ObjectRef)this.data;
                    // Starts empty and stays empty when JniHelper has no activity, so in that case
                    // any toast below shows an empty string.
                    String message = "";

                    // A non-blank error text takes precedence over any parsed reply, so the store
                    // is left unchanged; for example, the element "refused" is passed as the one
                    // argument for resource 2132017333.
                    if (!StringsKt.isBlank((CharSequence)feedItem.element)) {
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(new Object[]{feedItem.element}, 1, activity, 2132017333, "getString(...)");
                        }
                        // Toast length 1 is Toast.LENGTH_LONG; the toast is skipped while the
                        // fragment is not attached.
                        if (dataHolder.isAttached()) {
                            Toast.makeText(dataHolder.getActivity(), (CharSequence)message, 1).show();
                        }
                    } else {
                        var dataRef = (ObjectRef)this.result;
                        // With a blank error text, a null element means no reply was parsed, and
                        // that case falls through to the generic failure toast.
                        if (dataRef.element != null) {
                            ApiResultTaskConnectionsGet apiResult1_debug = (ApiResultTaskConnectionsGet)dataRef.element;
                            TaskList tlist = TaskList.EMPTY;
                            // The reply's task is put into the shared TaskList.EMPTY instance
                            // before the kind-specific data is stored; kinds 0 to 5 all do this,
                            // and kind 6 does not.
                            tlist.putTask(apiResult1_debug.task);

                            AppStore appStore7 = AppStore.instance;
                            List connections = apiResult1_debug.connections;
                            // The store is written even when the fragment is detached; only the
                            // adapter refresh below depends on attachment.
                            appStore7.categories = connections;
                            if (dataHolder.isAttached()) {
                                // The fragment reads the list back from AppStore.categories rather
                                // than from the reply, then notifies its adapter.
                                dataHolder.items = AppStore.instance.categories;
                                dataHolder.adapter.notifyChanged();
                            }
                        } else {
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                // Resource 2132017236 takes no arguments and is shown when there
                                // is neither an error text nor a parsed reply.
                                message = StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)");
                            }
                            if (dataHolder.isAttached()) {
                                Toast.makeText(dataHolder.getActivity(), (CharSequence)message, 1).show();
                            }
                        }
                    }
                }
                return;

            // Kind 2 follows the kind 0 steps for a PeersFragment but stores two values from the
            // reply instead of one.
            case 2:
                var resultHolder2 = (RepeaterApi)this.target;
                long resultHolder2_debug = this.timestamp;
                // A stale session stamp ends the job with no version update, store write or toast.
                if (!resultHolder2.isCurrentSession(resultHolder2_debug)) {
                    return;
                } else {
                    Object apiResult7_2;
                    String dataHolder_debug_2 = (String)this.payload;
                    try {
                        // A decode failure is captured as a Failure and only skips the version
                        // update below.
                        apiResult7_2 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), dataHolder_debug_2);
                    } catch (Throwable e) {
                        apiResult7_2 = ResultKt.createFailure(e);
                    }
                    if (!(apiResult7_2 instanceof Failure)) {
                        ApiResultCommon apiResult0_debug = (ApiResultCommon)apiResult7_2;
                        resultHolder2.session.update(apiResult0_debug.version, resultHolder2_debug);
                    }

                    var dataHolder2 = (PeersFragment)this.owner;
                    var feedItem2 = (ObjectRef)this.data;
                    String message = "";

                    // The error text takes precedence, and AppStore.peers and trackerState keep
                    // their previous values on this path.
                    if (!StringsKt.isBlank((CharSequence)feedItem2.element)) {
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(new Object[]{feedItem2.element}, 1, activity, 2132017333, "getString(...)");
                        }
                        if (dataHolder2.isAttached()) {
                            Toast.makeText(dataHolder2.getActivity(), (CharSequence)message, 1).show();
                        }

                    } else {
                        var dataRef2 = (ObjectRef)this.result;
                        if (dataRef2.element != null) {
                            ApiResultTaskPeersGet apiResult1_debug_2 = (ApiResultTaskPeersGet)dataRef2.element;
                            TaskList tlist = TaskList.EMPTY;
                            // Like every list kind, the reply's task is recorded in TaskList.EMPTY
                            // before the peer data is stored.
                            tlist.putTask(apiResult1_debug_2.task);

                            AppStore appStore7_2 = AppStore.instance;
                            List peers = apiResult1_debug_2.peers;
                            // Peers go into AppStore.peers and peerCount into
                            // AppStore.trackerState, both written before the attachment check, so
                            // a detached fragment still leaves the store updated.
                            appStore7_2.peers = peers;

                            appStore7_2 = AppStore.instance;
                            CounterBlock peerCount = apiResult1_debug_2.peerCount;
                            appStore7_2.trackerState = peerCount;

                            // Both values are read back from AppStore, so items and peerStore come
                            // from the same reply before the adapter is notified.
                            if (dataHolder2.isAttached()) {
                                appStore7_2 = AppStore.instance;
                                dataHolder2.items = appStore7_2.peers;
                                dataHolder2.peerStore = appStore7_2.trackerState;
                                dataHolder2.adapter.notifyChanged();
                            }

                        } else {
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                // Generic failure text for a blank error with no parsed peers
                                // reply.
                                message = StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)");
                            }
                            if (dataHolder2.isAttached()) {
                                Toast.makeText(dataHolder2.getActivity(), (CharSequence)message, 1).show();
                            }
                        }
                    }
                }
                return;

            // Kind 3 handles a servers reply for a ServersFragment with the same session, decode
            // and error flow as kind 0.
            case 3:
                var resultHolder3 = (RepeaterApi)this.target;
                long resultHolder3_debug = this.timestamp;
                // A stale session stamp ends the job without changes.
                if (!resultHolder3.isCurrentSession(resultHolder3_debug)) {
                    return;
                } else {

                    Object apiResult7_3;
                    String dataHolder_debug_3 = (String)this.payload;
                    try {
                        // As in the other kinds, decoding here is only for the session version and
                        // cannot stop the rest of the branch.
                        apiResult7_3 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), dataHolder_debug_3);
                    } catch (Throwable e) {
                        apiResult7_3 = ResultKt.createFailure(e);
                    }
                    if (!(apiResult7_3 instanceof Failure)) {
                        ApiResultCommon apiResult0_debug = (ApiResultCommon)apiResult7_3;
                        resultHolder3.session.update(apiResult0_debug.version, resultHolder3_debug);
                    }

                    var dataHolder3 = (ServersFragment)this.owner;
                    var feedItem3 = (ObjectRef)this.data;
                    String message = "";

                    // A non-blank error text is shown in place of the servers list, and the store
                    // is left as it was.
                    if (!StringsKt.isBlank((CharSequence)feedItem3.element)) {
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(new Object[]{feedItem3.element}, 1, activity, 2132017333, "getString(...)");
                        }
                        if (dataHolder3.isAttached()) {
                            Toast.makeText(dataHolder3.getActivity(), (CharSequence)message, 1).show();
                        }

                    } else {
                        var dataRef3 = (ObjectRef)this.result;
                        if (dataRef3.element != null) {
                            ApiResultTaskServersGet apiResult1_debug_3 = (ApiResultTaskServersGet)dataRef3.element;
                            TaskList tlist = TaskList.EMPTY;
                            tlist.putTask(apiResult1_debug_3.task);

                            AppStore appStore7_3 = AppStore.instance;
                            List servers = apiResult1_debug_3.servers;
                            // The servers list is stored in AppStore.labels, and the attached
                            // fragment reads its items from there.
                            appStore7_3.labels = servers;

                            if (dataHolder3.isAttached()) {
                                dataHolder3.items = AppStore.instance.labels;
                                dataHolder3.adapter.notifyChanged();
                            }

                        } else {
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                // Generic failure text for a blank error with no parsed servers
                                // reply.
                                message = StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)");
                            }
                            if (dataHolder3.isAttached()) {
                                Toast.makeText(dataHolder3.getActivity(), (CharSequence)message, 1).show();
                            }
                        }
                    }
                }
                return;

            // Kind 1 fills the TaskDetailFragment's views from a task detail reply, with a layout
            // that depends on the fragment's taskType.
            case 1:
                var resultHolder1 = (RepeaterApi)this.target;
                long resultHolder1_debug = this.timestamp;
                // A stale session stamp ends the job before any view or store change.
                if (!resultHolder1.isCurrentSession(resultHolder1_debug)) {
                    return;
                } else {
                    Object apiResult7_1;
                    String dataHolder_debug_1 = (String)this.payload;
                    try {
                        // Decoding failures only skip the session version update.
                        apiResult7_1 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), dataHolder_debug_1);
                    } catch (Throwable e) {
                        apiResult7_1 = ResultKt.createFailure(e);
                    }
                    if (!(apiResult7_1 instanceof Failure)) {
                        ApiResultCommon apiResult0_debug = (ApiResultCommon)apiResult7_1;
                        resultHolder1.session.update(apiResult0_debug.version, resultHolder1_debug);
                    }

                    var dataHolder1 = (TaskDetailFragment)this.owner;
                    var feedItem1 = (ObjectRef)this.data;
                    String message = "";

                    // A non-blank error text is toasted, and the detail views keep their previous
                    // content.
                    if (!StringsKt.isBlank((CharSequence)feedItem1.element)) {
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(new Object[]{feedItem1.element}, 1, activity, 2132017333, "getString(...)");
                        }
                        if (dataHolder1.isAttached()) {
                            Toast.makeText(dataHolder1.getActivity(), (CharSequence)message, 1).show();
                        }

                    } else {
                        var dataRef1 = (ObjectRef)this.result;
                        if (dataRef1.element != null) {
                            ApiResultTaskDetailGet apiResult1_debug_1 = (ApiResultTaskDetailGet)dataRef1.element;
                            TaskList tlist = TaskList.EMPTY;
                            tlist.putTask(apiResult1_debug_1.task);

                            AppStore appStore7_1 = AppStore.instance;
                            TaskDetail taskDetail = apiResult1_debug_1.taskDetail;
                            // The detail goes into AppStore.filterState, and the views below read
                            // it back from there, but only while the fragment is attached.
                            appStore7_1.filterState = taskDetail;

                            if (dataHolder1.isAttached()) {
                                TaskDetail detail = AppStore.instance.filterState;
                                // The rows take the reply's task_detail fields in their order (AppInfo, this model's
                                // other name, lists the same slots in its constructor: url is infohash, updatedAt total_size).

                                if (Objects.equals(dataHolder1.taskType, "BT")) {
                                    // This branch runs only when taskType equals "BT" exactly; any
                                    // other value, including null, takes the download link layout
                                    // further down.
                                    String url = detail.infohash;
                                    String hash = detail.infohashV2;

                                    // When at least one hash is present, each empty one is
                                    // replaced by resource 2132017643; with no activity, the url
                                    // falls back to "" and the hash to message, which is still ""
                                    // on this path. Example: infohash "abc" with an empty
                                    // infohashV2 shows "abc" and the 2132017643 text.
                                    if (url.length() > 0 || hash.length() > 0) {
                                        rk binding = dataHolder1.binding;
                                        TextView urlView = (TextView) binding.j;
                                        if (url.length() == 0) {
                                            Activity activity = JniHelper.instance.activity;
                                            if (activity != null) {
                                                url = StringResources.getString(new Object[0], 0, activity, 2132017643, "getString(...)");
                                            } else {
                                                url = "";
                                            }
                                        }
                                        TaskDetailFragment.setTextIfChanged(urlView, url);
                                        binding = dataHolder1.binding;
                                        TextView hashView = (TextView) binding.k;
                                        if (hash.length() == 0) {
                                            Activity activity = JniHelper.instance.activity;
                                            hash = activity != null ? StringResources.getString(new Object[0], 0, activity, 2132017643, "getString(...)") : message;
                                        }
                                        TaskDetailFragment.setTextIfChanged(hashView, hash);
                                    } else {
                                        // Reached only when both hashes are empty, so the checks
                                        // below always take their empty-url, empty-hash arms, and
                                        // each view gets resource 2132017949, or "" when there is
                                        // no activity.
                                        rk binding = dataHolder1.binding;
                                        TextView urlView = (TextView) binding.j;
                                        String urlText;
                                        if (url.length() == 0) {
                                            if (hash.length() == 0) {
                                                Activity activity = JniHelper.instance.activity;
                                                if (activity != null) {
                                                    urlText = StringResources.getString(new Object[0], 0, activity, 2132017949, "getString(...)");
                                                } else {
                                                    urlText = "";
                                                }
                                            } else {
                                                Activity activity = JniHelper.instance.activity;
                                                if (activity != null) {
                                                    urlText = StringResources.getString(new Object[0], 0, activity, 2132017643, "getString(...)");
                                                } else {
                                                    urlText = "";
                                                }
                                            }
                                        } else {
                                            urlText = url;
                                        }
                                        TaskDetailFragment.setTextIfChanged(urlView, urlText);
                                        binding = dataHolder1.binding;
                                        TextView hashView = (TextView) binding.k;
                                        if (hash.length() == 0) {
                                            if (url.length() == 0) {
                                                Activity activity = JniHelper.instance.activity;
                                                if (activity != null) {
                                                    message = StringResources.getString(new Object[0], 0, activity, 2132017949, "getString(...)");
                                                }
                                            } else {
                                                Activity activity = JniHelper.instance.activity;
                                                if (activity != null) {
                                                    message = StringResources.getString(new Object[0], 0, activity, 2132017643, "getString(...)");
                                                }
                                            }
                                            hash = message;
                                        }
                                        TaskDetailFragment.setTextIfChanged(hashView, hash);
                                    }
                                    // The BT layout hides d and shows b, c and a; the other layout
                                    // does the reverse, so every refresh sets the visibility of
                                    // all four LinearLayouts.
                                    rk binding = dataHolder1.binding;
                                    ((LinearLayout) binding.d).setVisibility(View.GONE);
                                    binding = dataHolder1.binding;
                                    ((LinearLayout) binding.b).setVisibility(View.VISIBLE);
                                    binding = dataHolder1.binding;
                                    ((LinearLayout) binding.c).setVisibility(View.VISIBLE);
                                    binding = dataHolder1.binding;
                                    ((LinearLayout) binding.a).setVisibility(View.VISIBLE);

                                } else {
                                    // Tasks that are not BT show detail.downloadLink in binding.l
                                    // instead of the two hash values.
                                    rk binding = dataHolder1.binding;
                                    TaskDetailFragment.setTextIfChanged(
                                            (TextView) binding.l, detail.downloadLink);

                                    binding = dataHolder1.binding;
                                    ((LinearLayout) binding.d).setVisibility(View.VISIBLE);
                                    binding = dataHolder1.binding;
                                    ((LinearLayout) binding.b).setVisibility(View.GONE);
                                    binding = dataHolder1.binding;
                                    ((LinearLayout) binding.c).setVisibility(View.GONE);
                                    binding = dataHolder1.binding;
                                    ((LinearLayout) binding.a).setVisibility(View.GONE);
                                }

                                // These fields are set for every task type after the layout
                                // choice, so they refresh in both layouts.
                                rk binding = dataHolder1.binding;
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.m, detail.taskName);

                                binding = dataHolder1.binding;
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.o, detail.saveFolder);

                                binding = dataHolder1.binding;
                                TextView sizeView = (TextView) binding.p;
                                // totalSize is formatted as a byte size for the host context.
                                String var92 = Formatter.formatFileSize(dataHolder1.requireHostContext(), detail.totalSize);
                                // The formatted size replaces the text only through
                                // setTextIfChanged, like every other field here.
                                TaskDetailFragment.setTextIfChanged(sizeView, var92);

                                binding = dataHolder1.binding;
                                // fileNum, addedTime, finishTime, createdBy, creationTime and
                                // description are shown as the reply's strings, with no
                                // formatting.
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.n, detail.fileNum);

                                binding = dataHolder1.binding;
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.e, detail.addedTime);

                                binding = dataHolder1.binding;
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.i, detail.finishTime);

                                binding = dataHolder1.binding;
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.g, detail.createdBy);

                                binding = dataHolder1.binding;
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.f, detail.creationTime);

                                binding = dataHolder1.binding;
                                TaskDetailFragment.setTextIfChanged(
                                        (TextView) binding.h, detail.description);
                            }

                        } else {
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                // Generic failure text for a blank error with no parsed detail
                                // reply.
                                message = StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)");
                            }
                            if (dataHolder1.isAttached()) {
                                Toast.makeText(dataHolder1.getActivity(), (CharSequence)message, 1).show();
                            }
                        }
                    }
                }
                return;

            // Kind 5 handles a trackers reply for a TaskTrackersFragment with the shared session,
            // decode and error flow.
            case 5:
                var resultHolder5 = (RepeaterApi)this.target;
                long resultHolder5_debug = this.timestamp;

                // A stale session stamp ends the job without changes.
                if (!resultHolder5.isCurrentSession(resultHolder5_debug)) {
                    return;
                } else {
                    Object apiResult7_5;
                    String dataHolder_debug_5 = (String)this.payload;
                    try {
                        // The decode here feeds only the session version update that follows.
                        apiResult7_5 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), dataHolder_debug_5);
                    } catch (Throwable e) {
                        apiResult7_5 = ResultKt.createFailure(e);
                    }
                    if (!(apiResult7_5 instanceof Failure)) {
                        ApiResultCommon apiResult0_debug = (ApiResultCommon)apiResult7_5;
                        resultHolder5.session.update(apiResult0_debug.version, resultHolder5_debug);
                    }

                    var dataHolder5 = (TaskTrackersFragment)this.owner;
                    var feedItem5 = (ObjectRef)this.data;
                    String message = "";

                    // A non-blank error text is toasted, and AppStore.trackers is not written.
                    if (!StringsKt.isBlank((CharSequence)feedItem5.element)) {
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(new Object[]{feedItem5.element}, 1, activity, 2132017333, "getString(...)");
                        }
                        if (dataHolder5.isAttached()) {
                            Toast.makeText(dataHolder5.getActivity(), (CharSequence)message, 1).show();
                        }
                    } else {
                        var dataRef5 = (ObjectRef)this.result;
                        if (dataRef5.element != null) {
                            ApiResultTaskTrackersGet apiResult1_debug_5 = (ApiResultTaskTrackersGet)dataRef5.element;
                            TaskList tlist = TaskList.EMPTY;
                            tlist.putTask(apiResult1_debug_5.task);

                            AppStore appStore7_5 = AppStore.instance;
                            List trackers = apiResult1_debug_5.trackers;
                            // Trackers are stored in AppStore.trackers and copied into the
                            // fragment's trackers field before its adapter is notified.
                            appStore7_5.trackers = trackers;

                            if (dataHolder5.isAttached()) {
                                dataHolder5.trackers = AppStore.instance.trackers;
                                dataHolder5.adapter.notifyChanged();
                            }
                        } else {
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                // Generic failure text for a blank error with no parsed trackers
                                // reply.
                                message = StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)");
                            }
                            if (dataHolder5.isAttached()) {
                                Toast.makeText(dataHolder5.getActivity(), (CharSequence)message, 1).show();
                            }
                        }
                    }
                }
                return;

            // Kind 4 fills TaskStatusFragment's TorrentInfoBinding from a task status reply,
            // choosing labels and rows by taskType.
            case 4:
                var resultHolder4 = (RepeaterApi)this.target;
                long resultHolder4_debug = this.timestamp;

                // A stale session stamp ends the job without changes.
                if (!resultHolder4.isCurrentSession(resultHolder4_debug)) {
                    return;
                } else {

                    Object apiResult7_4;
                    String dataHolder_debug_4 = (String)this.payload;
                    try {
                        // A decode failure only skips the version update.
                        apiResult7_4 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), dataHolder_debug_4);
                    } catch (Throwable e) {
                        apiResult7_4 = ResultKt.createFailure(e);
                    }
                    if (!(apiResult7_4 instanceof Failure)) {
                        ApiResultCommon apiResult0_debug = (ApiResultCommon)apiResult7_4;
                        resultHolder4.session.update(apiResult0_debug.version, resultHolder4_debug);
                    }

                    var dataHolder4 = (TaskStatusFragment)this.owner;
                    var feedItem4 = (ObjectRef)this.data;
                    String message = "";

                    // A non-blank error text is toasted, and the status views keep their previous
                    // content.
                    if (!StringsKt.isBlank((CharSequence)feedItem4.element)) {
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(new Object[]{feedItem4.element}, 1, activity, 2132017333, "getString(...)");
                        }
                        if (dataHolder4.isAttached()) {
                            Toast.makeText(dataHolder4.getActivity(), (CharSequence)message, 1).show();
                        }
                    } else {
                        var dataRef4 = (ObjectRef)this.result;
                        if (dataRef4.element != null) {
                            ApiResultTaskStatusGet apiResult1_debug_4 = (ApiResultTaskStatusGet)dataRef4.element;
                            TaskList tlist = TaskList.EMPTY;
                            tlist.putTask(apiResult1_debug_4.task);

                            AppStore appStore7_4 = AppStore.instance;
                            TaskStatus taskStatus = apiResult1_debug_4.taskStatus;
                            // The status goes into AppStore.sortState, which the attached fragment
                            // reads back below.
                            appStore7_4.sortState = taskStatus;

                            if (dataHolder4.isAttached()) {
                                TaskStatus state4_debug = AppStore.instance.sortState;

                                // Only taskType "BT" shows the hash and uploaded size and makes
                                // row1 to row3 visible; other types put the progress text in
                                // detailView and hide those rows.
                                if (Objects.equals(dataHolder4.taskType, "BT")) {
                                    TorrentInfoBinding binding = dataHolder4.binding;
                                    // The three labels come from StringResolver.getFormattedString
                                    // with no arguments, so the two layouts differ only in the
                                    // resource ids used.
                                    TaskStatusFragment.setTextIfChanged((TextView) binding.hashLabel, StringResolver.getFormattedString(new Object[0], 2132017687));
                                    binding = dataHolder4.binding;
                                    TaskStatusFragment.setTextIfChanged((TextView) binding.sizeLabel, StringResolver.getFormattedString(new Object[0], 2132017749));
                                    binding = dataHolder4.binding;
                                    TaskStatusFragment.setTextIfChanged((TextView) binding.progressLabel, StringResolver.getFormattedString(new Object[0], 2132017959));
                                    binding = dataHolder4.binding;
                                    TaskStatusFragment.setTextIfChanged((TextView) binding.detailView, state4_debug.hash);
                                    binding = dataHolder4.binding;
                                    TextView progressView = (TextView) binding.progressView;
                                    String downloaded = Formatter.formatFileSize(dataHolder4.requireHostContext(), state4_debug.downloadedBytes);
                                    String total = Formatter.formatFileSize(dataHolder4.requireHostContext(), state4_debug.totalBytes);
                                    // Progress is the downloaded and total sizes joined by " / ";
                                    // if they format as "5 MB" and "10 MB", the view shows "5 MB /
                                    // 10 MB".
                                    TaskStatusFragment.setTextIfChanged(progressView, downloaded + " / " + total);

                                    binding = dataHolder4.binding;
                                    TextView uploadedView = (TextView) binding.uploadedView;
                                    String up = Formatter.formatFileSize(dataHolder4.requireHostContext(), state4_debug.uploadedBytes);
                                    // Only the BT layout shows the uploaded byte count, formatted
                                    // with the same host context.
                                    TaskStatusFragment.setTextIfChanged(uploadedView, up);

                                    // Makes the three rows visible that the non-BT branch hides,
                                    // so switching task types restores them.
                                    binding = dataHolder4.binding;
                                    ((LinearLayout) binding.row1).setVisibility(View.VISIBLE);
                                    binding = dataHolder4.binding;
                                    ((LinearLayout) binding.row2).setVisibility(View.VISIBLE);
                                    binding = dataHolder4.binding;
                                    ((LinearLayout) binding.row3).setVisibility(View.VISIBLE);

                                } else {
                                    TorrentInfoBinding binding = dataHolder4.binding;
                                    TaskStatusFragment.setTextIfChanged((TextView) binding.hashLabel, StringResolver.getFormattedString(new Object[0], 2132017557));
                                    binding = dataHolder4.binding;
                                    TaskStatusFragment.setTextIfChanged((TextView) binding.sizeLabel, StringResolver.getFormattedString(new Object[0], 2132017299));
                                    binding = dataHolder4.binding;
                                    TaskStatusFragment.setTextIfChanged((TextView) binding.progressLabel, StringResolver.getFormattedString(new Object[0], 2132017327));
                                    binding = dataHolder4.binding;
                                    TextView detailView = (TextView) binding.detailView;
                                    String downloaded = Formatter.formatFileSize(dataHolder4.requireHostContext(), state4_debug.downloadedBytes);
                                    String total = Formatter.formatFileSize(dataHolder4.requireHostContext(), state4_debug.totalBytes);
                                    // For non-BT tasks, detailView holds the progress text that BT
                                    // tasks show in progressView.
                                    TaskStatusFragment.setTextIfChanged(detailView, downloaded + " / " + total);

                                    binding = dataHolder4.binding;
                                    ((LinearLayout) binding.row1).setVisibility(View.GONE);
                                    binding = dataHolder4.binding;
                                    ((LinearLayout) binding.row2).setVisibility(View.GONE);
                                    binding = dataHolder4.binding;
                                    ((LinearLayout) binding.row3).setVisibility(View.GONE);
                                }

                                // message is still "" here because this path never sets it, so a
                                // status other than the ten matched strings, or a missing
                                // activity, leaves statusView empty.
                                TorrentInfoBinding binding = dataHolder4.binding;
                                TextView statusView = (TextView) binding.statusView;
                                String var100012 = state4_debug.status;
                                // Matching uses exact, case-sensitive Objects.equals, so "seeding"
                                // in lower case would not match "Seeding" and would leave the
                                // status blank.
                                if (Objects.equals(var100012, "Starting")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017921, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Downloading Torrent")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017914, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Seeding")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017920, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Downloading")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017915, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Stopping")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017923, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Hashing")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017916, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Moving")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017917, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Updating")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017924, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Queued")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017918, "getString(...)");
                                    }
                                } else if (Objects.equals(var100012, "Stopped")) {
                                    Activity activity = JniHelper.instance.activity;
                                    if (activity != null) {
                                        message = StringResources.getString(new Object[0], 0, activity, 2132017922, "getString(...)");
                                    }
                                }
                                // A single setTextIfChanged call after the chain shows whichever
                                // localized status text, if any, was chosen.
                                TaskStatusFragment.setTextIfChanged(statusView, message);

                                binding = dataHolder4.binding;
                                // The remaining ten status fields are shown as the reply's
                                // strings, with no formatting or mapping.
                                TaskStatusFragment.setTextIfChanged((TextView) binding.speedView, state4_debug.speed);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.savePathView, state4_debug.savePath);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.seedsView, state4_debug.seeds);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.peersView, state4_debug.peers);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.availabilityView, state4_debug.availability);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.messageView, state4_debug.message);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.wastedView, state4_debug.wasted);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.addedView, state4_debug.added);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.commentView, state4_debug.comment);
                                binding = dataHolder4.binding;
                                TaskStatusFragment.setTextIfChanged((TextView) binding.ratioView, state4_debug.ratio);
                            }
                        } else {
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                // Generic failure text for a blank error with no parsed status
                                // reply.
                                message = StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)");
                            }
                            if (dataHolder4.isAttached()) {
                                Toast.makeText(dataHolder4.getActivity(), (CharSequence)message, 1).show();
                            }
                        }
                    }

                }
                return;

            // Kind 6 handles the reply to adding an RSS feed in AddFeedFragment; unlike the list
            // kinds, it writes nothing to TaskList or AppStore.
            case 6:
                var resultHolder6 = (RepeaterApi)this.target;
                long resultHolder6_debug = this.timestamp;

                // A stale session stamp ends the job without changes.
                if (!resultHolder6.isCurrentSession(resultHolder6_debug)) {
                    return;
                } else {

                    Object apiResult7_6;
                    String dataHolder_debug_6 = (String)this.payload;
                    try {
                        // The decode here serves only the session version update.
                        apiResult7_6 = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), dataHolder_debug_6);
                    } catch (Throwable e) {
                        apiResult7_6 = ResultKt.createFailure(e);
                    }
                    if (!(apiResult7_6 instanceof Failure)) {
                        ApiResultCommon apiResult0_debug = (ApiResultCommon)apiResult7_6;
                        resultHolder6.session.update(apiResult0_debug.version, resultHolder6_debug);
                    }

                    var dataHolder6 = (AddFeedFragment)this.owner;
                    var feedItem6 = (ObjectRef)this.data;
                    String message = "";

                    // A non-blank transport error text is toasted, and the errorCode handling
                    // below is skipped.
                    if (!StringsKt.isBlank((CharSequence)feedItem6.element)) {
                        Activity activity = JniHelper.instance.activity;
                        if (activity != null) {
                            message = StringResources.getString(new Object[]{feedItem6.element}, 1, activity, 2132017333, "getString(...)");
                        }
                        if (dataHolder6.isAttached()) {
                            Toast.makeText(dataHolder6.getActivity(), (CharSequence)message, 1).show();
                        }

                    } else {
                        var obj = (ObjectRef)this.result;
                        if (obj.element != null) {
                            ApiResultRssFeedAdd apiResult1_debug_6 = (ApiResultRssFeedAdd)obj.element;
                            // The errorCode check sits inside the attachment check, so a reply
                            // that arrives after the fragment detached neither upserts the feed
                            // nor navigates nor alerts.
                            if (dataHolder6.isAttached()) {
                                String errorCode = apiResult1_debug_6.errorCode;
                                // "ok" upserts the returned feed into FeedList.INSTANCE first and
                                // only then leaves this screen with navigateUp.
                                if (Objects.equals(errorCode, "ok")) {
                                    FeedList.INSTANCE.upsertFeed(apiResult1_debug_6.feed);
                                    NavHostFragment.findNavController(dataHolder6).navigateUp();
                                } else if (Objects.equals(errorCode, "exists")) {
                                    // The cast assumes the host activity is a MainActivity; a null
                                    // activity shows nothing.
                                    MainActivity activity = (MainActivity)dataHolder6.getActivity();
                                    if (activity != null) {
                                        Activity current = JniHelper.instance.activity;
                                        String var10002 = current != null
                                                ? StringResources.getString(new Object[0], 0, current, 2132017707, "getString(...)") : message;
                                        activity.showAlertDialog(var10002, null);
                                    }

                                } else {
                                    // Any other errorCode, including null, shows errorMessage as
                                    // the one argument for resource 2132017333, the same resource
                                    // used for the error toasts.
                                    MainActivity activity = (MainActivity)dataHolder6.getActivity();
                                    if (activity != null) {
                                        Object[] args = {apiResult1_debug_6.errorMessage};
                                        Activity current = JniHelper.instance.activity;
                                        String text = current != null
                                                ? StringResources.getString(args, 1, current, 2132017333, "getString(...)") : message;
                                        activity.showAlertDialog(text, null);
                                    }
                                }
                            }
                        } else {
                            Activity activity = JniHelper.instance.activity;
                            if (activity != null) {
                                // Generic failure text for a blank error with no parsed add-feed
                                // reply.
                                message = StringResources.getString(new Object[0], 0, activity, 2132017236, "getString(...)");
                            }
                            if (dataHolder6.isAttached()) {
                                Toast.makeText(dataHolder6.getActivity(), (CharSequence)message, 1).show();
                            }
                        }
                    }
                }
                return;

            // Kind 7 does no JSON decoding and no version update; it checks only the stamp and
            // forwards the FeedItems in data, result, payload order, with false as the last
            // argument.
            case 7:
                if (((RepeaterApi)this.target).isCurrentSession(this.timestamp)) {
                    var obj = (FeedItem)this.data;
                    RssFeedItemsFragment.showResultToast(obj,
                            (FeedItem)this.result,
                            (FeedItem)this.payload,
                            ((RssFeedItemsFragment)this.owner),
                            false);
                } return;

            default:
                // Marks the pending request as timed out unless it has already completed.
                var obj = (vn)this.target;
                // Reads the fields in the layout the timeout constructor stored: lock in data,
                // future in result, key in payload and request in owner.
                Object lock = this.data;
                tf future = (tf)this.result;
                String key = (String)this.payload;
                Et req = (Et)this.owner;
                // Holding lock makes the isDone test and every step below one unit with respect to
                // other code synchronized on the same object.
                synchronized (lock) {
                    // When C on the future already reports done, the job does nothing, so a
                    // timeout that fires after completion has no effect.
                    if (!future.C.isDone()) {
                        // Elapsed time is elapsedRealtime minus the stored start, cast to int; for
                        // example, a start of 10000 and a current 25000 give 15000. The cast wraps
                        // for gaps above 2147483647 ms, about 24.8 days.
                        obj.d(key, (int)(SystemClock.elapsedRealtime() - this.timestamp), "Timeout.", false);
                        // The same key is passed with "timeout" to obj.l.c and obj.o.s after obj.d
                        // has been called with the elapsed time and "Timeout.".
                        obj.l.c(key, "timeout");
                        obj.o.s(key, "timeout");
                        It p = obj.p;
                        // req receives "Timeout" and false before p.b is given req.n(); p was read
                        // from obj.p before these calls.
                        req.I("Timeout");
                        req.b(false);
                        p.b(req.n());
                        // The future is completed with Boolean.FALSE only after all the timeout
                        // calls above have run.
                        future.a(Boolean.FALSE);
                    }
                }
                return;
        }
    }
}
