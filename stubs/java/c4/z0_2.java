// Stand-in for the mobile ads SDK's parcelable ad error (not served here), under the name the app's error
// holder converts to: code, message, domain, one level of cause, and response info.
package c4;

public final class z0_2 {
    public final int code;
    public final String message;
    public final String domain;
    public final z0_2 cause;
    public final Object responseInfo;

    public z0_2(int code, String message, String domain, z0_2 cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
