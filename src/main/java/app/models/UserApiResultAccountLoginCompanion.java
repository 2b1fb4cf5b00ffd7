package app.models;

import kotlinx.serialization.KSerializer;


/**
 * Hands out the single serializer instance for the account login result.
 */
public final class UserApiResultAccountLoginCompanion {
	public final KSerializer serializer() {
		return UserApiResultAccountLoginSerializer.INSTANCE;
	}
}
