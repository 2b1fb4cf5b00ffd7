package app.models;


/**
 * Returns the shared ApiResultRssFeedsActionSerializer.INSTANCE instead of building a new
 * serializer.
 */
public final class ApiResultRssFeedsActionCompanion {
   public final s8.a_2 serializer() {
      return ApiResultRssFeedsActionSerializer.INSTANCE;
   }
}
