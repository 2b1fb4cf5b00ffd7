package app.ads;

/**
 * The system bars controller as the insets callback holds it (MainActivity.systemBarsController, an
 * InsetsListener): told whether the ad space below the content shows, so that it lays the bars'
 * paddings out again.
 */
public interface PendingState {
    void setVisible(boolean adSpaceVisible);
}
