package app.graphics;

// The platform's Window.OnFrameMetricsAvailableListener under an invented name.
import android.view.Window;

public interface FrameListener extends Window.OnFrameMetricsAvailableListener {
}
