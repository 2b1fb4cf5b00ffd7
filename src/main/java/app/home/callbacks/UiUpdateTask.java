/*
 * Posts one small UI change for the home screen, chosen by kind. Every branch first checks that
 * the session still matches key and that the fragment is added. If either check fails, the task
 * does nothing. Kind 1 stops the refresh indicator, shows the error card and puts the message into
 * its text. Kinds 0 and 2, and any other value, show the message as a long toast.
 */
package app.home.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.ui.home.HomeFragment;

import app.settings.RepeaterApi;

import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateTask implements java.lang.Runnable {
    public final RepeaterApi session;
    public final int kind;
    public final long key;
    public final String message;
    public final HomeFragment homeFragment;

    public UiUpdateTask(RepeaterApi repeaterApi, long j10, String str, HomeFragment homeFragment, int i10) {
        // kind only selects the switch branch. Every value other than 1 gives the same toast
        // behaviour.
        this.kind = i10;
        this.session = repeaterApi;
        this.key = j10;
        this.message = str;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                RepeaterApi repeaterApi = this.session;

                long j10 = this.key;
                // The session check drops messages from a superseded session. The isAdded check
                // keeps getActivity and the binding from being used on a detached fragment.
                if (repeaterApi.isCurrentSession(j10)) {

                    androidx.fragment.app.Fragment homeFragment = this.homeFragment;

                    if (homeFragment.isAdded()) {

                        String str = this.message;

                        Context context = homeFragment.getActivity();
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(context, str, 1).show();
                    }
                }
                return;
            }
            // Unlike the other kinds, this one shows the message inside the fragment's error card.
            case 1: {
                RepeaterApi repeaterApi = this.session;

                long j11 = this.key;

                if (repeaterApi.isCurrentSession(j11)) {
                    HomeFragment fragment = this.homeFragment;

                    if (fragment.isAdded()) {
                        HomeBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

                        HomeBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        CardView cardView = (CardView) binding2.errorCard;
                        // Visibility 0 is View.VISIBLE, which reverses the GONE that PageLoadTask
                        // sets after a successful load.
                        cardView.setVisibility(0);

                        String str = this.message;

                        HomeBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.errorText.setText(str);
                    }
                }
                return;
            }
            case 2: {
                RepeaterApi repeaterApi3 = this.session;

                long currentSessionId = this.key;

                if (repeaterApi3.isCurrentSession(currentSessionId)) {
                    androidx.fragment.app.Fragment homeFragment = this.homeFragment;

                    if (homeFragment.isAdded()) {

                        String str = this.message;

                        Context context3 = homeFragment.getActivity();
                        Toast.makeText(context3, str, 1).show();
                    }
                }
                return;
            }
            default: {
                RepeaterApi repeaterApi4 = this.session;


                long localSessionId = this.key;
                if (repeaterApi4.isCurrentSession(localSessionId)) {
                    androidx.fragment.app.Fragment homeFragment = this.homeFragment;

                    if (homeFragment.isAdded()) {
                        String str = this.message;

                        Context context4 = homeFragment.getActivity();
                        Toast.makeText(context4, str, 1).show();
                    }
                }
                return;
            }
        }
    }
}
