/*
 * Holds typed references to the video screen's root frame, player view, subtitle view and progress
 * bar, which bind fills once from an inflated root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;

import com.selvalio.android.R;
import com.selvalio.android.ui.file.VideoSubtitleView;

/**
 * View binding of the video screen (layout fragment_video).
 */
public final class VideoViewHolder {
    public final FrameLayout root;
    public final PlayerView playerView;
    public final VideoSubtitleView subtitleView;
    public final ProgressBar progressBar;

    public VideoViewHolder(FrameLayout root, PlayerView playerView, VideoSubtitleView subtitleView, ProgressBar progressBar) {
        this.root = root;
        this.playerView = playerView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }

    /**
     * The root must itself be a FrameLayout or the cast throws; each child is found by id under
     * it, so a missing id leaves its field null.
     */
    public static VideoViewHolder bind(View root) {
        return new VideoViewHolder((FrameLayout) root, root.findViewById(R.id.video_player),
                root.findViewById(R.id.video_subtitles), root.findViewById(R.id.video_progress));
    }
}
