package app.permissions;

/**
 * The outcome of one runtime permission. A denied permission whose rationale the system would not
 * show again after asking counts as permanently denied.
 */
public final class PermissionStatus {
    public final String permission;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionStatus(String permission, boolean granted, boolean shouldShowRationale) {
        this.permission = permission;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    public boolean isPermanentlyDenied() {
        return !granted && !shouldShowRationale;
    }
}
