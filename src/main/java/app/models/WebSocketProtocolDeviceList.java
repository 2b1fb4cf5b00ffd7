/*
 * Wraps a mutable, publicly assignable devices list; equals, hashCode and toString all depend on
 * that one field alone.
 */
package app.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketProtocolDeviceList {
    public static final WebSocketProtocolDeviceListCompanion Companion = new WebSocketProtocolDeviceListCompanion();
    /**
     * A single slot, for devices, filled from I7.a_2.c with PUBLICATION mode and a
     * LazyReflectionProvider.
     */
    public static final I7.e_2[] childSerializers = {
            I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyReflectionProvider(3))
    };

    public List devices;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebSocketProtocolDeviceList)) return false;
        WebSocketProtocolDeviceList this_ = (WebSocketProtocolDeviceList) other;
        return Intrinsics.areEqual(this.devices, this_.devices);
    }

    @Override
    public int hashCode() {
        // Delegates to the list, so lists that equals treats as equal produce the same hash.
        return this.devices.hashCode();
    }

    @Override
    public String toString() {
        return "WebSocketProtocolDeviceList(devices=" + this.devices + ')';
    }
}
