// Stand-in for Google Play services' base binder proxy with its parcel calls (play-services-basement,
// not served by any registry), as app.parcel.RemoteProxyA/B (the dynamic module loader's proxies)
// extend it: a request parcel starts with the interface token; a transaction sends it, reads the
// remote exception from the reply and hands the reply on.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy extends BinderProxy {
    public final int kind;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    protected Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    protected Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
