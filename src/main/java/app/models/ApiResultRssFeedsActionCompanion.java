/*
 * Companion object whose serializer() returns the shared ApiResultRssFeedsActionSerializer
 * instance.
 */
package app.models;


public final class ApiResultRssFeedsActionCompanion implements ApiResultRssFeedsAction.Companion {
   public final s8.a_2 serializer() {
      return ApiResultRssFeedsActionSerializer.INSTANCE;
   }
}
