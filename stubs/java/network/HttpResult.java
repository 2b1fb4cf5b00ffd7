// Stand-in for the Firebase Crashlytics copy's HTTP response (com.google.firebase:firebase-crashlytics, not
// served here), under the name app.measurement.VariantHolder's settings fetch returns: the status code and
// the body text.
package network;

public final class HttpResult {
    public final int code;
    public final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
