package app.navigation;

import androidx.activity.OnBackPressedCallback;

// androidx.activity's OnBackPressedCallback under a short name.
public abstract class BooleanCallback extends OnBackPressedCallback {
    public BooleanCallback(boolean enabled) {
        super(enabled);
    }
}
