/*
 * Companion for WebSocketProtocolForward; serializer returns
 * WebSocketProtocolForwardSerializer.INSTANCE.
 */
package app.models;

public final class WebSocketProtocolForwardCompanion {
    public final s8.a_2 serializer() {
        return WebSocketProtocolForwardSerializer.INSTANCE;
    }
}
