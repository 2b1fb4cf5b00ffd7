/*
 * Gives callers the shared serializer for Task values.
 */
package app.models;

import serialization.ValueSerializer;

public final class TaskCompanion {
	public final ValueSerializer serializer() {
		return TaskSerializer.INSTANCE;
	}
}
