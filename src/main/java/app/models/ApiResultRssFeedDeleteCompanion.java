/*
 * Gives callers the shared serializer for ApiResultRssFeedDelete values.
 */
package app.models;

import serialization.ValueSerializer;

public final class ApiResultRssFeedDeleteCompanion {
	public final ValueSerializer serializer() {
		return ApiResultRssFeedDeleteSerializer.INSTANCE;
	}
}
