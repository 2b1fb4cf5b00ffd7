/*
 * Companion object whose serializer() returns NativeSpeedLimitInfoSerializer.INSTANCE.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
   public final KSerializer serializer() {
      return NativeSpeedLimitInfoSerializer.INSTANCE;
   }
}
