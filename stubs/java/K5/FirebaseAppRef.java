// Stand-in for the default FirebaseApp (com.google.firebase:firebase-common), not served here.
// No Firebase project is configured, so it carries no options and no context.
package K5;

import android.content.Context;

public final class FirebaseAppRef {
    private static final FirebaseAppRef DEFAULT = new FirebaseAppRef();

    /** The stand-in analytics needs no context, so none is kept. */
    public final Context context = null;

    public static FirebaseAppRef getDefault() {
        return DEFAULT;
    }

    /** The stand-in app is never deleted. */
    public void checkNotDeleted() {
    }
}
