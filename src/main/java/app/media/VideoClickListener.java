/*
 * Routes clicks on the player controls to VideoFragment. The speed-menu kind is the only one that
 * builds anything here: it reads the player's current speed, gets a label for it from
 * PlaybackSpeeds, and shows one item per speed option in the fragment's audioMenu popup.
 */
package app.media;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.selvalio.android.ui.file.VideoFragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;
import app.task.RunnableTask;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Click handler chosen by kind. 0 opens subtitle tracks, 1 audio tracks, 2 the playback speed
 * menu, 3 calls NavHostFragment.findNavController(fragment).navigateUp(), and any other kind toggles fullscreen.
 */
public final class VideoClickListener implements View.OnClickListener {
    /**
     * Set at construction, so each listener instance always performs the same action.
     */
    public final int kind;
    public final VideoFragment fragment;

    public VideoClickListener(VideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View anchor) {
        VideoFragment fragment;
        switch (kind) {
            case 0:
                // Kinds 0 to 2 require a non-null anchor; kind 3 and the fullscreen toggle ignore
                // it.
                Intrinsics.checkNotNull(anchor);
                fragment = this.fragment;
                fragment.showSubtitleTracks(anchor);
                break;
            case 1:
                Intrinsics.checkNotNull(anchor);
                fragment = this.fragment;
                fragment.showAudioTracks(anchor);
                break;
            case 2:
                Intrinsics.checkNotNull(anchor);
                fragment = this.fragment;
                ExoPlayer player = fragment.player;
                // If there is no player or no popup, the click has no effect.
                if (player != null) {
                    // An item is checked by string equality with this label, so a speed whose
                    // label matches no option leaves every item unchecked.
                    String current = PlaybackSpeeds.nearestSpeedLabel(player.getPlaybackParameters().speed);
                    MenuPopup popup = fragment.audioMenu;
                    if (popup != null) {
                        String title = fragment.getString(2132018029);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        
                        Iterable speedOptions = PlaybackSpeeds.speedOptions;
                        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(speedOptions, 10));
                        Iterator iterator = speedOptions.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            PlaybackSpeedOption option = (PlaybackSpeedOption) item;
                            // Each item is enabled only when the player reports command 13 as
                            // available, and it runs a kind-3 RunnableTask with its option.
                            items.add(new VideoMenuItem(
                                option.label,
                                option.label.equals(current),
                                player.isCommandAvailable(13),
                                null, null, null,
                                new RunnableTask(player, 3, option),
                                248
                            ));
                        }
                        
                        MenuPopup.show(popup, anchor, title, items, 0.0F,
                                null, null, null, null, null, false, null, null, 32760);
                    }
                }
                break;
            case 3:
                fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                fragment = this.fragment;
                boolean oldFullscreen = fragment.fullscreen;
                // The flag flips before updateFullscreen runs, so that method sees the new value.
                fragment.fullscreen = !oldFullscreen;
                fragment.updateFullscreen();
                break;
        }
    }
}
