/*
 * Room's multi-instance invalidation service interface, with a short-named method for registering
 * a callback.
 */
package P1;

import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

// Room's IMultiInstanceInvalidationService under its short name.
public interface f_2 extends IMultiInstanceInvalidationService {
    String e = IMultiInstanceInvalidationService.DESCRIPTOR;

    /**
     * L3 only forwards to registerCallback and returns the int that call gives back.
     */
    default int L3(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
        return registerCallback(callback, name);
    }
}
