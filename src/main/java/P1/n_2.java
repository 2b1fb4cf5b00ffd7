package P1;

import androidx.room.IMultiInstanceInvalidationCallback;

// Room's internal MultiInstanceInvalidationClient state that the merged ServiceConnectionAdapter's Room case names:
// a is the database name, j_2 the invalidation callback, g the bound service, f the client id it registered under.
public final class n_2 {
    public String a;
    public IMultiInstanceInvalidationCallback j_2;
    public f_2 g;
    public int f;
}
