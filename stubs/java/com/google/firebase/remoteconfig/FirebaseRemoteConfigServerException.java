// Stand-in for Firebase Remote Config's server error (com.google.firebase:firebase-config, not served
// here): the message, the HTTP status and the error code.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public FirebaseRemoteConfigServerException(String message, int httpStatusCode, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
