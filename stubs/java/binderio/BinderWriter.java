// Stand-in for Play services' parcel writer of binder interfaces (play-services-basement, not served
// by any registry): an interface goes into the parcel as its binder, or null.
package binderio;

import android.os.IInterface;
import android.os.Parcel;

public final class BinderWriter {
    private BinderWriter() {
    }

    public static void write(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
