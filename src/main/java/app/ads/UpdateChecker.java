/*
 * Runs on the UI side with a version-check result. It first reconciles any download tracked in
 * DownloadRecord with that result, resetting stale or mismatched records. If a newer version with
 * an APK URL is offered and no tracked download covers it, it shows a confirmation dialog whose OK
 * button hands the result to DialogActionListener action 0. Otherwise, when showErrors is set and
 * the code is not above 20261025, it shows an alert. Nothing runs once the activity is finishing.
 */
package app.ads;

import app.models.ApiResultVersionCheck;
import app.models.Version;
import app.settings.CleanupAction;
import app.settings.DownloadRecord;
import app.settings.UpdateState;
import app.transfer.DownloadState;

import android.app.Activity;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.SystemDownload;

import kotlin.NoWhenBranchMatchedException;
import app.util.StringResources;

public final class UpdateChecker implements Runnable {
    public final MainActivity activity;
    public final ApiResultVersionCheck releaseResult;
    /**
     * When false, a check that finds nothing newer stays silent.
     */
    public final boolean showErrors;

    public UpdateChecker(MainActivity activity, ApiResultVersionCheck apiResultVersionCheck, boolean showErrors) {
        this.activity = activity;
        this.releaseResult = apiResultVersionCheck;
        this.showErrors = showErrors;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // Skips all work for a finishing activity, so no dialog is built on it.
        if (!mainActivity.isFinishing()) {
            DownloadRecord downloadRecord = DownloadRecord.INSTANCE;
            ApiResultVersionCheck result = this.releaseResult;
            boolean showErrors = this.showErrors;
            Version version = result.version;
            int versionCode = version.versionCode;
            String apkUrl = version.apkUrl;
            if (DownloadRecord.downloadId > 0) {
                SystemDownload systemDownload = SystemDownload.INSTANCE;
                // A tracked id that the download manager reports as Unknown is dropped with
                // reset(false) before any comparison.
                if (SystemDownload.getDownloadProgress(DownloadRecord.downloadId).state == DownloadState.Unknown) {
                    DownloadRecord.reset(mainActivity, false);
                }
            }
            // Decide whether the update prompt is shown or a tracked download already covers it.
            UpdateOutcome updateOutcome = UpdateOutcome.LaunchConfirmation;
            // A non-positive code, or a code above 20261025 with a blank URL, skips cleanup
            // entirely; the outcome becomes Succeeded only when a download is tracked.
            if (versionCode <= 0 || (versionCode > 20261025 && kotlin.text.StringsKt.isBlank(apkUrl))) {
                updateOutcome = DownloadRecord.downloadId > 0 ? UpdateOutcome.Succeeded : UpdateOutcome.LaunchConfirmation;
            } else {
                int trackedVersionCode = DownloadRecord.downloadVersionCode;
                UpdateState currentState = DownloadRecord.updateState;
                CleanupAction action;
                // No tracked version leads to Clear. A Failed state, a tracked code not above
                // 20261025, or a code differing from the offered one leads to Remove; only a
                // matching, healthy tracked download leads to Keep. For example, offered 20261100
                // with tracked 20261030 differ, so the result is Remove.
                if (trackedVersionCode <= 0) {
                    action = CleanupAction.Clear;
                } else if (versionCode <= 0 || currentState == UpdateState.Failed || 20261025 >= trackedVersionCode || trackedVersionCode != versionCode) {
                    action = CleanupAction.Remove;
                } else {
                    action = CleanupAction.Keep;
                }
                // The branch is chosen by ordinal, so which action resets with true or false
                // depends on CleanupAction's declaration order. Ordinal 0 sets Succeeded when a
                // download is tracked, ordinal 1 resets with true, and ordinal 2 resets with
                // false.
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    updateOutcome = DownloadRecord.downloadId > 0 ? UpdateOutcome.Succeeded : UpdateOutcome.LaunchConfirmation;
                } else if (ordinal == 1) {
                    DownloadRecord.reset(mainActivity, true);
                } else if (ordinal == 2) {
                    DownloadRecord.reset(mainActivity, false);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The prompt appears only while the outcome is still LaunchConfirmation; a tracked
            // download that set Succeeded suppresses it.
            if (version.versionCode > 20261025 && !kotlin.text.StringsKt.isBlank(version.apkUrl) && updateOutcome == UpdateOutcome.LaunchConfirmation) {
                String latest = version.versionName;
                String current = "3.3.2";
                String title = StringResolver.getFormattedString(new Object[0], 2132017641);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mainActivity).setTitle(title);
                SpannableTemplate createMessage = new SpannableTemplate(StringResolver.getFormattedString(new Object[0], 2132017639));
                // Fills the template's new_version and current_version placeholders with the
                // offered version name and the fixed current-version string.
                createMessage.putValue("new_version", latest);
                createMessage.putValue("current_version", current);
                builder.setMessage(createMessage.applyPatterns())
                        .setPositiveButton(mainActivity.getString(android.R.string.ok), new DialogActionListener(0, result))
                        .setNegativeButton(mainActivity.getString(android.R.string.cancel), null).show();
                return;
            }
            // A code above 20261025 that was suppressed above shows nothing here. The alert string
            // is resolved directly through StringResources.n, and it is empty when no activity is
            // held.
            if (version.versionCode <= 20261025 && showErrors) {
                Object[] formatArgs = new Object[0];
                Activity currentActivity = JniHelper.instance.activity;
                String string = currentActivity != null ? StringResources.n(formatArgs, 0, currentActivity, 2132017642, "getString(...)") : "";
                mainActivity.showAlertDialog(string, null);
            }
        }
    }
}
