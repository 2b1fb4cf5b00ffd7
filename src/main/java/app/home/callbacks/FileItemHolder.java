/*
 * Each adapter callback picks its behaviour by testing the owning fragment's class, and
 * getItemCount, onCreateViewHolder and onBindViewHolder test in matching order, so a new kind of
 * owner has to be added to all three alike. The files tab and the add screen use FileListAdapter
 * for count, holders and binding. The add screen then appends a snapshot button, which
 * bindSelectRow reads back as the row's child at index 2. The task list builds its rows in code
 * and reads its count and tasks from HomeFragment, while the other owners read a list through
 * rows() and inflate one of two layouts. No row data is copied: each bind reads the owner's
 * current list, so a notify call after the owner replaces its data is what makes the change show.
 */
package app.home.callbacks;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.iconics.view.IconicsTextView;
import com.selvalio.android.R;
import com.selvalio.android.ui.home.AddTorrentFileSelectFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.remotes.RemotesFragment;

import java.util.Collections;
import java.util.List;

import app.adapters.FileListAdapter;
import app.files.FileItemWrapper;
import app.models.PlainValueHolder;
import app.models.SnapshotFile;
import app.models.Task;
import app.models.TaskList;
import app.models.Server;
import app.models.TaskPeer;
import app.models.TaskServer;
import app.models.TaskTracker;
import app.remotes.RemotesViewHolder;
import app.settings.Settings2;
import app.support.TaggedWrapper;

/**
 * List adapter of the remotes screen and of the task screen's list tabs. Its rows follow the
 * owner: the saved servers (a tap selects one, the menu icon opens edit/delete), or the peers,
 * trackers, servers or connections that the tab last fetched, the files tab's file tree (as
 * FileListAdapter shows it), or the task list's tasks (name, state, progress and speeds; a tap
 * expands a row to its start and stop buttons, a long press starts selecting). Owners hand in new rows and call
 * notifyChanged. In the add screen's file selection it is that tree's adapter: a check box goes through
 * ViewClickHandler 2, and a file that has snapshots gets a button that opens them (ViewClickHandler 1).
 */
public final class FileItemHolder extends FileListAdapter {
    /**
     * Both fields hold the same fragment; its runtime class decides every branch below and does
     * not change for the adapter's life.
     */
    public final Fragment fragment;
    public final Fragment owner;

    /**
     * The fragment also goes to FileListAdapter, whose count, holders and binding serve the two
     * file-tree owners.
     */
    public FileItemHolder(Fragment fragment) {
        super(fragment);
        this.fragment = fragment;
        this.owner = fragment;
    }

