package app.permissions;

import java.util.ArrayList;

/** Receives the outcome of a PermissionRequest: one PermissionStatus per asked permission. */
public interface PermissionResultListener {
    void onPermissionResult(ArrayList permissions);
}
