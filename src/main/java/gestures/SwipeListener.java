package gestures;

/**
 * The image viewer's swipe between its three preloaded views (app.support.TaggedWrapper on an
 * ImageFragment): onShow moves to the next image, onHide back to the previous one.
 */
public interface SwipeListener {
    void onShow();

    void onHide();
}
