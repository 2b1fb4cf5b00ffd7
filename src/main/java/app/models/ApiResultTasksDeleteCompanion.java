package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ApiResultTasksDeleteSerializer.INSTANCE instead of building a new serializer.
 */
public final class ApiResultTasksDeleteCompanion {
   public final KSerializer serializer() {
      return ApiResultTasksDeleteSerializer.INSTANCE;
   }
}
