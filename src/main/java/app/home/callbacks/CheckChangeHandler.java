/*
 * Check-change listener with three behaviors, selected by classId. Variants 0 and 1 serve the two
 * radio buttons of an AddTorrentFragment and keep them in opposite states. Any other value
 * forwards a Chip's change first to its group and then to the chip's own listener.
 */
package app.home.callbacks;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.gms.internal.ads.CheckableGroup;
import app.checkable.Chip;

import app.checkable.ChipDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.HomeBinding;
import app.listener.ChipHost;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int classId;
    public final Object target;

    /**
     * target is cast per variant: to an AddTorrentFragment for 0 and 1, and to a Chip otherwise.
     */
    public CheckChangeHandler(int classId, Object obj) {
        this.classId = classId;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                // Setting the other button to the opposite state fires its listener, which sets
                // this button to the state it already has. CompoundButton.setChecked does nothing
                // when the state is unchanged, so the pair settles after one round.
                HomeBinding homeBinding = ((AddTorrentFragment) this.target).binding;
                Intrinsics.checkNotNull(homeBinding);
                ((RadioButton) homeBinding.secondRadio).setChecked(!isChecked);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                HomeBinding homeBinding2 = ((AddTorrentFragment) this.target).binding;
                Intrinsics.checkNotNull(homeBinding2);
                ((RadioButton) homeBinding2.firstRadio).setChecked(!isChecked);
                return;
            default:
                Chip chip = (Chip) this.target;
                ChipDelegate chipDelegate = chip.onCheckedChangeListenerInternal;
                if (chipDelegate != null) {
                    CheckableGroup group = (CheckableGroup) ((ChipHost) chipDelegate).group;
                    // The group is notified only when check or uncheck returns true; uncheck is
                    // also given the group's selectionRequired flag.
                    if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                        group.onCheckedStateChanged();
                    }
                }
                // The chip's own listener is called whether or not a group delegate exists, and
                // always after the group update.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
