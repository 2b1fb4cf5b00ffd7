package app.home.callbacks;

import android.view.View;
import android.widget.Toast;

import app.databinding.HomeBinding;
import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.HomeFragment;

/**
 * Main-thread half of ResponseHandler's error cases: the failure paths of ResultUpdater for a
 * request that got no reply. Kind 1 (the task-list action) stops the refresh and shows the message
 * in the list's error card; the other kinds show it as a toast. A reply to an earlier session, or
 * one arriving after the fragment left, shows nothing.
 */
public final class ErrorRunnable implements Runnable {
    public final RepeaterApi repository;
    public final long requestId;
    public final String message;
    public final HomeFragment fragment;
    public final int kind;

    public ErrorRunnable(RepeaterApi repository, long requestId, String message, HomeFragment fragment, int kind) {
        this.repository = repository;
        this.requestId = requestId;
        this.message = message;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!repository.isCurrentSession(requestId) || !fragment.isAdded()) {
            return;
        }
        HomeBinding binding = fragment.binding;
        if (kind == 1 && binding != null) {
            binding.swipeRefresh.setRefreshing(false);
            binding.errorCard.setVisibility(View.VISIBLE);
            binding.errorText.setText((CharSequence) message);
            return;
        }
        Toast.makeText(fragment.getActivity(), (CharSequence) message, Toast.LENGTH_LONG).show();
    }
}
