// Stand-in for Firebase Analytics' measurement service (com.google.firebase:firebase-analytics, not
// served here): the owner of the analytics engine, with its wall clock M.
package Q4;

import java.time.Clock;

public final class r0 {
    public final Clock M = Clock.systemUTC();
}
