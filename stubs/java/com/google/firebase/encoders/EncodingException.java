// Stand-in for Firebase Encoders' EncodingException (com.google.firebase:firebase-encoders, not served
// here).
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
