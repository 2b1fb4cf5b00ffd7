package app.models;

import kotlinx.serialization.KSerializer;


/**
 * Hands out the single serializer instance for NativeUpnpOperation.
 */
public final class NativeUpnpOperationCompanion {

	public final KSerializer serializer() {
		return NativeUpnpOperationSerializer.INSTANCE;
	}
}
