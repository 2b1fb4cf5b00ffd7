/*
 * On a click, replaces the player's track choice for this group's track type with the one track
 * this row stands for. It also turns that type back on and closes the popup.
 */
package app.dispatch;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;

import com.google.common.collect.ImmutableList;

// media3-ui PlayerControlView's track-row click (a lambda there): kind 0 selects the row's track in its group.
public final class ByteRange implements View.OnClickListener {
    public final TrackAdapter adapter;
    public final Player player;
    public final TrackGroup group;
    public final ClientHolder track;
    public final int kind;

    public ByteRange(TrackAdapter adapter, Player player, TrackGroup group, ClientHolder track, int kind) {
        this.adapter = adapter;
        this.player = player;
        this.group = group;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // If the player does not offer command 29, the click changes nothing and the popup stays
        // open.
        if (!player.isCommandAvailable(29)) return;
        // setOverrideForType drops any earlier override of the same track type.
        // setTrackTypeDisabled(false) makes a type that was switched off play again.
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setOverrideForType(new TrackSelectionOverride(group, ImmutableList.of(track.trackIndex)))
                .setTrackTypeDisabled(group.type, false)
                .build());
        adapter.controller.popup.dismiss();
    }
}
