package app.checkable;

import android.widget.CompoundButton;

// Material Chip's private listener slots that app.home.callbacks.CheckChangeHandler's chip case reads: the
// internal one its CheckableGroup sets, and the external one the app sets.
public class Chip {
    public ChipDelegate onCheckedChangeListenerInternal;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
}
