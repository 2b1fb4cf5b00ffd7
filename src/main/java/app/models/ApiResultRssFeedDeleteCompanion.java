package app.models;

import kotlinx.serialization.KSerializer;


/**
 * Hands out the single serializer instance for ApiResultRssFeedDelete.
 */
public final class ApiResultRssFeedDeleteCompanion {
	public final KSerializer serializer() {
		return ApiResultRssFeedDeleteSerializer.INSTANCE;
	}
}
