package app.dispatch;

import androidx.media3.ui.TrackNameProvider;

// media3-ui's TrackNameProvider under an invented name.
public interface MetadataLabeler extends TrackNameProvider {
}