    /**
     * Gives the list for owners without a path of their own. An unmatched owner, or one whose list
     * is still null, gets an empty list, so the count is 0 and nothing is bound.
     */
    private List<?> rows() {
        List<?> rows = null;
        if (this.fragment instanceof RemotesFragment) {
            // The remotes screen reads the shared Settings2 instance rather than the fragment, so
            // its rows follow that list wherever it changes.
            rows = Settings2.instance.items;
        } else if (this.fragment instanceof PeersFragment) {
            rows = ((PeersFragment) this.fragment).items;
        } else if (this.fragment instanceof ServersFragment) {
            rows = ((ServersFragment) this.fragment).items;
        } else if (this.fragment instanceof ConnectionsFragment) {
            rows = ((ConnectionsFragment) this.fragment).items;
        } else if (this.fragment instanceof TaskTrackersFragment) {
            rows = ((TaskTrackersFragment) this.fragment).trackers;
        }
        return rows != null ? rows : Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // Both file-tree owners count the base adapter's visible tree rows.
        if (this.fragment instanceof TaskFilesFragment || this.fragment instanceof AddTorrentFileSelectFragment) {
            return super.getItemCount();
        }
        // HomeFragment reports its own count; rows whose task is not loaded yet are still counted
        // and bound as placeholders.
        if (this.fragment instanceof HomeFragment) {
            return ((HomeFragment) this.fragment).rowCount();
        }
        return rows().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.fragment instanceof TaskFilesFragment) {
            return super.onCreateViewHolder(parent, viewType);
        }
        if (this.fragment instanceof AddTorrentFileSelectFragment) {
            // bindSelectRow reads the check box at child 0 and this button at child 2, so the base
            // row's layout and this append must keep those positions.
            RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
            Button preview = new Button(parent.getContext());
            preview.setText(R.string.title_snapshot);
            ((LinearLayout) holder.itemView).addView(preview);
            return holder;
        }
        if (this.fragment instanceof HomeFragment) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(createTaskRow(parent.getContext())) {
            };
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Remotes rows use the server layout; every remaining owner gets the generic two-line
        // task-info layout.
        if (this.fragment instanceof RemotesFragment) {
            return new RemotesViewHolder(inflater.inflate(R.layout.item_remote_server, parent, false));
        }
        return new ItemViewHolder3(inflater.inflate(R.layout.item_task_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.fragment instanceof TaskFilesFragment) {
            // The files tab shows its file tree as the file list adapter does.
            super.onBindViewHolder(holder, position);
            return;
        }
        if (this.fragment instanceof AddTorrentFileSelectFragment) {
            super.onBindViewHolder(holder, position);
            // After the base binding, this fixes up the check box and snapshot button. The item is
            // taken at the same position in getFileRows, so that list has to line up with the base
            // adapter's rows.
            bindSelectRow((LinearLayout) holder.itemView, (FileItemWrapper) ((AddTorrentFileSelectFragment) this.fragment).getFileRows().get(position));
            return;
        }
        if (this.fragment instanceof HomeFragment) {
            // taskAtRow may give null for a row not loaded yet; bindTaskRow then shows a
            // placeholder.
            bindTaskRow((LinearLayout) holder.itemView, ((HomeFragment) this.fragment).taskAtRow(position));
            return;
        }
        View view = holder.itemView;
        // The row object's class, not the owner, chooses the binding below.
        Object row = rows().get(position);
        if (row instanceof Server) {
            Server server = (Server) row;
            TextView nameText = view.findViewById(R.id.remote_server_name);
            IconicsImageView menuButton = view.findViewById(R.id.remote_server_menu);
            IconicsTextView stateText = view.findViewById(R.id.remote_server_state);
            TextView hostsText = view.findViewById(R.id.remote_server_hosts);
            nameText.setText(server.name);
            // Hosts are joined with commas and the port is added only when nonzero, e.g. hosts a
            // and b with port 8080 give "a, b : 8080". With no hosts the line is empty even when a
            // port is set.
            hostsText.setText(server.hosts.isEmpty() ? "" : android.text.TextUtils.join(", ", server.hosts) + (server.port != 0 ? " : " + server.port : ""));
            // The check mark compares positions, so it marks whichever server sits at the selected
            // index.
            stateText.setText(Settings2.instance.selectedIndex == position ? "✓" : "");
            // The tap reads the holder's current position rather than the bind-time one, so a row
            // that has moved since binding still selects its own server.
            view.setOnClickListener(v -> ((RemotesFragment) this.fragment).selectServer(holder.getBindingAdapterPosition()));
            // Unlike the row tap, the menu listener keeps the position from bind time.
            menuButton.setOnClickListener(new FileMenuClickListener(this, new TaggedWrapper(nameText, menuButton, stateText, hostsText), server, position));
            return;
        }
        TextView titleText = view.findViewById(R.id.task_info_title);
        TextView detailText = view.findViewById(R.id.task_info_detail);
        android.content.Context context = view.getContext();
        if (row instanceof TaskPeer) {
            TaskPeer peer = (TaskPeer) row;
            titleText.setText(peer.ip);
            // Peer progress and speeds are shown as the raw values the peer holds; only the server
            // and connection rows format byte counts.
            detailText.setText(peer.clientType + " · " + peer.protocol + " · " + peer.progress
                    + " · ↓" + peer.dlSpeed + " ↑" + peer.upSpeed);
        } else if (row instanceof TaskTracker) {
            TaskTracker tracker = (TaskTracker) row;
            titleText.setText(tracker.name);
            detailText.setText(tracker.status);
        } else if (row instanceof TaskServer) {
            TaskServer server = (TaskServer) row;
            titleText.setText(server.url);
            detailText.setText(server.status + " · " + server.numConnection + "/" + server.numWorker + " · ↓"
                    + Formatter.formatFileSize(context, server.dlSpeed) + "/s · " + Formatter.formatFileSize(context, server.dlSize));
        } else if (row instanceof PlainValueHolder) {
            // A connection: url, download speed, downloaded size, status.
            PlainValueHolder connection = (PlainValueHolder) row;
            titleText.setText(connection.text);
            detailText.setText(connection.textA + " · ↓" + Formatter.formatFileSize(context, connection.firstValue)
                    + "/s · " + Formatter.formatFileSize(context, connection.secondValue));
        } else {
            // Any other row class falls back to its toString with an empty detail line.
            titleText.setText(String.valueOf(row));
            detailText.setText("");
        }
    }

