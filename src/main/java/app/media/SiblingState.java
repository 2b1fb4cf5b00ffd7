/*
 * Immutable value holding an int accessibility value, a focusable flag and an optional descendants
 * count, with equality over all three fields.
 */
package app.media;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class SiblingState {
    public final int accessibility;
    public final boolean focusable;
    public final Integer descendants;

    public SiblingState(int accessibility, boolean focusable, Integer descendants) {
        this.accessibility = accessibility;
        this.focusable = focusable;
        this.descendants = descendants;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiblingState)) {
            return false;
        }
        SiblingState siblingState = (SiblingState) obj;
        // descendants may be null; areEqual treats two nulls as equal.
        if (this.accessibility != siblingState.accessibility || this.focusable != siblingState.focusable || !Intrinsics.areEqual(this.descendants, siblingState.descendants)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the accessibility and focusable fields through StringResources.d, then adds the
        // descendants hash, or 0 when it is null, matching the null-safe equals.
        int hash = StringResources.d(Integer.hashCode(this.accessibility) * 31, 31, this.focusable);
        Integer num = this.descendants;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "SiblingState(accessibility=" + this.accessibility + ", focusable=" + this.focusable + ", descendants=" + this.descendants + ")";
    }
}
