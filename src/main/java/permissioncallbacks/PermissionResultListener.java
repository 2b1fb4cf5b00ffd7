package permissioncallbacks;

import java.util.ArrayList;

/**
 * Receives the outcome of a permissionrequests.PermissionRequest: one app.permissions.PermissionStatus
 * per asked permission (PermissionResultHandler is one).
 */
public interface PermissionResultListener {
    void onPermissionsResult(ArrayList permissions);
}
