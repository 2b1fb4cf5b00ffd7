package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ApiResultRssFeedsActionSerializer.INSTANCE instead of building a new
 * serializer.
 */
public final class ApiResultRssFeedsActionCompanion {
   public final KSerializer serializer() {
      return ApiResultRssFeedsActionSerializer.INSTANCE;
   }
}
