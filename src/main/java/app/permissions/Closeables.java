/*
 * Answers yes-or-no questions about a PermissionStatus list by scanning it once and stopping at
 * the first element that settles the answer.
 */
package app.permissions;

import java.util.List;

/** Checks over the PermissionStatus list that a PermissionRequest hands its listeners. */
public final class Closeables {
    private Closeables() {
    }

    /**
     * An empty list counts as all granted. Every element must be a PermissionStatus, or the cast
     * throws ClassCastException.
     */
    public static boolean allGranted(List permissions) {
        for (Object status : permissions) {
            if (!((PermissionStatus) status).granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false for an empty list.
     */
    public static boolean isPermanentlyDenied(List permissions) {
        for (Object status : permissions) {
            if (((PermissionStatus) status).isPermanentlyDenied()) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(List permissions) {
        for (Object status : permissions) {
            if (((PermissionStatus) status).shouldShowRationale) {
                return true;
            }
        }
        return false;
    }
}
