package app.transfer;

/**
 * Outcome of handing a downloaded APK (or another file) to the system installer or viewer.
 */
public enum InstallResult {
    Started, PermissionRequired, AlreadyInProgress, InvalidUri, NoInstaller, Unsupported, Failed;
}
