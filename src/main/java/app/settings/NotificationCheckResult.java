package app.settings;

/**
 * What notifyDownloadState does with the update download's state: report a failure, reject an
 * invalid APK, skip an APK already announced, announce it, or do nothing.
 */
public enum NotificationCheckResult {
    Failed, Reject, AlreadyNotified, Notify, Ignore;
}
