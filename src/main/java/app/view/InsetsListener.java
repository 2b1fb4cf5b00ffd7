package app.view;

// core's OnApplyWindowInsetsListener under an invented name, bridged to the real one.
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsInfo(insets)).compat;
    }
}
