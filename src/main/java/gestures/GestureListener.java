package gestures;

import android.view.GestureDetector;

/**
 * The gesture callbacks an image view's detector reports to (MultiTypeHandler kind 19).
 */
public interface GestureListener extends GestureDetector.OnGestureListener {
}
