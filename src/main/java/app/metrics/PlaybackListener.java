/*
 * Declares playback event callbacks covering metadata, audio attributes, device info, errors,
 * position jumps, repeat mode, timeline, tracks and video size. Each method has an empty default
 * body, so an implementer overrides only the events it needs. CallbackAdapter calls three of them.
 */
package app.metrics;

import app.playback.PlayerListener;
import app.media.VideoSize;

import androidx.media3.common.PlaybackException;

import com.google.android.gms.internal.ads.Zk;

import source.PlaybackInfo;

import player.Timeline;

public interface PlaybackListener {
   default void onAudioAttributesChanged(StateSnapshot snapshot, PlaybackInfo info) {
   }

   default void onDeviceInfoChanged(PlaybackInfo info) {
   }

   default void onMetadataUpdated(StateSnapshot snapshot, String value) {
   }

   default void onPlayerError(PlaybackException error) {
   }

   default void onPositionDiscontinuity(StateSnapshot snapshot, int kind, long value) {
   }

   default void onRepeatModeChanged(int mode) {
   }

   default void onTimelineUpdate(Timeline timeline) {
   }

   default void onTracksChanged(PlayerListener player, Zk data) {
   }

   default void onVideoSizeChanged(VideoSize size) {
   }
}
