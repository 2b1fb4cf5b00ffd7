/*
 * Holds an immutable result record: an error code, an error message, the affected RssFeedItem and
 * a minimum version string, each fixed once the constructor runs. The constructor's int argument
 * is a presence mask. A caller can pass only the fields it has, and the rest take defaults. equals
 * and hashCode read the same four fields. toString prints them under their snake_case wire names.
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedItemAction {
    public static final ApiResultRssFeedItemActionCompanion Companion;
    public final String errorCode;
    public final String errorMessage;
    public final RssFeedItem item;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    public final String verMin;

    static {
        Companion = new ApiResultRssFeedItemActionCompanion();
    }

    /**
     * Each set bit of i keeps the matching argument, and each clear bit substitutes a default: 1
     * for errorCode, 2 for errorMessage, 4 for item and 8 for verMin. For example, i = 5 keeps
     * errorCode and item, while errorMessage becomes "" and verMin becomes "1.99". With i = 0, all
     * four arguments are ignored.
     */
    public ApiResultRssFeedItemAction(int i, String errorCode, String errorMessage, RssFeedItem item, String verMin) {
        super();

        if ((i & 1) != 0) {
            this.errorCode = errorCode;
        }
        else {
            this.errorCode = "";
        }

        if ((i & 2) != 0) {
            this.errorMessage = errorMessage;
        }
        else {
            this.errorMessage = "";
        }

        if ((i & 4) != 0) {
            this.item = item;
        }
        else {
            this.item = new RssFeedItem();
        }

        if ((i & 8) != 0) {
            this.verMin = verMin;
        }
        else {
            this.verMin = "1.99";
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResultRssFeedItemAction)) {
            return false;
        }

        // Intrinsics.areEqual compares null-safely, so two null fields count as equal and a null
        // on one side only counts as different.
        String errCode = this.errorCode;
        ApiResultRssFeedItemAction others = (ApiResultRssFeedItemAction) other;
        if (!Intrinsics.areEqual(errCode, others.errorCode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.errorMessage, others.errorMessage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.item, others.item)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.verMin, others.verMin)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Reads the same four fields that equals compares and mixes them with multiplier 31. The
        // errorMessage step is delegated to TextFormat.hashCombine, so a field added to equals
        // needs a matching step here.
        int result = this.errorCode.hashCode();
        result = result * 31;

        result = TextFormat.hashCombine(this.errorMessage, result, 31);
        int result1 = this.item.hashCode() + result;
        result1 = 31 * result1;

        result1 += this.verMin.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApiResultRssFeedItemAction(error_code=");
        builder.append(this.errorCode);
        builder.append(", error_message=");
        builder.append(this.errorMessage);
        builder.append(", item=");
        builder.append(this.item);
        builder.append(", ver_min=");
        // The last field and the closing parenthesis are handed to TextFormat.appendAndBuild,
        // which returns the finished string.
        return TextFormat.appendAndBuild(builder, this.verMin, ")");
    }
}
