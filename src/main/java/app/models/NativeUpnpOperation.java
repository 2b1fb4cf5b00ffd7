/*
 * Mutable record of one UPnP operation, holding two long counters, three strings, a cancel flag
 * and a device list, compared, hashed and printed over all seven fields with snake_case labels.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import core.LazyMode;
import core.LazyValue;
import core.Result;
import java.util.List;
import providers.SerializerProvider;

public final class NativeUpnpOperation {
	public long operationId;
	public long generation;
	public String operation;
	public String backend;
	public String result;
	public boolean canceled;
	public List devices;
	public final static NativeUpnpOperationCompanion Companion = new NativeUpnpOperationCompanion();
	/**
	 * There is one slot per field in declaration order. Only devices, at index 6, gets a
	 * serializer, made lazily from SerializerProvider(26) in PUBLICATION mode.
	 */
	public final static LazyValue[] childSerializers = new LazyValue[] { null, null, null,
		null, null, null, Result.lazy(
			LazyMode.PUBLICATION, new SerializerProvider(26)),
		};

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NativeUpnpOperation)) {
			return false;
		} else {
			NativeUpnpOperation that = (NativeUpnpOperation) other;
			// Primitive fields are compared with != and object fields through areEqual, which also
			// counts two nulls as equal.
			if (this.operationId != that.operationId) {
				return false;
			} else if (this.generation != that.generation) {
				return false;
			} else if (!Intrinsics.areEqual(this.operation, that.operation)) {
				return false;
			} else if (!Intrinsics.areEqual(this.backend, that.backend)) {
				return false;
			} else if (!Intrinsics.areEqual(this.result, that.result)) {
				return false;
			} else if (this.canceled != that.canceled) {
				return false;
			} else { return Intrinsics.areEqual(this.devices, that.devices); }
		}
	}

	@Override
	public final int hashCode() {
		// hashCode is called directly on operation, backend, result and devices, so each must be
		// set before hashing, even though equals accepts nulls there.
		int hash = Long.hashCode(this.operationId);
		hash = hash * 31 + Long.hashCode(this.generation);
		hash = hash * 31 + this.operation.hashCode();
		hash = hash * 31 + this.backend.hashCode();
		hash = hash * 31 + this.result.hashCode();
		hash = hash * 31 + Boolean.hashCode(this.canceled);
		hash = hash * 31 + this.devices.hashCode();
		return hash;
	}

	@Override
	public final String toString() {
		return "NativeUpnpOperation(operation_id=" + this.operationId + ", generation=" + this.generation
				+ ", operation=" + this.operation + ", backend=" + this.backend + ", result=" + this.result
				+ ", canceled=" + this.canceled + ", devices=" + this.devices + ")";
	}
}
