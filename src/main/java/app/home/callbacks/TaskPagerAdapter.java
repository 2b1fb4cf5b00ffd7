package app.home.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selvalio.android.R;
import com.selvalio.android.ui.home.AddFragment;

/**
 * Pages of the two tabbed screens. On the add screen: the BT tab (AddTorrentFragment) then the HTTP
 * tab (ServerSettingsFragment). On the task screen: summary, status and files, then peers and
 * trackers for a BT task or servers and connections for any other. Each task page gets the task
 * screen's arguments (taskId, taskType); each add page gets the incoming link.
 */
public final class TaskPagerAdapter extends FragmentStateAdapter {
    public Fragment fragment;
    public boolean scheduled;

    public TaskPagerAdapter(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    /** Tab titles of the task screen's pages, in page order. */
    public static int[] taskPageTitles(String taskType) {
        if ("BT".equals(taskType)) {
            return new int[]{R.string.task_tab_detail, R.string.task_tab_status, R.string.task_tab_files,
                    R.string.task_tab_peers, R.string.task_tab_trackers};
        }
        return new int[]{R.string.task_tab_detail, R.string.task_tab_status, R.string.task_tab_files,
                R.string.task_tab_servers, R.string.task_tab_connections};
    }

    private String taskType() {
        Bundle arguments = this.fragment.getArguments();
        String type = arguments != null ? arguments.getString("taskType") : null;
        return type != null ? type : "";
    }

    @Override
    public int getItemCount() {
        if (this.fragment instanceof AddFragment) {
            return 2;
        }
        return taskPageTitles(taskType()).length;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment page;
        if (this.fragment instanceof AddFragment) {
            page = position == 0 ? new AddTorrentFragment() : new ServerSettingsFragment();
        } else {
            int title = taskPageTitles(taskType())[position];
            if (title == R.string.task_tab_detail) {
                page = new TaskDetailFragment();
            } else if (title == R.string.task_tab_status) {
                page = new TaskStatusFragment();
            } else if (title == R.string.task_tab_files) {
                page = new TaskFilesFragment();
            } else if (title == R.string.task_tab_peers) {
                page = new PeersFragment();
            } else if (title == R.string.task_tab_trackers) {
                page = new TaskTrackersFragment();
            } else if (title == R.string.task_tab_servers) {
                page = new ServersFragment();
            } else {
                page = new ConnectionsFragment();
            }
        }
        if (this.fragment instanceof AddFragment) {
            // Both add pages take the incoming link as "indentUrl" and keep what suits them.
            Bundle arguments = new Bundle();
            arguments.putString("indentUrl", ((AddFragment) this.fragment).getTorrentLink());
            page.setArguments(arguments);
        } else {
            page.setArguments(this.fragment.getArguments());
        }
        return page;
    }

    /** Rebuilds the pages, e.g. once the host's arguments changed. */
    public void refreshPages() {
        notifyDataSetChanged();
    }
}