    /**
     * notifyChanged, notifyDataChanged and clear all rebind every row, since the adapter keeps no
     * earlier copy of the rows to compare with.
     */
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Redraws the rows after their state changed (the add screen's file tree, a check toggle). */
    public void clear() {
        notifyDataSetChanged();
    }

    /** Rebinds the row that shows item, or every row when it is not shown. */
    public void bind(FileItemWrapper item) {
        // The files tab looks items up in its selection store; other owners use rows().
        // FileItemWrapper keeps Object's equals, so indexOf matches by identity. For the add
        // screen and HomeFragment, rows() is empty, the index is -1 and every row is redrawn.
        List<?> rows = this.fragment instanceof TaskFilesFragment
                ? ((TaskFilesFragment) this.fragment).selectionStore.items : rows();
        int index = rows.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        } else {
            notifyDataSetChanged();
        }
    }

    /** A long press on a task row: the task list enters selection mode with that task. */
    public void onItemSelected(Task task) {
        // Only the task list has a selection mode; a long press from any other owner does nothing.
        if (this.fragment instanceof HomeFragment) {
            HomeFragment.enterSelectionMode((HomeFragment) this.fragment, task.taskId);
        }
    }

    /** Takes a task that the server no longer lists out of the task list. */
    public void removeItem(Task task) {
        List tasks = TaskList.instance.tasks;
        // indexOfTask gives null when the task is not listed, and then nothing is removed. The
        // index is unboxed on purpose: passing the Integer would call List.remove(Object), which
        // looks for an equal element instead of removing by position.
        Integer index = TaskList.instance.indexOfTask(task.taskId);
        if (index != null) {
            tasks.remove(index.intValue());
        }
        // The task list runs its own update rather than a plain redraw.
        if (this.fragment instanceof HomeFragment) {
            ((HomeFragment) this.fragment).updateTaskList();
        } else {
            notifyDataSetChanged();
        }
    }

    private void bindSelectRow(LinearLayout row, FileItemWrapper item) {
        CheckBox checkBox = (CheckBox) row.getChildAt(0);
        // Clears any change listener left on the box, so a toggle reaches the tree only through
        // the click handler set below.
        checkBox.setOnCheckedChangeListener(null);
        // A folder's own flag follows its files, so that the toggle turns it the way it shows.
        item.item.selected = item.isChecked();
        checkBox.setOnClickListener(new ViewClickHandler(2, item, item.item, this));
        if (!item.isFolder()) {
            // On a file row the whole row toggles the box through performClick, which runs that
            // same click handler.
            row.setOnClickListener(v -> checkBox.performClick());
        }
        // Only files can have a snapshot. Without one, the button is hidden and its listener
        // cleared, so a recycled row drops the previous file's handler.
        SnapshotFile snapshot = item.isFolder() ? null : ((AddTorrentFileSelectFragment) this.fragment).snapshotFile(item.item.file);
        View preview = row.getChildAt(2);
        preview.setVisibility(snapshot != null ? View.VISIBLE : View.GONE);
        preview.setOnClickListener(snapshot != null ? new ViewClickHandler(1, item.item.file, snapshot, this) : null);
    }

