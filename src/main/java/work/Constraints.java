package work;

// WorkManager's Constraints under an invented name. The real class is final with read-only fields, and the
// merged WorkRequest.Builder lines write these fields one by one, so it holds them; the enums are their
// ordinals plus one, as the lines write them (requiredNetworkType 1 is NOT_REQUIRED).
public final class Constraints {
    /** No constraints: no network needed, no content triggers. */
    public static final Constraints NONE = new Constraints(0);

    public int requiredNetworkType = 1;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long triggerContentUpdateDelay = -1L;
    public long triggerMaxContentDelay = -1L;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    /** The flag the merged builder passes is unused. */
    public Constraints(int unused) {
    }
}
