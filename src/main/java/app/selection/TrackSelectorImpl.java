package app.selection;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.player.PlayerInternal;
import app.shared.KeyedState;

// media3's DefaultTrackSelector internals (its parameters, spatializer state and invalidation listener),
// as the merged DispatchRunnable's library case (kind 12) names them.
public class TrackSelectorImpl {
    public Parameters parameters;
    public KeyedState spatializer;
    public PlayerInternal listener;

    public TrackSelectorImpl(DefaultTrackSelector.Parameters parameters) {
        this.parameters = new Parameters(parameters);
    }

    /** DefaultTrackSelector.Parameters (immutable there), with the field under the name the case reads. */
    public static final class Parameters {
        public final DefaultTrackSelector.Parameters parameters;
        public final boolean constrainAudioChannels;

        public Parameters(DefaultTrackSelector.Parameters parameters) {
            this.parameters = parameters;
            this.constrainAudioChannels = parameters.constrainAudioChannelCountToDeviceCapabilities;
        }
    }
}
