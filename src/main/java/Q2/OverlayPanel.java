package Q2;

/**
 * A popup that a listener closes (ActionClickListener type 8) or lays out again when the view it
 * belongs to changes size (LayoutChangeListener kind 4). The video screen's MenuPopup is one.
 */
public interface OverlayPanel {
    void dismiss();

    void updateLayout();
}
