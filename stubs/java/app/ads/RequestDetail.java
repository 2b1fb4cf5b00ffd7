// Stand-in for the mobile ads SDK's request detail parcel (not served here).
package app.ads;

public final class RequestDetail {
}
