package app.listener;

import app.checkable.ChipDelegate;

import com.google.android.gms.internal.ads.CheckableGroup;

// Material's internal CheckableGroup listener set on each chip it holds, named by
// app.home.callbacks.CheckChangeHandler's chip case: group is the owning group.
public final class ChipHost implements ChipDelegate {
    public final CheckableGroup group;

    public ChipHost(CheckableGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
        if (isChecked ? this.group.check(checkable) : this.group.uncheck(checkable, this.group.selectionRequired)) {
            this.group.onCheckedStateChanged();
        }
    }
}
