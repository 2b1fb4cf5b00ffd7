/*
 * Holds the result of an RSS feed delete call as three strings, built from a mask of which fields
 * were read, with value-based equals, hashCode and toString over all three.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;


public final class ApiResultRssFeedDelete {
	public static final ApiResultRssFeedDeleteCompanion Companion = new ApiResultRssFeedDeleteCompanion();
	public final String errorCode;
	public final String errorMessage;
	/** The server version this request needs; the checks before sending read it by this name. */
	public static final String ver_min = "1.99";
	public final String verMin;

	/**
	 * Bits 0, 1 and 2 of seen1 mark errorCode, errorMessage and verMin as present, and an unset
	 * bit drops the argument in favour of the default; seen1 = 5 keeps errorCode and verMin and
	 * sets errorMessage to "".
	 */
	public ApiResultRssFeedDelete(int seen1, String errorCode, String errorMessage, String verMin) {
		if ((seen1 & 1) == 0) {
			this.errorCode = "";
		} else {
			this.errorCode = errorCode;
		}
		if ((seen1 & 2) == 0) {
			this.errorMessage = "";
		} else {
			this.errorMessage = errorMessage;
		}
		if ((seen1 & 4) == 0) {
			this.verMin = "1.99";
		} else {
			this.verMin = verMin;
		}
	}

	@Override
	public final String toString() {
		return "ApiResultRssFeedDelete(error_code=" + this.errorCode + ", error_message=" +
				this.errorMessage + ", ver_min=" + this.verMin + ")";
	}

	@Override
	public final int hashCode() {
		// hashCode is called on each field directly, so all three must be non-null, which the
		// constructor defaults give unless a set bit brings in null.
		int result = this.errorCode.hashCode();
		result = result * 31 + this.errorMessage.hashCode();
		result = result * 31 + this.verMin.hashCode();
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (other instanceof ApiResultRssFeedDelete) {
				ApiResultRssFeedDelete value = (ApiResultRssFeedDelete) other;
				if (Intrinsics.areEqual(this.errorCode, value.errorCode) &&
						Intrinsics.areEqual(this.errorMessage, value.errorMessage) &&
						Intrinsics.areEqual(this.verMin, value.verMin)) {
					return true;
				}
			}

			return false;
		}
	}
}
