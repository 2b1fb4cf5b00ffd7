package app.models;

import kotlinx.serialization.KSerializer;


/**
 * Hands out the single serializer instance for Task values.
 */
public final class TaskCompanion {
	public final KSerializer serializer() {
		return TaskSerializer.INSTANCE;
	}
}
