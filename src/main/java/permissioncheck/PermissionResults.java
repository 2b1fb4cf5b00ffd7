package permissioncheck;

import app.permissions.Closeables;

import java.util.List;

/**
 * Checks over the PermissionStatus list of a permission result, under the names the add screen's
 * permission handler calls; the checks themselves are app.permissions.Closeables'.
 */
public final class PermissionResults {
    private PermissionResults() {
    }

    /** Every asked permission is granted. */
    public static boolean allGranted(List permissions) {
        return Closeables.allGranted(permissions);
    }

    /** A permission is denied and may not be asked for again. */
    public static boolean permanentlyDenied(List permissions) {
        return Closeables.isPermanentlyDenied(permissions);
    }

    /** A permission is denied and may be asked for again. */
    public static boolean denied(List permissions) {
        return Closeables.shouldShowRationale(permissions);
    }
}
