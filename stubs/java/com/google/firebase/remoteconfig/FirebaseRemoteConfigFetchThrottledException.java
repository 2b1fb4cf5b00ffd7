// Stand-in for Firebase Remote Config's throttled fetch error (com.google.firebase:firebase-config,
// not served here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
