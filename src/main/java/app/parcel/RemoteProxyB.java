/*
 * Binder proxy whose two methods write identical arguments in the same order: a wrapped object, a
 * string, an int and a second wrapped object. They differ only in the transaction code, 3 or 2,
 * passed to transactAndRead, and each reply is turned into a RemoteInterface by
 * JsonUtils.toInterface.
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

public final class RemoteProxyB extends BaseProxy {
    public RemoteProxyB(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final RemoteInterface fetchRemoteInterfaceWithBinder(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        BinderWriter.write(parcelObtainParcel, objectWrapper);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        BinderWriter.write(parcelObtainParcel, objectWrapper2);
        return JsonUtils.toInterface(transactAndRead(parcelObtainParcel, 3));
    }

    public final RemoteInterface fetchRemoteInterfaceWithBinderAlt(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        BinderWriter.write(parcelObtainParcel, objectWrapper);
        parcelObtainParcel.writeString(str);
        parcelObtainParcel.writeInt(i);
        BinderWriter.write(parcelObtainParcel, objectWrapper2);
        // Only the code differs from the method above, so the code alone decides which remote
        // operation handles the call.
        return JsonUtils.toInterface(transactAndRead(parcelObtainParcel, 2));
    }
}
