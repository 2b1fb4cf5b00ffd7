// Stand-in for the object wrapper that Play services' dynamic module loader returns (play-services-
// basement, not served by any registry): the binder of the remote object. No Play services module is
// installed here, so no loader ever answers with one.
package dynamic;

import android.os.IBinder;

public class RemoteInterface implements ObjectWrapper {
    private final IBinder binder;

    public RemoteInterface(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
