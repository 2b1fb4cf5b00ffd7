/*
 * Gives callers the shared serializer for NativeClientFilterConfigInfo values.
 */
package app.models;

import serialization.ValueSerializer;

public final class NativeClientFilterConfigInfoCompanion {
	public final ValueSerializer serializer() {
		return NativeClientFilterConfigInfoSerializer.INSTANCE;
	}
}
