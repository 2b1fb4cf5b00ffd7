package app.media;

/**
 * Told when a watched view's layout changed (LayoutChangeListener kind 3, which names it
 * Q2.LayoutTracker).
 */
public interface LayoutTracker extends Q2.LayoutTracker {
}
