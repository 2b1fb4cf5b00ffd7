package app.view;

// core's WindowInsetsCompat.Impl (library-private) under an invented name; wraps the insets it backs.
import androidx.core.view.WindowInsetsCompat;

public class InsetsImpl {
    public final WindowInsetsCompat compat;

    public InsetsImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public boolean isConsumed() {
        return compat.isConsumed();
    }
}
