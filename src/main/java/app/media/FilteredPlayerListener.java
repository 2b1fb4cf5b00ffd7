package app.media;

import android.util.SparseBooleanArray;

import app.subtitle.SharedUtils;
import app.wrapper.TaggedHolder;
import player.Flags;
import player.Player;
import player.PlayerCommands;
import player.PlayerEventListener;
import player.PlayerEvents;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Wraps a listener so that it never sees command 13 or event 13, and sees available-command
 * changes only when the filtered set really changed.
 */
public final class FilteredPlayerListener implements PlayerEventListener {
    public final PlayerEventListener delegate;
    public final BooleanRef eventFlag;
    public final ObjectRef commandState;
    public final TaggedHolder trackSelectionHelper;

    public FilteredPlayerListener(PlayerEventListener delegate, BooleanRef eventFlag, ObjectRef commandState, TaggedHolder trackSelectionHelper) {
        this.delegate = delegate;
        this.eventFlag = eventFlag;
        this.commandState = commandState;
        this.trackSelectionHelper = trackSelectionHelper;
    }

    /**
     * When the filtered commands equal the last ones, eventFlag is set so the next onEvents call
     * drops event 13 as well. The first call always forwards, because a null last value never
     * equals a set.
     */
    @Override
    public final void onAvailableCommandsChanged(PlayerCommands availableCommands) {
        Intrinsics.checkNotNullParameter(availableCommands, "availableCommands");
        PlayerCommands filteredCommands = PlaybackSpeeds.removeSelectedCommand(availableCommands);
        BooleanRef unchanged = this.eventFlag;
        ObjectRef lastCommands = this.commandState;
        unchanged.element = filteredCommands.equals(lastCommands.element);
        lastCommands.element = filteredCommands;
        if(!unchanged.element) {
            this.delegate.onAvailableCommandsChanged(filteredCommands);
        }
    }

    @Override
    public final void onEvents(Player player, PlayerEvents events) {
        Intrinsics.checkNotNullParameter(player, "player");
        BooleanRef flag = this.eventFlag;
        TaggedHolder wrapper = this.trackSelectionHelper;
        if(flag.element) {
            SparseBooleanArray filtered = new SparseBooleanArray();
            Flags flags = events.flags;
            int size = flags.array.size();
            for(int i = 0; i < size; ++i) {
                SparseBooleanArray array = flags.array;
                SharedUtils.checkElementIndex(i, array.size());
                int key = array.keyAt(i);
                if(key != 13) {
                    filtered.append(key, true);
                }
            }
            events = new PlayerEvents(new Flags(filtered));
        }
        // The flag covers only one batch, so it is cleared whether or not filtering ran.
        flag.element = false;
        // A batch left empty by filtering is not forwarded. The delegate receives the wrapper, not
        // the raw player.
        if(events.flags.array.size() != 0) {
            this.delegate.onEvents(wrapper, events);
        }
    }
}
