package S;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// AndroidX's OnApplyWindowInsetsListener under an invented name: insets come and go as InsetsWrapper.
public interface BooleanCallback extends OnApplyWindowInsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, insets instanceof InsetsWrapper ? (InsetsWrapper) insets : new InsetsWrapper(insets));
    }
}
