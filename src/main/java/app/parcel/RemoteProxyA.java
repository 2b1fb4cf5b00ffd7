/*
 * Client-side binder proxy whose three methods each write a wrapped object through BinderWriter,
 * then a string and an int, and send them with their own transaction code, 4, 8 or 2, through
 * transactAndRead. Each reply is turned into a RemoteInterface by JsonUtils.toInterface. The write
 * order must match what the receiving side reads.
 */
package app.parcel;

import dynamic.ObjectWrapper;
import dynamic.RemoteInterface;

import binder.BaseProxy;

import binderio.BinderWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.home.callbacks.JsonUtils;

public final class RemoteProxyA extends BaseProxy {
    public RemoteProxyA(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final RemoteInterface fetchRemoteInterface(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        BinderWriter.write(parcelObtainParcel, objectWrapper);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        return JsonUtils.toInterface(transactAndRead(parcelObtainParcel, 4));
    }

    public final RemoteInterface fetchRemoteInterfaceWithRef(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        BinderWriter.write(parcelObtainParcel, objectWrapper);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        // The second wrapped object goes last, after the same three leading arguments the other
        // methods write.
        BinderWriter.write(parcelObtainParcel, objectWrapper2);
        return JsonUtils.toInterface(transactAndRead(parcelObtainParcel, 8));
    }

    public final RemoteInterface fetchRemoteInterfaceAlt(ObjectWrapper objectWrapper, String str, int i) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        BinderWriter.write(parcelObtainParcel, objectWrapper);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        return JsonUtils.toInterface(transactAndRead(parcelObtainParcel, 2));
    }
}
