// Stand-in for Firebase's platform version extractors (com.google.firebase:firebase-common, not served here),
// under the name CallbackAdapter reads them by: kind 6 the target SDK, 7 the minimum SDK, 8 the device type,
// any other the installer; CallbackAdapter reads each value from the context.
package platform;

import providers.Provider;

public final class PropertyKind implements Provider {
    public final int kind;

    public PropertyKind(int kind) {
        this.kind = kind;
    }
}
