// Stand-in for the mobile ads SDK's event sink (not served here). Event logging is off (see Flags),
// so nothing is ever sent to it.
package com.google.android.gms.internal.ads;

public class EventSink {
}
