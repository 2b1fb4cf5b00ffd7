/*
 * When a dialog button is clicked and the stored task id is still the current session, asks
 * HomeFragment to send "delete_all" or "delete_task", chosen by a shared boolean read at click
 * time, with the given parameter map.
 */
package app.home.callbacks;

import android.content.DialogInterface;

import app.settings.RepeaterApi;

import kotlin.jvm.internal.Ref;

import com.selvalio.android.ui.home.HomeFragment;

import java.util.LinkedHashMap;

public final class DeleteTaskClickListener implements DialogInterface.OnClickListener {
    public final long taskId;
    public final HomeFragment fragment;
    /**
     * A shared ref read only in onClick, so any change made to it after construction still decides
     * which action is sent.
     */
    public final Ref.BooleanRef choice;
    public final LinkedHashMap params;

    public DeleteTaskClickListener(long j, HomeFragment homeFragment, Ref.BooleanRef deleteAllRef, LinkedHashMap linkedHashMap) {
        this.taskId = j;
        this.fragment = homeFragment;
        this.choice = deleteAllRef;
        this.params = linkedHashMap;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Clicks that arrive after the session has changed do nothing.
        if (RepeaterApi.shared.isCurrentSession(this.taskId)) {
            HomeFragment homeFragment = this.fragment;
            Ref.BooleanRef deleteAllRef = this.choice;
            boolean deleteAll = deleteAllRef.element;
            LinkedHashMap linkedHashMap = this.params;
            homeFragment.sendTaskAction(deleteAll ? "delete_all" : "delete_task", true, linkedHashMap);
        }
    }
}
