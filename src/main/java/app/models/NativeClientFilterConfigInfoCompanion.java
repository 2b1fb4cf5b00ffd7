package app.models;

import kotlinx.serialization.KSerializer;


public final class NativeClientFilterConfigInfoCompanion {
	public final KSerializer serializer() {
		return NativeClientFilterConfigInfoSerializer.INSTANCE;
	}
}
