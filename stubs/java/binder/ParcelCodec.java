// Stand-in for Google Play services' parcel helper (play-services-base, not served here): its flags are
// read and not used.
package binder;

public final class ParcelCodec {
    public static int flags;

    private ParcelCodec() {
    }
}