    /** A task row: name, a detail line and the start/stop buttons shown while it is expanded. */
    private static LinearLayout createTaskRow(android.content.Context context) {
        // Sizes are in dp scaled by density, e.g. at density 3 the 12 dp side padding is 36 px and
        // the top and bottom padding is 18 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView name = new TextView(context);
        name.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16f);
        row.addView(name);
        row.addView(new TextView(context));
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        Button start = new Button(context);
        start.setText(context.getString(2132017855));
        Button stop = new Button(context);
        stop.setText(context.getString(2132017856));
        actions.addView(start);
        actions.addView(stop);
        // The child order name, detail, actions is fixed, because bindTaskRow reads the children
        // back by index 0, 1 and 2.
        row.addView(actions);
        return row;
    }

    private void bindTaskRow(LinearLayout row, Task task) {
        TextView name = (TextView) row.getChildAt(0);
        TextView detail = (TextView) row.getChildAt(1);
        LinearLayout actions = (LinearLayout) row.getChildAt(2);
        if (task == null) {
            // The row's page is still loading.
            name.setText("…");
            detail.setText("");
            actions.setVisibility(View.GONE);
            // Listeners and background are reset, so a recycled row that showed a task cannot act
            // on it while it is a placeholder.
            row.setOnClickListener(null);
            row.setOnLongClickListener(null);
            row.setBackgroundColor(0);
            return;
        }
        HomeFragment home = (HomeFragment) this.fragment;
        android.content.Context context = row.getContext();
        name.setText(task.taskName != null ? task.taskName : "");
        // permillage counts tenths of a percent, e.g. 457 shows as "45.7%", and a null counts as
        // 0. Locale.ROOT keeps the decimal point the same in every device locale.
        int permillage = task.permillage != null ? task.permillage : 0;
        StringBuilder text = new StringBuilder(task.status != null ? task.status : "");
        text.append(" · ").append(String.format(java.util.Locale.ROOT, "%.1f%%", permillage / 10.0));
        text.append(" · ").append(Formatter.formatFileSize(context, task.selectedDownloadedSize));
        text.append(" / ").append(Formatter.formatFileSize(context, task.selectedSize));
        text.append(" · ↓").append(Formatter.formatFileSize(context, task.downloadRate)).append("/s");
        text.append(" ↑").append(Formatter.formatFileSize(context, task.uploadRate)).append("/s");
        // The error goes on its own line, and only when it is not empty.
        if (task.errorMessage != null && !task.errorMessage.isEmpty()) {
            text.append("\n").append(task.errorMessage);
        }
        detail.setText(text);
        // A zero colour is transparent, which also clears the selection tint a recycled row may
        // carry.
        row.setBackgroundColor(home.isSelectedRow(task.taskId) ? 0x332196F3 : 0);
        row.setOnClickListener(new ItemClickListener(this, task, 3));
        // Returning true consumes the long press, so the row's click does not also fire.
        row.setOnLongClickListener(v -> {
            onItemSelected(task);
            return true;
        });
        // The buttons show only on an expanded row, and never in selection mode.
        boolean expanded = home.isExpandedRow(task.taskId) && !home.selectionMode;
        actions.setVisibility(expanded ? View.VISIBLE : View.GONE);
        Button start = (Button) actions.getChildAt(0);
        Button stop = (Button) actions.getChildAt(1);
        // Start is enabled for a stopped task and stop for an active one; a task that is neither
        // has both disabled.
        start.setEnabled(task.isStopped());
        stop.setEnabled(task.isActive());
        start.setOnClickListener(new ItemClickListener(this, task, 1));
        stop.setOnClickListener(new ItemClickListener(this, task, 2));
    }
}
