/*
 * Companion object whose serializer() returns the shared TaskPeerSerializer instance.
 */
package app.models;


public final class TaskPeerCompanion {
   public final s8.a_2 serializer() {
      return TaskPeerSerializer.INSTANCE;
   }
}
