// Stand-in for Play services' safe-parcel parse error (play-services-basement, not served here), under the
// binary name the app's parcel reader imports: a parcel that cannot be read, with the parcel's size.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class SafeParcelReader$ParseException extends RuntimeException {
    public SafeParcelReader$ParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
