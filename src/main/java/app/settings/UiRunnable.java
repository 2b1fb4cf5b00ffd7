/*
 * Main-thread Runnable that does one deferred step picked by kind. Kinds 0 to 9 deliver an error
 * message to a UI target only while the ApiClient in owner still reports stamp as the current
 * session. Kind 10 builds a precache-complete event map for a dg target, and any other kind
 * measures the time since stamp and may log it and record it in a Bundle. All three constructors
 * fill the same fields, and what owner, stamp, value and target hold differs per kind.
 */
package app.settings;

import app.home.callbacks.PeersFragment;
import app.home.callbacks.ServersFragment;
import app.home.callbacks.TaskStatusFragment;
import app.home.callbacks.TaskTrackersFragment;
import app.home.callbacks.ConnectionsFragment;
import app.home.callbacks.TaskDetailFragment;
import app.home.callbacks.ServerSettingsFragment;
import app.home.callbacks.TaskLoadAction;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import com.selvalio.android.ui.remotes.RemotesFragment;
import com.selvalio.android.ui.rssfeeds.AddFeedFragment;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.R9;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.zr;

import java.util.HashMap;
import java.util.Objects;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * For kinds 0 to 9 this is an ApiClient session id, for kind 10 a duration in milliseconds,
     * and for the remaining kinds an elapsedRealtime reading.
     */
    public final long stamp;
    public final Object value;
    public final Object target;

    /**
     * Stores value before target, the reverse of the general constructor's parameter order.
     */
    public UiRunnable(ApiClient session, long stamp, String value, androidx.fragment.app.Fragment target, int kind) {
        this.kind = kind;
        this.owner = session;
        this.stamp = stamp;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        ApiClient session;
        switch (this.kind) {
            case 0:
                session = (ApiClient) this.owner;
                // There is no isAdded check here; TaskLoadAction.a receives the message directly.
                if (session.isCurrentSession(this.stamp)) {
                    ((TaskLoadAction) this.target).a((String) this.value);
                }
                return;
            case 1:
                session = (ApiClient) this.owner;
                // isAdded is tested before getActivity, so a fragment detached while the message
                // was queued is skipped instead of handing Toast a null context. Kinds 2 to 7 and
                // 9 repeat this pattern for their own fragment types.
                if (session.isCurrentSession(this.stamp) && ((ServerSettingsFragment) this.target).isAdded()) {
                    Toast.makeText(((ServerSettingsFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 2:
                session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp) && ((ConnectionsFragment) this.target).isAdded()) {
                    Toast.makeText(((ConnectionsFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 3:
                session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp) && ((TaskDetailFragment) this.target).isAdded()) {
                    Toast.makeText(((TaskDetailFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 4:
                session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp) && ((PeersFragment) this.target).isAdded()) {
                    Toast.makeText(((PeersFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 5:
                session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp) && ((ServersFragment) this.target).isAdded()) {
                    Toast.makeText(((ServersFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 6:
                session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp) && ((TaskStatusFragment) this.target).isAdded()) {
                    Toast.makeText(((TaskStatusFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 7:
                session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp) && ((TaskTrackersFragment) this.target).isAdded()) {
                    Toast.makeText(((TaskTrackersFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 8:
                session = (ApiClient) this.owner;
                // Same guard, but the text goes to showStatusMessage instead of a Toast.
                if (session.isCurrentSession(this.stamp) && ((RemotesFragment) this.target).isAdded()) {
                    ((RemotesFragment) this.target).showStatusMessage((String) this.value);
                }
                return;
            case 9:
                session = (ApiClient) this.owner;
                if (session.isCurrentSession(this.stamp) && ((AddFeedFragment) this.target).isAdded()) {
                    Toast.makeText(((AddFeedFragment) this.target).getActivity(), (String) this.value, Toast.LENGTH_LONG).show();
                }
                return;
            case 10:
                HashMap<String, String> map = new HashMap<>();
                map.put("event", "precacheComplete");
                map.put("src", (String) this.value);
                map.put("cachedSrc", (String) this.owner);
                // The duration is written in decimal, so 1250 becomes "1250". The map is then
                // handed to the target's s method.
                map.put("totalDuration", Long.toString(this.stamp));
                ((dg) this.target).s(map);
                return;
            default:
                // getClass here only forces a null check on that reference.
                b4.l_2.C.k.getClass();
                // stamp holds an earlier elapsedRealtime reading; for example, 5000 at posting and
                // 5320 now give 320 ms.
                long totalDuration = SystemClock.elapsedRealtime() - this.stamp;
                boolean loggingEnabled = (Boolean) R9.a.r();
                BaseBundle bundle = (Bundle) this.value;
                zr signalSource = (zr) this.target;
                if (loggingEnabled) {
                    String requestedClassName = signalSource.getClass().getCanonicalName();
                    // getCanonicalName returns null for anonymous and local classes, and an empty
                    // name is logged in that case.
                    if (requestedClassName == null) {
                        requestedClassName = "";
                    }
                    // The capacity of 25 covers the fixed text: 22 characters of "Signal runtime
                    // (ms) : " plus 3 of " = ". Example output: "Signal runtime (ms) : a.B = 320".
                    g4.z_2.k(new StringBuilder(requestedClassName.length() + 25 + String.valueOf(totalDuration).length())
                            .append("Signal runtime (ms) : ").append(requestedClassName)
                            .append(" = ").append(totalDuration).toString());
                }
                i9 signalTimingFlag = m9.M2;
                c4.r_2 flagStore = c4.r_2.e;
                // The bundle is written only when both flags read true; otherwise the timing is
                // dropped after the optional log line.
                if ((Boolean) flagStore.c.a(signalTimingFlag)) {
                    i9 signalBundleFlag = m9.S2;
                    if ((Boolean) flagStore.c.a(signalBundleFlag)) {
                        // The bundle write holds the owner's monitor, which serializes it with
                        // other code that locks the same owner.
                        synchronized ((Ne) this.owner) {
                            int sigId = signalSource.d();
                            // The key is "sig" plus the source's id, so id 7 gives "sig7" mapped
                            // to 320. The capacity adds 3 for the prefix.
                            bundle.putLong(new StringBuilder(String.valueOf(sigId).length() + 3).append("sig").append(sigId).toString(), totalDuration);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public UiRunnable(Object owner, long stamp, Object target, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.stamp = stamp;
        this.target = target;
        this.value = value;
    }

    /**
     * Kind 10 reuses owner for cachedSrc and stamp for the total duration. A null sink fails here
     * rather than later in run.
     */
    public UiRunnable(dg sink, String src, String cachedSrc, long totalDuration) {
        this.kind = 10;
        this.value = src;
        this.owner = cachedSrc;
        this.stamp = totalDuration;
        Objects.requireNonNull(sink);
        this.target = sink;
    }
}
