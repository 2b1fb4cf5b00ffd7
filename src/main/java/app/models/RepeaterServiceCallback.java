/*
 * Pairs a callback number with an error handler and a completion handler.
 * RepeaterService.registerCallback builds one under a number taken from its static counter and
 * stores it in its callbacks map. completeCallback and failCallback remove it by that number
 * before calling the matching handler, so each callback runs at most once. equals, hashCode and
 * toString read all three fields.
 */
package app.models;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RepeaterServiceCallback {
    public final int callbackIndex;
    /**
     * failCallback calls this only when it is not null, while completeCallback calls
     * completionHandler with no check.
     */
    public final Function1 errorHandler;
    public final Function1 completionHandler;

    public RepeaterServiceCallback(int callbackIndex, Function1 errorHandler, Function1 completionHandler) {
        this.callbackIndex = callbackIndex;
        this.errorHandler = errorHandler;
        this.completionHandler = completionHandler;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RepeaterServiceCallback)) return false;
        RepeaterServiceCallback other = (RepeaterServiceCallback) o;
        if (this.callbackIndex != other.callbackIndex) return false;
        if (!Intrinsics.areEqual(this.errorHandler, other.errorHandler)) return false;
        if (!Intrinsics.areEqual(this.completionHandler, other.completionHandler)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the index and both handlers' hashes with 31, in field order.
        int res = Integer.hashCode(this.callbackIndex);
        res = 31 * res + this.errorHandler.hashCode();
        res = 31 * res + this.completionHandler.hashCode();
        return res;
    }

    @Override
    public String toString() {
        StringBuilder androidVideoNotSupportedUi000id = new StringBuilder().append("RepeaterServiceCallback(callbackIndex=");
        androidVideoNotSupportedUi000id.append(this.callbackIndex);
        androidVideoNotSupportedUi000id.append(", errorHandler=");
        androidVideoNotSupportedUi000id.append(this.errorHandler);
        androidVideoNotSupportedUi000id.append(", completionHandler=");
        androidVideoNotSupportedUi000id.append(this.completionHandler);
        androidVideoNotSupportedUi000id.append(")");
        return androidVideoNotSupportedUi000id.toString();
    }
}
