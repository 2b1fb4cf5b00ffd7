// Stand-in for Firebase Common's registrar helpers (com.google.firebase:firebase-common, not served
// here): a makes a name safe for a user-agent entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
