package app.checkable;

// Material's internal MaterialCheckable.OnCheckedChangeListener as a Chip holds it (its internal
// listener), named by app.home.callbacks.CheckChangeHandler's chip case.
public interface ChipDelegate {
    void onCheckedChanged(Object checkable, boolean isChecked);
}
