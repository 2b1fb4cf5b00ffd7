package app.models;

/**
 * Serves as NativeSpeedLimitInfo.Companion and returns only that type's serializer.
 */
public final class SerializerCompanion {
   public final s8.a_2 serializer() {
      return NativeSpeedLimitInfoSerializer.INSTANCE;
   }
}
