/*
 * Holds the result of a task delete call: an error code and an error message, each defaulting to
 * "" when its bit in seenFields is clear. Equality, hashing and toString cover both strings.
 */
package app.models;

import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskDelete {
    public static final ApiResultTaskDeleteCompanion Companion = new ApiResultTaskDeleteCompanion();

    public final String errorCode;

    public final String errorMessage;

    /**
     * Bit 1 selects errorCode and bit 2 selects errorMessage. For example, seenFields 2 gives
     * errorCode "" together with the passed message.
     */
    public ApiResultTaskDelete(int seenFields, String errorCode, String errorMessage) {
        if ((seenFields & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seenFields & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultTaskDelete)) {
            return false;
        }
        ApiResultTaskDelete apiResultTaskDelete = (ApiResultTaskDelete) obj;
        return Intrinsics.areEqual(this.errorCode, apiResultTaskDelete.errorCode) && Intrinsics.areEqual(this.errorMessage, apiResultTaskDelete.errorMessage);
    }

    public final int hashCode() {
        // This is 31 times the code's hash plus the message's hash, so two empty strings hash to
        // 0.
        return this.errorMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiResultTaskDelete(error_code=");
        sb.append(this.errorCode);
        sb.append(", error_message=");
        return TextFormat.h(sb, this.errorMessage, ")");
    }
}
