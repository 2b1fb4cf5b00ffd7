/*
 * Applies an error message to the RssFeedItemsFragment on the main thread, in one of three ways
 * picked by kind. Every branch first requires requests.isCurrentRequest(requestId) and then
 * fragment.isAdded() to be true, and otherwise returns without effect. Kinds 0, 1, 7 and every
 * value outside 0 to 7 stop the SwipeRefreshLayout, show the CardView and set the message on a
 * TextView. Kinds 3 to 6 show the message in a long Toast. Kind 2 does the same and then replaces
 * NativeState.INSTANCE.settings.
 */
package app.rssfeeds;

import app.settings.RepeaterApi;

import app.models.ApiResultConfigNewTaskGet;
import app.models.NativeState;

import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResponseDispatcher posts instances to a Handler on the main looper with kinds 0 to 8, so run()
 * executes on the UI thread after the callback has returned.
 */
public final class UiUpdateRunnable implements Runnable {
    // Selects which UI update run() performs
    public final int kind;
    public final RepeaterApi requests;
    public final long requestId;
    /**
     * Shown as given: run() neither parses nor formats it, and every branch uses it as the only
     * text.
     */
    public final String message;
    public final RssFeedItemsFragment fragment;

    public UiUpdateRunnable(RepeaterApi requests, long requestId, String message, RssFeedItemsFragment fragment, int kind) {
        this.kind = kind;
        this.requests = requests;
        this.requestId = requestId;
        this.message = message;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Results of outdated requests are ignored
        switch (this.kind) {
            case 0:
                // Tested before isAdded, so a result for a request that is no longer current is
                // dropped without touching the fragment.
                if (this.requests.isCurrentRequest(this.requestId)) {
                    RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
                    // The post runs later than the callback, so the fragment may have been
                    // detached meanwhile. isAdded gates the binding access below.
                    if (rssFeedItemsFragment.isAdded()) {
                        // Order: refreshing stops, then the CardView gets visibility 0
                        // (View.VISIBLE), then the TextView gets the message. If binding is null,
                        // Intrinsics.checkNotNull throws a NullPointerException on the main
                        // thread.
                        com.google.android.gms.internal.consent_sdk.b_2 binding = rssFeedItemsFragment.binding;
                        // The binding is read from the fragment again before each use, and Intrinsics.checkNotNull
                        // is applied to every read.
                        Intrinsics.checkNotNull(binding);
                        ((SwipeRefreshLayout) binding.i).setRefreshing(false);
                        com.google.android.gms.internal.consent_sdk.b_2 binding2 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((CardView) binding2.b).setVisibility(0);
                        com.google.android.gms.internal.consent_sdk.b_2 binding3 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((TextView) binding3.a).setText(this.message);
                    }
                }
                return;
            case 1:
                if (this.requests.isCurrentRequest(this.requestId)) {
                    RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
                    if (rssFeedItemsFragment.isAdded()) {
                        com.google.android.gms.internal.consent_sdk.b_2 binding = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((SwipeRefreshLayout) binding.i).setRefreshing(false);
                        com.google.android.gms.internal.consent_sdk.b_2 binding2 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((CardView) binding2.b).setVisibility(0);
                        com.google.android.gms.internal.consent_sdk.b_2 binding3 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((TextView) binding3.a).setText(this.message);
                    }
                }
                return;
            case 2:
                if (this.requests.isCurrentRequest(this.requestId)) {
                    androidx.fragment.app.Fragment baseFragment = this.fragment;
                    if (baseFragment.isAdded()) {
                        // Duration 1 is Toast.LENGTH_LONG; getActivity() is called only after
                        // isAdded returned true.
                        Toast.makeText(baseFragment.getActivity(), this.message, 1).show();
                        NativeState state = NativeState.INSTANCE;
                        // After the toast, the settings field of the shared NativeState singleton
                        // is replaced by a new ApiResultConfigNewTaskGet built from 0. Any later
                        // reader of NativeState.INSTANCE.settings sees this new object.
                        ApiResultConfigNewTaskGet config = new ApiResultConfigNewTaskGet(0);
                        state.settings = config;
                    }
                }
                return;
            case 3:
                // Kinds 3, 4, 5 and 6 are identical toast-only branches; kind 3 comes from
                // dispatcher kind 5.
                if (this.requests.isCurrentRequest(this.requestId)) {
                    androidx.fragment.app.Fragment baseFragment = this.fragment;
                    if (baseFragment.isAdded()) {
                        Toast.makeText(baseFragment.getActivity(), this.message, 1).show();
                    }
                }
                return;
            case 4:
                if (this.requests.isCurrentRequest(this.requestId)) {
                    androidx.fragment.app.Fragment baseFragment = this.fragment;
                    if (baseFragment.isAdded()) {
                        Toast.makeText(baseFragment.getActivity(), this.message, 1).show();
                    }
                }
                return;
            case 5:
                if (this.requests.isCurrentRequest(this.requestId)) {
                    androidx.fragment.app.Fragment baseFragment = this.fragment;
                    if (baseFragment.isAdded()) {
                        Toast.makeText(baseFragment.getActivity(), this.message, 1).show();
                    }
                }
                return;
            case 6:
                if (this.requests.isCurrentRequest(this.requestId)) {
                    androidx.fragment.app.Fragment baseFragment = this.fragment;
                    if (baseFragment.isAdded()) {
                        Toast.makeText(baseFragment.getActivity(), this.message, 1).show();
                    }
                }
                return;
            case 7:
                // Kind 7, from dispatcher kind 12, repeats the kind 0 view update.
                if (this.requests.isCurrentRequest(this.requestId)) {
                    RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
                    if (rssFeedItemsFragment.isAdded()) {
                        com.google.android.gms.internal.consent_sdk.b_2 binding = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((SwipeRefreshLayout) binding.i).setRefreshing(false);
                        com.google.android.gms.internal.consent_sdk.b_2 binding2 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((CardView) binding2.b).setVisibility(0);
                        com.google.android.gms.internal.consent_sdk.b_2 binding3 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((TextView) binding3.a).setText(this.message);
                    }
                }
                return;
            // Handles kind 8, from dispatcher kind 14, and any other value without a case, with
            // the same view update as kind 0.
            default:
                if (this.requests.isCurrentRequest(this.requestId)) {
                    RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
                    if (rssFeedItemsFragment.isAdded()) {
                        com.google.android.gms.internal.consent_sdk.b_2 binding = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((SwipeRefreshLayout) binding.i).setRefreshing(false);
                        com.google.android.gms.internal.consent_sdk.b_2 binding2 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((CardView) binding2.b).setVisibility(0);
                        com.google.android.gms.internal.consent_sdk.b_2 binding3 = rssFeedItemsFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((TextView) binding3.a).setText(this.message);
                    }
                }
                return;
        }
    }
}
