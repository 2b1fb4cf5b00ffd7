/*
 * Reads the wrapped message's target, type and payload once, at construction, into final fields;
 * marking the message processed goes straight to the wrapped message with its flag unchanged.
 */
package app.playback;

// media3's PlayerMessage under an invented name, holding the real one.
public final class PlayerMessage {
    public final androidx.media3.exoplayer.PlayerMessage message;
    public final androidx.media3.exoplayer.PlayerMessage.Target target;
    public final int type;
    public final Object payload;

    public PlayerMessage(androidx.media3.exoplayer.PlayerMessage message) {
        this.message = message;
        this.target = message.getTarget();
        this.type = message.getType();
        this.payload = message.getPayload();
    }

    public void markAsProcessed(boolean isDelivered) {
        message.markAsProcessed(isDelivered);
    }
}
