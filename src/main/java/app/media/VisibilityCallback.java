/*
 * Contract for being told when something is shown and when it is hidden.
 */
package app.media;

public interface VisibilityCallback {
        void onShow();
        void onHide();
    }
