package app.media;

import androidx.media3.ui.SubtitleView;

/**
 * One stacked layer of VideoSubtitleView: its SubtitleView and whether it shows bitmap cues.
 */
public final class SubtitleLayer {
    public final SubtitleView view;
    public final boolean bitmap;

    public SubtitleLayer(SubtitleView view, boolean bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }
}
