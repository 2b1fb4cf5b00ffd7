/*
 * Companion object whose serializer() returns the shared ApiResultTasksDeleteSerializer instance.
 */
package app.models;


public final class ApiResultTasksDeleteCompanion implements ApiResultTasksDelete.Companion {
   public final s8.a_2 serializer() {
      return ApiResultTasksDeleteSerializer.INSTANCE;
   }
}
