package app.models;

import kotlin.jvm.internal.Intrinsics;


/**
 * This is the common result structure of API.
 */
public final class ApiResultCommon {

    public static final ApiResultCommonCompanion Companion = new ApiResultCommonCompanion();

    public final String version;
    public final String errorCode;
    public final String errorMessage;
    /** version under the name the task files reply handler hands to the session. */
    public final String token;

    /**
     * Deserialization constructor: each bit of seen marks a field that was read, the others get their defaults.
     */
    public ApiResultCommon(int seen, String version, String errorCode, String errorMessage) {
        // version falls back to "", but errorCode and errorMessage fall back to null when unread,
        // so readers of those two must allow null.
        if ((seen & 1) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen & 2) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 4) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        this.token = this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiResultCommon)) return false;
        ApiResultCommon that = (ApiResultCommon) other;
        if (!Intrinsics.areEqual(version, that.version)) return false;
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = version.hashCode();
        // Null error fields hash as 0, while version is dereferenced directly.
        result = result * 31 + (errorCode != null ? errorCode.hashCode() : 0);
        result = result * 31 + (errorMessage != null ? errorMessage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ApiResultCommon(version=" + version + ", error_code=" + errorCode + ", error_message=" + errorMessage + ")";
    }
}
