/*
 * Carries an error code, an error message, a tasks list and a minimum version, each taken from the
 * constructor or defaulted according to a presence mask. Its layout matches ApiResultRssFeedsSort
 * except for the list field, the ServiceProvider(23) entry and the default version "1.96"; equals,
 * hashCode and toString use all four fields.
 */
package app.models;
import I7.a_2;
import I7.e_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import app.ui.ServiceProvider;
import format.TextFormat;

public final class ApiResultTasksSort {
    public static final ApiResultSerializerCompanion Companion = new ApiResultSerializerCompanion();
    /**
     * Only index 2, tasks, has an entry, from a_2.c with LazyThreadSafetyMode.PUBLICATION and
     * ServiceProvider(23).
     */
    public static final e_2[] childSerializers = {null, null, a_2.c(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(23)), null};

    public final String errorCode;

    public final String errorMessage;

    public final List tasks;

    /** The server version this request needs; the checks before sending read it by this name. */

    public static final String ver_min = "1.96";

    public final String verMin;

    /**
     * A clear bit means the value was not supplied: bit 1 gives "", bit 2 gives "", bit 4 a new
     * ArrayList and bit 8 "1.96"; e.g. seen = 15 keeps all four arguments as passed, null
     * included.
     */
    public ApiResultTasksSort(int seen, String errorCode, String errorMessage, String verMin, List tasks) {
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
            this.tasks = new ArrayList<>();
        } else {
            this.tasks = tasks;
        }
        if ((seen & 8) == 0) {
            this.verMin = "1.96";
        } else {
            this.verMin = verMin;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiResultTasksSort)) {
                return false;
            } else {
                ApiResultTasksSort other = (ApiResultTasksSort) obj;
                if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tasks, other.tasks)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.verMin, other.verMin)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from errorCode's hash times 31, folds in errorMessage through combineStringHash,
        // adds tasks, multiplies by 31 and adds verMin, so every field must be non-null when
        // hashed.
        return this.verMin.hashCode() + ((this.tasks.hashCode() + TextFormat.combineStringHash(this.errorMessage, this.errorCode.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return TextFormat.appendAndClose(new StringBuilder("ApiResultTasksSort(error_code=").append(this.errorCode).append(", error_message=").append(this.errorMessage).append(", tasks=").append(this.tasks).append(", ver_min="), this.verMin, ")");
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultSerializerCompanion is it. */
    public interface Companion {
    }
}
