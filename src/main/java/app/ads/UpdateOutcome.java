/*
 * Lists update-check outcomes; UpdateChecker sets only LaunchConfirmation and Succeeded.
 */
package app.ads;

public enum UpdateOutcome {
    Ignore,
    LaunchConfirmation,
    Succeeded,
    Cancelled,
    Failed
}
