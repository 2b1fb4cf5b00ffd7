package Q2;

/**
 * Told when a watched view's layout changed (LayoutChangeListener kind 3). app.media.LayoutTracker
 * is the same thing under the name the media classes use.
 */
public interface LayoutTracker {
    void onLayoutChanged();
}
