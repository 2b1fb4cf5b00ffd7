/*
 * Holds a fixed list of seven playback speeds, from 0.25x to 4x, and two helpers. One removes
 * command 13 from a Player.Commands set. The other maps any speed to the label of the closest
 * listed option.
 */
package app.media;

import app.subtitle.SharedUtils;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PlaybackSpeeds {
    /**
     * Ordered from slowest to fastest; nearestSpeedLabel relies on this order to break ties toward
     * the slower option.
     */
    public static final List speedOptions;

    static {
        speedOptions = CollectionsKt.listOf(new PlaybackSpeedOption[]{new PlaybackSpeedOption("0.25x", 0.25f), new PlaybackSpeedOption("0.5x", 0.5f), new PlaybackSpeedOption("1x", 1.0f), new PlaybackSpeedOption("1.5x", 1.5f), new PlaybackSpeedOption("2x", 2.0f), new PlaybackSpeedOption("3x", 3.0f), new PlaybackSpeedOption("4x", 4.0f)});
    }

    /**
     * Returns a copy of the commands with command 13 removed.
     */
    public static Player.Commands removeSelectedCommand(Player.Commands commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        Player.Commands.Builder builder = commands.buildUpon();
        builder.remove(13);
        return builder.build();
    }

    public static String nearestSpeedLabel(float f) {
        Iterator iterator = PlaybackSpeeds.speedOptions.iterator();
        if(!iterator.hasNext()) {
            // Cannot happen with the seven-entry list, but it keeps the first next() call valid.
            throw new NoSuchElementException();
        }
        Object best = iterator.next();
        if(iterator.hasNext()) {
            float bestDistance = Math.abs(((PlaybackSpeedOption)best).speed - f);
            do {
                Object candidate = iterator.next();
                float distance = Math.abs(((PlaybackSpeedOption)candidate).speed - f);
                // The comparison is strict, so on a tie the earlier option stays. For example,
                // 1.25 is 0.25 away from both 1x and 1.5x and returns "1x", and 0.8 returns "1x"
                // because it is 0.2 away versus 0.3 from 0.5x.
                if(Float.compare(bestDistance, distance) > 0) {
                    best = candidate;
                    bestDistance = distance;
                }
            }
            while(iterator.hasNext());
        }
        return ((PlaybackSpeedOption)best).label;
    }
}
