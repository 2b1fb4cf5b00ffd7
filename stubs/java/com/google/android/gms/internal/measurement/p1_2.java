// Stand-in for Firebase Analytics' encoded event payload (play-services-measurement, not served here), under
// the name app/measurement/EventRecord holds; nothing reads or sends it.
package com.google.android.gms.internal.measurement;

public final class p1_2 {
}
