package listeners;

/** Reads bytes into a range of an array (media3's DataReader as the packet reader in app.metrics.CallbackAdapter serves it). */
public interface ByteRange {
    /** Bytes read into buffer from offset, at most length; 0 for a zero length, -1 at the end of input. */
    int read(byte[] buffer, int offset, int length);
}
