/*
 * One listener object serves the player controls: it refreshes their parts from player events,
 * turns button clicks into player commands, and handles popup dismissal. onEvents refreshes only
 * the parts whose event flags are present, and event 13 appears in every check, so that flag alone
 * refreshes everything. Clicks do nothing without a player. Otherwise they restart the hide timer,
 * guard the player-control buttons with isCommandAvailable checks, and let the four menu buttons
 * hide the controls and open a popup anchored at the clicked view.
 */
package app.dispatch;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

import androidx.media3.common.util.Util;

public final class PlayerControlsListener
        implements Player.Listener,
        View.OnClickListener,
        PopupWindow.OnDismissListener {
    public final PlayerControlsView controls;

    public PlayerControlsListener(PlayerControlsView controls) {
        this.controls = controls;
    }

    @Override
    // Player.Listener implementation
    public final void onEvents(Player player, Player.Events events) {
        if (events.containsAny(4, 5, 13)) {
            controls.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            controls.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            controls.updateRepeatModeButton();
        }
        if (events.containsAny(9, 13)) {
            controls.updateShuffleButton();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            controls.updateNavigation();
        }
        if (events.containsAny(11, 0, 13)) {
            controls.updateTimeline();
        }
        if (events.containsAny(12, 13)) {
            controls.updatePlaybackSpeedList();
        }
        if (events.containsAny(2, 13)) {
            controls.updateTrackLists();
        }
    }

    @Override
    // OnClickListener implementation
    public final void onClick(View view) {
        Player player = controls.player;
        if (player == null) return;
        ControlsAnimator animator = controls.animator;
        // The timer restarts for every click while a player exists, even for a view that matches
        // no button.
        animator.resetHideTimer();
        if (controls.playPauseButton == view) {
            if (player.isCommandAvailable(9)) {
                player.seekToNext();
            }
        } else if (controls.previousButton == view) {
            if (player.isCommandAvailable(7)) {
                player.seekToPrevious();
            }
        } else if (controls.nextButton == view) {
            // Playback state 4 skips the forward seek; in any other state command 12 must also be
            // available.
            if (player.getPlaybackState() != 4) {
                if (player.isCommandAvailable(12)) {
                    player.seekForward();
                }
            }
        } else if (controls.forwardButton == view) {
            if (player.isCommandAvailable(11)) {
                player.seekBack();
            }
        } else if (controls.repeatButton == view) {
            // Util.shouldShowPlayButton, given shuffleFlags, chooses between starting playback
            // through handlePlayButtonAction and pausing, which additionally needs command 1.
            if (Util.shouldShowPlayButton(player, controls.shuffleFlags)) {
                Util.handlePlayButtonAction(player);
            } else if (player.isCommandAvailable(1)) {
                player.pause();
            }
        } else if (controls.shuffleButton == view) {
            if (player.isCommandAvailable(15)) {
                int mode = player.getRepeatMode();
                int supported = controls.capabilities;
                int best = mode;
                // Move to the next mode that the capability flags allow; mode 0 is always allowed.
                for (int offset = 1; offset <= 2; offset++) {
                    // Modes cycle 0, 1, 2 with wraparound. E.g. mode 0 with capabilities 2 skips 1
                    // (bit 1 clear) and picks 2, while mode 2 tries 0 first and always takes it;
                    // only from mode 0 can neither candidate pass, leaving the mode unchanged.
                    int next = (mode + offset) % 3;
                    boolean ok;
                    if (next == 0) {
                        ok = true;
                    } else if (next == 1) {
                        ok = (supported & 1) != 0;
                    } else if (next == 2) {
                        ok = (supported & 2) != 0;
                    } else {
                        ok = false;
                    }
                    if (ok) {
                        best = next;
                        break;
                    }
                }
                player.setRepeatMode(best);
            }
        } else if (controls.ratioButton == view) {
            if (player.isCommandAvailable(14)) {
                // The shuffle flag is flipped from the player's current value, not from any state
                // kept in the controls.
                player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
            }
        } else if (controls.speedButton == view) {
            // Menu buttons hide the controls before showing their popup at the clicked view.
            animator.hideControls();
            controls.showPopupAt(controls.trackLabels, view);
        } else if (controls.subtitleButton == view) {
            animator.hideControls();
            controls.showPopupAt(controls.menuSpeed, view);
        } else if (controls.qualityButton == view) {
            animator.hideControls();
            controls.showPopupAt(controls.menuQuality, view);
        } else if (controls.toggleButton == view) {
            animator.hideControls();
            controls.showPopupAt(controls.menuAudio, view);
        }
    }

    @Override
    // OnDismissListener implementation
    public final void onDismiss() {
        // The timer restarts on dismissal only when hideOnDismiss is set.
        if (controls.hideOnDismiss) controls.animator.resetHideTimer();
    }
}
