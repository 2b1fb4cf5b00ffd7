package app.navigation;

/** Where the player's status messages (such as the decoder that was initialized) are logged. */
public interface MessageSink {
    void log(String message);
}
