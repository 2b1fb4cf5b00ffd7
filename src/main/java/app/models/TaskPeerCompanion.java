package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared TaskPeerSerializer.INSTANCE instead of building a new serializer.
 */
public final class TaskPeerCompanion {
   public final KSerializer serializer() {
      return TaskPeerSerializer.INSTANCE;
   }
}
