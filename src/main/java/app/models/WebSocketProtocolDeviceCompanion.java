/*
 * Supplies WebSocketProtocolDeviceSerializer.INSTANCE as the serializer for
 * WebSocketProtocolDevice.
 */
package app.models;

public final class WebSocketProtocolDeviceCompanion {
    public final s8.a_2 serializer() {
        return WebSocketProtocolDeviceSerializer.INSTANCE;
    }
}
