/*
 * Supplies the rows of a track selection list for the player controls popup. Row 0 is a fixed
 * entry with resource text, and rows 1 and up show items[position - 1]. getItemCount returns 0 for
 * an empty list and size + 1 otherwise, which makes room for that first row. Each bind sets a
 * title, shows or hides the overlay mark and attaches a click listener. The first row clears
 * overrides through ActionClickListener (type 1 in mode 0, type 3 otherwise), and track rows hand
 * the player, group and track to ByteRange.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

public final class TrackAdapter extends Adapter {
    /**
     * Mode 0 and other values differ in the first row's text, listener type and how its mark is
     * computed; mode 1 also re-marks track rows from their selected flags after bindRow.
     */
    public final int mode;

    public TrackAdapter(PlayerControlsView controller, int mode) {
        this.mode = mode;
        this.items = new ArrayList<>();
        this.controller = controller;
        this.host = controller;
    }

    private final void ignore(String s) {
    }

    /**
     * Replaced as a whole by setTracks and indexed with position - 1, because row 0 is the fixed
     * entry.
     */
    public List<ClientHolder> items;
    /**
     * host and controller are set to the same PlayerControlsView in the constructor.
     */
    public final PlayerControlsView host;
    public final PlayerControlsView controller;

    @Override
    public int getItemCount() {
        switch (this.mode) {
            default:
                if (items.isEmpty()) {
                    return 0;
                }
                // Three tracks give four rows: the fixed entry plus one per track.
                return items.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                this.bindItem((TrackViewHolder) holder, position);
                break;
            default:
                this.bindItem((TrackViewHolder) holder, position);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                LayoutInflater layoutInflater = LayoutInflater.from(controller.getContext());
                return new TrackViewHolder(layoutInflater.inflate(2131558469, parent, false));
            }
            default: {
                LayoutInflater layoutInflater = LayoutInflater.from(host.getContext());
                return new TrackViewHolder(layoutInflater.inflate(2131558469, parent, false));
            }
        }
    }

    public void setTracks(List<ClientHolder> tracks) {
        boolean trackSelected = false;
        switch (this.mode) {
            default:
                for (int i = 0; i < tracks.size(); ++i) {
                    ClientHolder holderTrack = tracks.get(i);
                    // The search stops at the first track whose selected flag is set, indexed by
                    // trackIndex; that result picks the toggle's on or off icon and description.
                    if (holderTrack.groupInfo.selected[holderTrack.trackIndex]) {
                        trackSelected = true;
                        break;
                    }
                }
                // The toggle button is optional; the items are replaced even when it is null.
                if (this.controller.toggleButton != null) {
                    this.controller.toggleButton.setImageDrawable(
                            trackSelected
                                    ? this.controller.iconOn
                                    : this.controller.iconOff
                    );
                    String description =
                            trackSelected
                                    ? this.controller.descOn
                                    : this.controller.descOff;
                    this.controller.toggleButton.setContentDescription(description);
                }
                this.items = tracks;
                break;
        }
    }
    /**
     * Returns true when the parameters' overrides contain the group of any listed track; an empty
     * list gives false.
     */
    public boolean hasAnyTrackOf(TrackSelectionParameters parameters) {
        for (int i = 0; i < this.items.size(); ++i) {
            TrackGroup holder = this.items.get(i).groupInfo.group;
            if (parameters.overrides.containsKey(holder)) {
                return true;
            }
        }
        return false;
    }

    public void bindItem(TrackViewHolder holder, int position) {
        boolean selected;
        switch (this.mode) {
            case 1:
                this.bindRow(holder, position);
                // For track rows in mode 1, the mark set by bindRow is replaced by the track's
                // selected flag alone; row 0 keeps bindRow's result.
                if (position > 0) {
                    ClientHolder track = this.items.get(position - 1);
                    selected = track.groupInfo.selected[track.trackIndex];
                    holder.overlay.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            default:
                this.bindRow(holder, position);
                break;
        }
    }
    public final void bindRow(TrackViewHolder holder, int position) {
        Player player = this.mode == 0 ? host.player : host.player;
        // Without a player, bindRow returns early, so a recycled holder keeps its previous title,
        // mark and listener.
        if (player == null) {
            return;
        }
        if (position == 0) {
            switch (this.mode) {
                case 0: {
                    holder.title.setText(2132017405);
                    player = controller.player;
                    player.getClass();
                    boolean hasOverride = this.hasAnyTrackOf(player.getTrackSelectionParameters());
                    // In mode 0, the first row is marked only when none of the listed groups has
                    // an override.
                    holder.overlay.setVisibility(hasOverride ? View.INVISIBLE : View.VISIBLE);
                    holder.itemView.setOnClickListener(new ActionClickListener(1, this));
                    break;
                }
                default: {
                    holder.title.setText(2132017406);
                    int overlayVisibility = View.VISIBLE;
                    // In other modes, the first row is marked only when no listed track is
                    // selected.
                    for (int i = 0; i < this.items.size(); ++i) {
                        ClientHolder holderTrack = this.items.get(i);
                        if (holderTrack.groupInfo.selected[holderTrack.trackIndex]) {
                            overlayVisibility = View.INVISIBLE;
                            break;
                        }
                    }
                    holder.overlay.setVisibility(overlayVisibility);
                    holder.itemView.setOnClickListener(new ActionClickListener(3, this));
                    break;
                }
            }
            return;
        }
        ClientHolder track = this.items.get(position - 1);
        TrackGroup group = track.groupInfo.group;
        // A track row is marked only when its group has an override and the track is selected; a
        // selected track without an override stays unmarked.
        boolean hasOverride =
                player.getTrackSelectionParameters().overrides.get(group) != null &&
                        track.groupInfo.selected[track.trackIndex];
        holder.title.setText(track.label);
        holder.overlay.setVisibility(hasOverride ? View.VISIBLE : View.INVISIBLE);
        // ByteRange gets this adapter, the player, the group, the track and flag 0, so the click
        // acts on this row's track.
        holder.itemView.setOnClickListener(
                new ByteRange(this,
                        player, group, track, 0));
    }
}
