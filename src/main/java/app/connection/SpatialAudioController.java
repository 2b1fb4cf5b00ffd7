/*
 * Combines three unrelated roles, selected by constructor and recorded in type, with the same
 * untyped fields reused for different objects in each. Type 0 keeps a handler-backed worker, a
 * copy-on-write list of HsdpClient listeners and a callback object. Type 1 tracks audio output
 * capabilities: it rebuilds them from the spatializer's channel masks and the HDMI plug broadcast,
 * then pushes changes into a sink. Type 2 wraps an entry, attaches its BackStackManager once and
 * sets a lifecycle registry to the lower of two states.
 */
package app.connection;

import E0.E_2;

import F5.T_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.U_2;

import com.google.android.gms.internal.ads.Zn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialAudioController {
    /**
     * In type 1, updateFormat acts only while this is true. In type 2, the first start sets it, so
     * the attach work runs once.
     */
    public boolean enabled;
    /**
     * Is 0, 1 or 2 according to the constructor; toString uses it to pick the type 2 form.
     */
    public final int type;
    public final Object target;
    public final Object context;
    public final Object extras;
    public Object listeners;
    public final Object observer;
    public final Object tag;
    public Object spatializer;
    public Object state;
    public Object device;
    public Object attributes;
    /** Type 0: the bound service's interface, null while none is bound. */
    public Object service;
    /** Type 0: the death callback linked to the bound service (the same object as state). */
    public Object callback;

    /**
     * Returns a copy made from an empty bundle plus putAll, so edits to the result do not reach
     * the stored Bundle. A null extras gives null.
     */
    public final Bundle getExtras() {
        Bundle bundle = (Bundle) this.extras;
        if (bundle != null) {
            Bundle copy = androidx.core.os.BundleKt.bundleOf((kotlin.Pair[]) Arrays.copyOf(new kotlin.Pair[0], 0));
            copy.putAll(bundle);
            return copy;
        }
        return null;
    }

    public final List getSupportedChannelMasks() {
        // Spatializer exists from API 32. If any check below fails, the method falls back to
        // T_2.G.
        if (Build.VERSION.SDK_INT >= 32) {
            E8.h_2 spatializerHelper = (E8.h_2) this.spatializer;
            if (spatializerHelper != null) {
                Spatializer spatializer = (Spatializer) spatializerHelper.D;
                // Requires the helper's spatializer, its C flag and platform availability, then
                // checks that the spatializer is enabled.
                if (spatializer != null && spatializerHelper.C && spatializer.isAvailable()) {
                    Spatializer spatializer2 = (Spatializer) spatializerHelper.D;
                    if (spatializer2 != null && spatializer2.isEnabled()) {
                        // From API 36 the spatializer reports its own channel masks; below that,
                        // the fixed list from F5.C_2.t(252) is returned.
                        if (Build.VERSION.SDK_INT >= 36) {
                            Spatializer spatializer3 = (Spatializer) spatializerHelper.D;
                            Objects.requireNonNull(spatializer3);
                            return E8.h_2.getSpatializedChannelMasks(spatializer3);
                        }
                        return F5.C_2.t(252);
                    }
                }
                F5.A_2 ignored = F5.C_2.D;
                return T_2.G;
            }
        }
        F5.A_2 ignored = F5.C_2.D;
        return T_2.G;
    }

    public final void notifyDisconnected() {
        // Iterates a snapshot of the copy-on-write list, so clients added or removed meanwhile do
        // not disturb the loop. Each client's DispatchRunnable is posted to that client's own
        // manager handler.
        for (HsdpClient client : (CopyOnWriteArrayList<HsdpClient>) this.listeners) {
            client.getClass();
            Log.i("HsdpClientImpl", "HSDP bound service disconnected");
            ((Handler) ((M4.c_2) client.manager.target).a()).post(new DispatchRunnable(2, client));
        }
    }

    public final void postTask(Runnable runnable) {
        // The runnable is wrapped and queued through runOnHandler rather than run on the caller's
        // thread.
        runOnHandler(new J5.e_2(this, 4, runnable));
    }

    public final void refresh() {
        List supportedChannelMasks = getSupportedChannelMasks();
        v0.d_2 audioAttributes = (v0.d_2) this.attributes;
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.device;
        T_2 ignoredEncodings = E0.d_2.e;
        // Registering a null receiver returns the current sticky HDMI plug intent, or null,
        // without subscribing to later broadcasts.
        IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
        Context context = (Context) this.context;
        // The new capabilities go through updateFormat, which ignores them unless enabled is true
        // and they differ from state.
        updateFormat(E0.d_2.b(context, context.registerReceiver(null, filter), audioAttributes, audioDeviceInfo, supportedChannelMasks));
    }

    /**
     * Posts on the Handler returned by the target's a(), so callers need not be on that thread.
     */
    public final void runOnHandler(Runnable runnable) {
        ((Handler) ((M4.c_2) this.target).a()).post(new ListItemHolder(0, runnable));
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.type) {
            case 2:
                // Type 2 prints the entry's Kotlin simple class name, the tag in parentheses and
                // the destination.
                String str = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(((B1.i_2) this.target).getClass()).getSimpleName() + "(" + ((String) this.tag) + ")";
                B1.y_2 destination = (B1.y_2) this.context;
                String str2 = str + " destination=" + destination;
                Intrinsics.checkNotNullExpressionValue(str2, "toString(...)");
                return str2;
            default:
                return super.toString();
        }
    }

    public final void updateFormat(E0.d_2 audioCapabilities) {
        // state holds the last applied capabilities, so an equal value returns without doing any
        // work.
        if (this.enabled && !audioCapabilities.equals((E0.d_2) this.state)) {
            this.state = audioCapabilities;
            E_2 sink = (E_2) ((C0.k_2) this.target).D;
            // f() is called before the sink's current value h is read.
            sink.f();
            E0.d_2 current = sink.h;
            // The sink is updated only if it already holds capabilities and they differ; a null h
            // stays null here.
            if (current != null && !audioCapabilities.equals(current)) {
                sink.h = audioCapabilities;
                Zn listener = sink.f;
                // The listener, if set, is called with -1 and a new D0.d_2(27).
                if (listener != null) {
                    listener.e(-1, new D0.d_2(27));
                }
            }
        }
    }

    public final void start() {
        // The first call attaches the back stack manager, sets enabled and passes the Bundle held
        // in spatializer to the controller. Later calls skip straight to the state sync.
        if (!this.enabled) {
            V5.d_2 controller = (V5.d_2) this.state;
            ((BackStackManager) controller.D).attach();
            this.enabled = true;
            // Q_2.b runs only when the entry's observer field was non-null.
            if ((B1.q_2) this.observer != null) {
                Q_2.b((B1.i_2) this.target);
            }
            controller.k((Bundle) this.spatializer);
        }
        // The registry gets whichever of the two states comes first.
        int hostOrdinal = ((androidx.lifecycle.o_2) this.listeners).ordinal();
        int maxOrdinal = ((androidx.lifecycle.o_2) this.attributes).ordinal();
        androidx.lifecycle.x_2 registry = (androidx.lifecycle.x_2) this.device;
        // For example, with listeners at ordinal 2 and attributes at ordinal 4, 2 < 4, so the
        // registry gets listeners. Equal ordinals fall through and use attributes.
        if (hostOrdinal < maxOrdinal) {
            registry.g((androidx.lifecycle.o_2) this.listeners);
            return;
        }
        registry.g((androidx.lifecycle.o_2) this.attributes);
    }

    /**
     * Type 0: target is built from a HandlerThreadFactory named by str, and callback is the same
     * TrackViewHolder object as state. The intent and fragment are kept in observer and
     * spatializer.
     */
    public SpatialAudioController(Context context, String str, Intent intent, BrowseFragment browseFragment) {
        this.type = 0;
        this.extras = new ArrayList();
        this.listeners = new CopyOnWriteArrayList();
        this.context = context;
        this.tag = str;
        this.observer = intent;
        this.spatializer = browseFragment;
        this.target = L8.g_2.W(new HandlerThreadFactory(str));
        this.state = new TrackViewHolder(this);
        this.callback = this.state;
    }

    /**
     * Type 2: copies the entry's fields, wraps a new BackStackManager in the controller kept in
     * state, and creates the registry in device with attributes at INITIALIZED.
     */
    public SpatialAudioController(B1.i_2 entry) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.target = entry;
        this.context = entry.D;
        this.extras = entry.E;
        this.listeners = entry.F;
        this.observer = entry.G;
        this.tag = entry.H;
        this.spatializer = entry.I;
        BackStackManager backStackManager = new BackStackManager(entry, new A8.n_2(18, entry));
        this.state = new V5.d_2(backStackManager);
        E1.b_2 initializer = new E1.b_2(0);
        kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(initializer);
        this.device = new androidx.lifecycle.x_2(entry);
        this.attributes = androidx.lifecycle.o_2.INITIALIZED;
        // The first lazy value is forced at once here.
        U_2 value = (U_2) lazyValue.getValue();
        E1.b_2 secondInitializer = new E1.b_2(1);
        kotlin.LazyKt.lazy(secondInitializer);
    }

    public SpatialAudioController(Context context, C0.k_2 sinkHolder, v0.d_2 audioAttributes, AudioDeviceInfo audioDeviceInfo) {
        this.type = 1;
        // Keeps the application context rather than the caller's context.
        this.context = context.getApplicationContext();
        this.target = sinkHolder;
        this.attributes = audioAttributes;
        this.device = audioDeviceInfo;
        String ignored = y0.y_2.a;
        // The handler runs on the calling thread's looper, or on the main looper when the thread
        // has none.
        Looper looperMyLooper = Looper.myLooper();
        if (looperMyLooper == null) {
            looperMyLooper = Looper.getMainLooper();
        }
        this.tag = new Handler(looperMyLooper, null);
        this.extras = new E0.e_2(this);
        this.listeners = new E0.g_2(0, this);
        T_2 ignoredEncodings = E0.d_2.e;
        // A settings URI is watched only for two manufacturers; on other devices uriFor and
        // observer stay null.
        Uri uriFor = (Build.MANUFACTURER.equals("Amazon") || Build.MANUFACTURER.equals("Xiaomi")) ? Settings.Global.getUriFor("external_surround_sound_enabled") : null;
        this.observer = uriFor != null ? new E0.f_2(this, (Handler) this.tag, ((Context) this.context).getContentResolver(), uriFor) : null;
    }
}
