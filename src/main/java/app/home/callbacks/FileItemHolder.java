package app.home.callbacks;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.iconics.view.IconicsTextView;
import com.selvalio.android.R;
import com.selvalio.android.ui.remotes.RemotesFragment;

import java.util.Collections;
import java.util.List;

import app.models.PlainValueHolder;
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
 * trackers, servers or connections that the tab last fetched. Owners hand in new rows and call
 * notifyChanged.
 */
public final class FileItemHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Fragment fragment;
    public final Fragment owner;

    public FileItemHolder(Fragment fragment) {
        this.fragment = fragment;
        this.owner = fragment;
    }

    private List<?> rows() {
        List<?> rows = null;
        if (this.fragment instanceof RemotesFragment) {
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
        return rows().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (this.fragment instanceof RemotesFragment) {
            return new RemotesViewHolder(inflater.inflate(R.layout.item_remote_server, parent, false));
        }
        return new ItemViewHolder3(inflater.inflate(R.layout.item_task_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Object row = rows().get(position);
        if (row instanceof Server) {
            Server server = (Server) row;
            TextView nameText = view.findViewById(R.id.remote_server_name);
            IconicsImageView menuButton = view.findViewById(R.id.remote_server_menu);
            IconicsTextView stateText = view.findViewById(R.id.remote_server_state);
            TextView hostsText = view.findViewById(R.id.remote_server_hosts);
            nameText.setText(server.name);
            hostsText.setText(server.hosts.isEmpty() ? "" : android.text.TextUtils.join(", ", server.hosts) + (server.port != 0 ? " : " + server.port : ""));
            stateText.setText(Settings2.instance.selectedIndex == position ? "✓" : "");
            view.setOnClickListener(v -> ((RemotesFragment) this.fragment).selectServer(holder.getBindingAdapterPosition()));
            menuButton.setOnClickListener(new FileMenuClickListener(this, new TaggedWrapper(nameText, menuButton, stateText, hostsText), server, position));
            return;
        }
        TextView titleText = view.findViewById(R.id.task_info_title);
        TextView detailText = view.findViewById(R.id.task_info_detail);
        android.content.Context context = view.getContext();
        if (row instanceof TaskPeer) {
            TaskPeer peer = (TaskPeer) row;
            titleText.setText(peer.ip);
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
            titleText.setText(String.valueOf(row));
            detailText.setText("");
        }
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
