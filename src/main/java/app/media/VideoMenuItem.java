/*
 * Immutable value for one menu row: a label, an optional selected state, enabled and dismiss
 * flags, optional description, value text and colour swatch, a checkmark flag and the action to
 * run. Equality, hashing and toString cover every field, and the action is compared with its own
 * equals. The only constructor takes a bit mask naming the arguments to replace with defaults.
 */
package app.media;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a single item in a video menu.
 * It holds the properties — display text, selection state, description, value, color swatch and a callback action — used to render the item in the UI and handle user interaction.
 */
public final class VideoMenuItem {
    public final String label;
    /**
     * Nullable: null is kept apart from false and compares as a separate value in equals.
     */
    public final Boolean selected;
    public final boolean enabled;
    public final boolean dismissOnClick;
    public final String description;
    public final String value;
    public final Integer colorSwatch;
    public final boolean checkmark;
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoMenuItem)) {
            return false;
        }
        VideoMenuItem videoMenuItem = (VideoMenuItem) obj;
        return Intrinsics.areEqual(this.label, videoMenuItem.label) && Intrinsics.areEqual(this.selected, videoMenuItem.selected) && this.enabled == videoMenuItem.enabled && this.dismissOnClick == videoMenuItem.dismissOnClick && Intrinsics.areEqual(this.description, videoMenuItem.description) && Intrinsics.areEqual(this.value, videoMenuItem.value) && Intrinsics.areEqual(this.colorSwatch, videoMenuItem.colorSwatch) && this.checkmark == videoMenuItem.checkmark && Intrinsics.areEqual(this.action, videoMenuItem.action);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0.
        // label and action are dereferenced directly, so both must be non-null for hashCode to
        // work.
        int hashCode = this.label.hashCode() * 31;
        Boolean bool = this.selected;
        int combineHash = StringResources.d(StringResources.d((hashCode + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.enabled), 31, this.dismissOnClick);
        String str = this.description;
        int hashCode2 = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.value;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.colorSwatch;
        return this.action.hashCode() + StringResources.d((hashCode3 + (num != null ? num.hashCode() : 0)) * 31, 31, this.checkmark);
    }

    @Override
    public final String toString() {
        return "VideoMenuItem(label=" + this.label + ", selected=" + this.selected + ", enabled=" + this.enabled + ", dismissOnClick=" + this.dismissOnClick + ", description=" + this.description + ", value=" + this.value + ", colorSwatch=" + this.colorSwatch + ", checkmark=" + this.checkmark + ", action=" + this.action + ")";
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public VideoMenuItem(String label, Boolean selected, boolean enabled, String description, String value, Integer colorSwatch, kotlin.jvm.functions.Function0 action, int defaultsMask) {
        Intrinsics.checkNotNullParameter(label, "label");
        // Bit 2 forces selected to null whatever was passed.
        Boolean bool = (defaultsMask & 2) != 0 ? null : selected;
        // Bit 4 forces enabled to true.
        boolean isEnabled = (defaultsMask & 4) != 0 ? true : enabled;
        // No argument feeds dismissOnClick: it is true only when bit 8 is set.
        boolean dismisses = (defaultsMask & 8) != 0;
        String str2 = (defaultsMask & 16) != 0 ? null : description;
        String str3 = (defaultsMask & 32) != 0 ? null : value;
        Integer swatch = (defaultsMask & 64) != 0 ? null : colorSwatch;
        // checkmark is true unless bit 128 is set. Example: a mask of 136 (8 | 128) gives
        // dismissOnClick true and checkmark false.
        boolean showsCheckmark = (defaultsMask & 128) == 0;
        this.label = label;
        this.selected = bool;
        this.enabled = isEnabled;
        this.dismissOnClick = dismisses;
        this.description = str2;
        this.value = str3;
        this.colorSwatch = swatch;
        this.checkmark = showsCheckmark;
        this.action = action;
    }
}
