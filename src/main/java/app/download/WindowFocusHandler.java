/*
 * Re-applies the edge-to-edge controller's mode for the current orientation whenever its window
 * regains focus while the controller is attached.
 */
package app.download;

import android.view.ViewTreeObserver;

public final class WindowFocusHandler implements ViewTreeObserver.OnWindowFocusChangeListener {
                public final EdgeToEdgeController owner;
    public WindowFocusHandler(EdgeToEdgeController edgeToEdgeController) {
                    owner = edgeToEdgeController;
                }
                    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
                    public final void onWindowFocusChanged(boolean hasFocus) {
                        // Losing focus is ignored. Regaining it brings any bar state changed while
                        // unfocused back to the computed mode.
                        if (this.owner.attached && hasFocus) {
                            EdgeToEdgeController edgeToEdgeController = this.owner;
                            edgeToEdgeController.applyAppearance(edgeToEdgeController.activity.getResources().getConfiguration().orientation);
                        }
                    }
                }
