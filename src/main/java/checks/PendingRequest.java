package checks;

/**
 * Where a reader of 192-byte transport packets (a 4-byte header before each 188-byte TS packet)
 * stopped: the input position that the next read continues from (CallbackAdapter.read).
 */
public final class PendingRequest {
    public long position;
}
