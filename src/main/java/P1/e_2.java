package P1;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

// Room's internal IMultiInstanceInvalidationService.Stub.Proxy that the merged ServiceConnectionAdapter's Room case
// names; C is the remote binder, and each call is handed on to the proxy that Room makes for it.
public final class e_2 implements f_2 {
    public IBinder C;

    @Override
    public IBinder asBinder() {
        return C;
    }

    @Override
    public int registerCallback(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
        return IMultiInstanceInvalidationService.Stub.asInterface(C).registerCallback(callback, name);
    }

    @Override
    public void unregisterCallback(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException {
        IMultiInstanceInvalidationService.Stub.asInterface(C).unregisterCallback(callback, clientId);
    }

    @Override
    public void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
        IMultiInstanceInvalidationService.Stub.asInterface(C).broadcastInvalidation(clientId, tables);
    }
}
