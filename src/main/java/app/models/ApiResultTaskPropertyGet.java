/*
 * Holds an error code, an error message, a string value, an int value, a boolean value and a
 * version string, all final. The constructor picks each value or its default from the seen mask.
 * equals compares all six fields, and hashCode folds the same six in the same order. toString
 * prints them under underscore names.
 */
package app.models;

import app.util.StringResources;
import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskPropertyGet {
    public static final ApiResultTaskPropertyGetCompanion Companion = new ApiResultTaskPropertyGetCompanion();
    public final String errorCode;
    public final String errorMessage;
    public final String stringValue;
    public final int intValue;
    public final boolean boolValue;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.75";
    public final String verMin;

    // Each bit of seen marks a field that was present; missing fields get their defaults.
    public ApiResultTaskPropertyGet(int seen, int intValue,String errorCode ,String errorMessage, String stringValue, String verMin, boolean boolValue) {
        // The bits follow field order, not parameter order: 1 is errorCode, 2 errorMessage, 4
        // stringValue, 8 intValue, 16 boolValue and 32 verMin, even though intValue is the second
        // argument. For seen = 36 (4 + 32), only stringValue and verMin are kept, and the rest
        // become "", "", 0 and false.
        if ((seen & 1) == 0) {
            this.errorCode = "";
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 2) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen & 4) == 0) {
            this.stringValue = "";
        } else {
            this.stringValue = stringValue;
        }
        if ((seen & 8) == 0) {
            this.intValue = 0;
        } else {
            this.intValue = intValue;
        }
        if ((seen & 16) == 0) {
            this.boolValue = false;
        } else {
            this.boolValue = boolValue;
        }
        if ((seen & 32) == 0) {
            // This is the same text as the ver_min constant above, so an absent version reads as
            // that constant.
            this.verMin = "1.75";
        } else {
            this.verMin = verMin;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiResultTaskPropertyGet)) return false;
        ApiResultTaskPropertyGet other = (ApiResultTaskPropertyGet) o;
        if (!Intrinsics.areEqual(errorCode, other.errorCode)) return false;
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) return false;
        if (!Intrinsics.areEqual(stringValue, other.stringValue)) return false;
        if (intValue != other.intValue) return false;
        if (boolValue != other.boolValue) return false;
        if (!Intrinsics.areEqual(verMin, other.verMin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from errorCode's hash times 31 and passes 31 to each helper in the order
        // errorMessage, stringValue, intValue, boolValue. verMin's hash is added last, with no
        // further multiply at this line.
        int result = errorCode.hashCode() * 31;
        result = TextFormat.hashString(errorMessage, result, 31);
        result = TextFormat.hashString(stringValue, result, 31);
        result = StringResources.addBooleanHash(StringResources.addIntHash(intValue, result, 31), 31, boolValue);
        return verMin.hashCode() + result;
    }

    @Override
    public String toString() {
        // The labels use underscore names such as error_code and string_value rather than the
        // field names.
        StringBuilder androidVideoNotSupportedUi000id = new StringBuilder().append("ApiResultTaskPropertyGet(error_code=");
        androidVideoNotSupportedUi000id.append(errorCode);
        androidVideoNotSupportedUi000id.append(", error_message=");
        androidVideoNotSupportedUi000id.append(errorMessage);
        androidVideoNotSupportedUi000id.append(", string_value=");
        androidVideoNotSupportedUi000id.append(stringValue);
        androidVideoNotSupportedUi000id.append(", int_value=");
        androidVideoNotSupportedUi000id.append(intValue);
        androidVideoNotSupportedUi000id.append(", bool_value=");
        androidVideoNotSupportedUi000id.append(boolValue);
        androidVideoNotSupportedUi000id.append(", ver_min=");
        androidVideoNotSupportedUi000id.append(verMin);
        androidVideoNotSupportedUi000id.append(")");
        return androidVideoNotSupportedUi000id.toString();
    }
}
