package app.download;

/**
 * An activity that hosts EdgeToEdgeController: it is told when a controller wants light or dark
 * status bars (null when that controller lets go).
 */
public interface NavAnimOptions {
    void updateLightStatusBar(EdgeToEdgeController owner, Boolean value);
}
