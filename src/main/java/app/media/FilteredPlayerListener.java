/*
 * Wraps a Media3 Player.Listener and hides command 13 from it. Command updates are passed on with
 * that command removed, and only when the filtered set differs from the last one stored in
 * commandState. onAvailableCommandsChanged records in eventFlag whether the update was a repeat.
 * The next onEvents call uses that flag to drop event 13 before forwarding, then clears the flag.
 * Both values live in the passed-in Ref objects, so whoever holds those refs sees every update.
 */
package app.media;

import android.util.SparseBooleanArray;

import app.subtitle.SharedUtils;
import app.wrapper.TaggedHolder;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FilteredPlayerListener implements Player.Listener {
    public final Player.Listener delegate;
    public final BooleanRef eventFlag;
    public final ObjectRef commandState;
    /**
     * Passed to the delegate's onEvents in place of the player that raised the event.
     */
    public final TaggedHolder trackSelectionHelper;

    public FilteredPlayerListener(Player.Listener delegate, BooleanRef eventFlag, ObjectRef commandState, TaggedHolder trackSelectionHelper) {
        this.delegate = delegate;
        this.eventFlag = eventFlag;
        this.commandState = commandState;
        this.trackSelectionHelper = trackSelectionHelper;
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Intrinsics.checkNotNullParameter(availableCommands, "availableCommands");
        Player.Commands filteredCommands = PlaybackSpeeds.removeSelectedCommand(availableCommands);
        BooleanRef unchanged = this.eventFlag;
        ObjectRef lastCommands = this.commandState;
        // True when the filtered set equals whatever commandState held before; the new set is
        // stored either way, so the next update is compared with this one.
        unchanged.element = filteredCommands.equals(lastCommands.element);
        lastCommands.element = filteredCommands;
        if(!unchanged.element) {
            this.delegate.onAvailableCommandsChanged(filteredCommands);
        }
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        BooleanRef flag = this.eventFlag;
        TaggedHolder wrapper = this.trackSelectionHelper;
        // Event 13 is removed only after a repeat update, so the delegate does not get that event
        // for an update that was held back.
        if(flag.element) {
            FlagSet.Builder filtered = new FlagSet.Builder();
            int size = events.size();
            for(int i = 0; i < size; ++i) {
                int key = events.get(i);
                if(key != 13) {
                    filtered.add(key);
                }
            }
            events = new Player.Events(filtered.build());
        }
        // Cleared on every call, so a flag set by one repeat update affects only one onEvents
        // call.
        flag.element = false;
        // If event 13 was the only event, the filtered set is empty and nothing is forwarded.
        if(events.size() != 0) {
            this.delegate.onEvents(wrapper, events);
        }
    }
}
