package S;

import androidx.core.view.WindowInsetsCompat;

// AndroidX's WindowInsetsCompat under an invented name.
public class InsetsWrapper extends WindowInsetsCompat {
    public InsetsWrapper(WindowInsetsCompat insets) {
        super(insets);
    }
}
