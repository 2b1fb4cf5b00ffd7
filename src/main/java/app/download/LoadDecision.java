/*
 * Immutable value pairing a width in dp with a boolean flag. equals, hashCode and toString cover
 * exactly these two fields, so two decisions with the same width and flag are interchangeable as
 * map or set keys.
 */
package app.download;

public final class LoadDecision {
    public final int widthDp;
    public final boolean configureAdUnitId;

    public LoadDecision(int i2, boolean z2) {
        this.widthDp = i2;
        this.configureAdUnitId = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadDecision)) {
            return false;
        }
        LoadDecision loadDecision = (LoadDecision) obj;
        return this.widthDp == loadDecision.widthDp && this.configureAdUnitId == loadDecision.configureAdUnitId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * widthDp + the flag's hash, which stays consistent with
        // equals.
        return Boolean.hashCode(this.configureAdUnitId) + Integer.hashCode(this.widthDp) * 31;
    }

    @Override
    public final String toString() {
        return "LoadDecision(widthDp=" + this.widthDp + ", configureAdUnitId=" + this.configureAdUnitId + ")";
    }
}
