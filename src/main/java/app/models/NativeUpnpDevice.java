package app.models;

import app.ui.ServiceProvider;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A UPnP device of an engine UPnP operation: NativeUpnpDeviceSerializer creates it empty, then assigns every field.
 */
public final class NativeUpnpDevice {
    public static final NativeUpnpDeviceCompanion Companion = new NativeUpnpDeviceCompanion();
    public static final Lazy[] typeSerializers = {null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(25))};

    public String interfaceId;
    public String lanIp;
    public String wanIp;
    public String deviceKey;
    public String deviceId;
    public String deviceName;
    public String discoveryResult;
    public String wanIpResult;
    public String message;
    public List mappings;
}
