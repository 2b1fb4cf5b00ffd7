package P1;

// Room's internal IMultiInstanceInvalidationService.Stub constant that the merged ServiceConnectionAdapter's Room case
// reads (and ignores) before binding: the first transaction code.
public final class o_2 {
    public static final int D = android.os.IBinder.FIRST_CALL_TRANSACTION;
}
