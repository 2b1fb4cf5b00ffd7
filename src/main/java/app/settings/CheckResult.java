/*
 * Five check outcomes: ignore, reject, notify, already notified, failed.
 */
package app.settings;

public enum CheckResult {
  Ignore, Reject, Notify, AlreadyNotified, Failed;
}
