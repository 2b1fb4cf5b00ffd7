package app.models;

import serialization.ValueSerializer;

/**
 * Hands out the single serializer instance for the account login result.
 */
public final class UserApiResultAccountLoginCompanion {
	public final ValueSerializer serializer() {
		return UserApiResultAccountLoginSerializer.INSTANCE;
	}
}
