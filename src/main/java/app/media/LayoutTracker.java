package app.media;

/**
 * Told when a watched view's layout changed (LayoutChangeListener kind 3).
 */
public interface LayoutTracker {
    void onLayoutChanged();
}
