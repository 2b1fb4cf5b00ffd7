package app.transfer;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringResources;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;

/**
 * The task_exists event: the engine refused a new task because the task taskId already holds it.
 * The native event handler posts it on NativeState.configListeners; each registered screen that
 * is attached shows the same "task exists" alert that an "exists" reply to task/add shows.
 */
public final class TaskExistsEvent implements Function1 {
    public final int taskId;

    public TaskExistsEvent(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "$this$sendEvent");
        if (fragment.isAdded()) {
            MainActivity mainActivity = (MainActivity) fragment.getActivity();
            if (mainActivity != null) {
                Object[] args = new Object[0];
                Activity activity = JniHelper.instance.activity;
                String message = activity != null ? StringResources.format(args, args.length, activity, 2132017887, "getString(...)") : "";
                mainActivity.showAlertDialog(message, null);
            }
        }
        return Unit.INSTANCE;
    }
}
