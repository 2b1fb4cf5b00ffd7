package tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selvalio.android.R;

import app.home.callbacks.TaskPagerAdapter;

/**
 * Names the tabs of a tabbed screen. Kind 26 is the add screen (BT, HTTP); kind 28 is the task
 * screen, whose pages follow the task type in the fragment's arguments.
 */
public final class TaskTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Fragment fragment;

    public TaskTabStrategy(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (this.kind == 26) {
            tab.setText(position == 0 ? R.string.add_tab_bt : R.string.add_tab_http);
            return;
        }
        String taskType = this.fragment.getArguments() != null ? this.fragment.getArguments().getString("taskType") : null;
        tab.setText(TaskPagerAdapter.taskPageTitles(taskType)[position]);
    }
}
