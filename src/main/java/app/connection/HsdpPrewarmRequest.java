/*
 * Holds the four inputs of a prewarm request in final fields and gives the object value semantics:
 * two requests are equal, hash alike and print alike when all four fields match.
 */
package app.connection;

import android.os.IBinder;

import java.util.HashMap;
import format.TextFormat;

public final class HsdpPrewarmRequest {
    public final HashMap extraQueryParams;
    public final String referrer;
    public final String targetPackageName;
    public final IBinder windowToken;

    public HsdpPrewarmRequest(String targetAppPackageName, String referrer, HashMap extraQueryParams, IBinder windowToken) {
        this.targetPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    @Override
    public final boolean equals(Object obj) {
        IBinder iBinder;
        // A reference to the same object is equal at once. Otherwise the other object must be this
        // type and match field by field.
        if (obj != this) {
            if (obj instanceof HsdpPrewarmRequest) {
                HsdpPrewarmRequest hsdpPrewarmRequest = (HsdpPrewarmRequest) obj;
                // Only windowToken is compared null-safely. The other three fields are
                // dereferenced on this side, so each must be non-null here, as it must in hashCode
                // and toString.
                if (this.targetPackageName.equals(hsdpPrewarmRequest.targetPackageName) && this.referrer.equals(hsdpPrewarmRequest.referrer) && this.extraQueryParams.equals(hsdpPrewarmRequest.extraQueryParams) && ((iBinder = this.windowToken) == null ? hsdpPrewarmRequest.windowToken == null : iBinder.equals(hsdpPrewarmRequest.windowToken))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, XOR-ing each hash into a running value that is multiplied by
        // 1000003. For example, a targetPackageName hash h first becomes (h ^ 1000003) * 1000003,
        // so field order affects the result.
        int iHashCode = (((((this.targetPackageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode()) * 1000003) ^ this.extraQueryParams.hashCode()) * 1000003;
        IBinder iBinder = this.windowToken;
        // A null windowToken contributes 0, which matches the null case in equals.
        return iHashCode ^ (iBinder == null ? 0 : iBinder.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.extraQueryParams.toString();
        String string2 = String.valueOf(this.windowToken);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("HsdpPrewarmRequest{targetAppPackageName=");
        sb2.append(this.targetPackageName);
        sb2.append(", referrer=");
        TextFormat.p(sb2, this.referrer, ", extraQueryParams=", string, ", windowToken=");
        return TextFormat.h(sb2, string2, "}");
    }
}
