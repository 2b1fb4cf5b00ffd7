/*
 * Supplies ServerSerializer.INSTANCE as the serializer for Server.
 */
package app.models;


public final class ServerCompanion {
    public final s8.a_2 serializer() {
        return ServerSerializer.INSTANCE;
    }
}
