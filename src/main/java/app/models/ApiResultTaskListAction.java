/*
 * Holds a task list action result made of two error strings and a task list, built from a presence
 * mask, with equals, hashCode and toString over all three fields.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import core.LazyMode;
import core.LazyValue;
import core.Result;
import java.util.ArrayList;
import java.util.List;
import providers.SerializerProvider;

public final class ApiResultTaskListAction {
	public final String errorCode;
	public final String errorMessage;
	public final List tasks;
	public static final ApiResultTaskListActionCompanion Companion = new ApiResultTaskListActionCompanion();
	/**
	 * There is one slot per field in declaration order. Only tasks, at index 2, gets a serializer,
	 * made lazily on first use from SerializerProvider(13) in PUBLICATION mode, and the string
	 * slots stay null.
	 */
	public static final LazyValue[] childSerializers = {null, null,
			Result.lazy(LazyMode.PUBLICATION, new SerializerProvider(13))};

	@Override
	public final String toString() {
		return "ApiResultTaskListAction(error_code=" + this.errorCode + ", error_message=" +
				this.errorMessage + ", tasks=" + this.tasks + ")";
	}

	@Override
	public final int hashCode() {
		int result = this.errorCode.hashCode();
		result = result * 31 + this.errorMessage.hashCode();
		result = result * 31 + this.tasks.hashCode();
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ApiResultTaskListAction)) {
			return false;
		} else {
			ApiResultTaskListAction that = (ApiResultTaskListAction) other;
			if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
				return false;
			} else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
				return false;
			} else { return Intrinsics.areEqual(this.tasks, that.tasks); }
		}
	}

	/**
	 * Bits 0 to 2 of seen1 mark errorCode, errorMessage and tasks as read. Missing strings become
	 * "" and a missing tasks becomes a new empty ArrayList, so seen1 = 4 gives two empty strings
	 * and the passed list.
	 */
	public ApiResultTaskListAction(int seen1, String errorCode,
									String errorMessage, List tasks) {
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
			this.tasks = new ArrayList<>();
		} else {
			this.tasks = tasks;
		}
	}

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTaskListActionCompanion is it. */
    public interface Companion {
    }
}
