package app.view;

// core's WindowInsetsCompat under an invented name; the library makes it, so this wraps it.
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsInfo {
    public final WindowInsetsCompat compat;
    public final InsetsImpl impl;

    public WindowInsetsInfo(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new InsetsImpl(compat);
    }

    public int getTopInset() {
        return compat.getSystemWindowInsetTop();
    }
}
