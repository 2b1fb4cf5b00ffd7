package app.playback;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selvalio.android.ui.remotes.RemotesFragment;

import app.databinding.HomeBinding;
import app.home.callbacks.FileItemHolder;
import app.models.Server;
import app.remotes.RemotesClickListener;
import app.settings.Settings2;

/**
 * Handles the popup of a server row on the remotes screen. Item 1 (edit) opens the server form
 * filled with the row's server; saving it replaces the server in place (same id). Item 2 (delete)
 * removes the server from the saved list and keeps the selection on the same server when it stays.
 */
public final class PlaybackMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FileItemHolder holder;
    public final int position;
    public final Server server;

    public PlaybackMenuListener(FileItemHolder holder, int position, Server server) {
        this.holder = holder;
        this.position = position;
        this.server = server;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        RemotesFragment fragment = (RemotesFragment) this.holder.owner;
        if (item.getItemId() == 1) {
            HomeBinding binding = fragment.binding;
            if (binding == null) {
                return true;
            }
            // The form edits a copy, which Save puts in place of the server (by id); Cancel leaves the server as it was.
            Server s = this.server;
            fragment.draftServer = new Server(s.id, s.name, new java.util.ArrayList(s.hosts), s.port, s.inviteToken, s.deviceToken, s.welcomeEncrypted, s.deviceKey);
            binding.toolsServerName.setText(this.server.name);
            binding.toolsServerIps.setText(android.text.TextUtils.join("\n", this.server.hosts));
            binding.toolsServerPort.setText(this.server.port == 0 ? "" : String.valueOf(this.server.port));
            binding.statusCard.setVisibility(android.view.View.GONE);
            binding.addServerCard.setVisibility(android.view.View.GONE);
            binding.qrcodeFab.setVisibility(android.view.View.INVISIBLE);
            binding.toolsServerCard.setVisibility(android.view.View.VISIBLE);
            binding.toolsServerSave.setOnClickListener(new RemotesClickListener(fragment, 3));
            binding.toolsServerCancel.setOnClickListener(new RemotesClickListener(fragment, 4));
            return true;
        }
        if (item.getItemId() == 2) {
            Settings2 settings = Settings2.instance;
            java.util.List items = settings.items;
            int index = items.indexOf(this.server);
            if (index < 0) {
                return true;
            }
            int selected = settings.selectedIndex;
            items.remove(index);
            // The selection follows its server; deleting the selected server selects the first.
            int newSelected = selected > index ? selected - 1 : (selected == index ? 0 : selected);
            fragment.selectServer(newSelected);
            settings.save(fragment.requireContext());
            fragment.updateEmptyState();
            if (items.isEmpty()) {
                fragment.showAddServerPrompt();
            }
            return true;
        }
        return false;
    }
}
