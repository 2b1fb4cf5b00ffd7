/*
 * Gives callers the shared serializer for NativeUpnpOperation values.
 */
package app.models;

import serialization.ValueSerializer;

public final class NativeUpnpOperationCompanion {

	public final ValueSerializer serializer() {
		return NativeUpnpOperationSerializer.INSTANCE;
	}
}
