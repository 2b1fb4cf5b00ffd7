/*
 * Handles dialog button clicks for many unrelated dialogs through one listener class: the action
 * code picks a branch, and target is cast to the type that branch needs. Action 0 starts an app
 * update. It either opens the store listing or enqueues a system download, and records that
 * download in DownloadRecord and Settings2 so UpdateChecker can match it later. The other branches
 * navigate, send a task action, open app settings, store a chosen index, trigger a refresh, or
 * delete an RSS feed through RepeaterApi after a minimum-version check.
 */
package app.ads;

import app.connection.SupportUtils;

import app.settings.DownloadRecord;
import app.settings.DownloadStateMappings;
import app.settings.RepeaterApi;
import app.settings.Settings2;
import app.settings.UpdateAction;
import app.settings.UpdateState;
import app.transfer.DownloadState;

import app.models.ApiResultRssFeedDelete;
import app.models.ApiResultVersionCheck;

import app.rssfeeds.RefreshCallback;
import app.rssfeeds.ResponseDispatcher;

import app.home.callbacks.FileItemHolder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.System1;
import com.selvalio.android.core.common.SystemDownload;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.home.TaskFragment;
import com.selvalio.android.ui.remotes.RemotesFragment;
import com.selvalio.android.ui.remotes.RemotesQrscanFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;
import app.util.StringResources;
import versions.VersionComparator;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 through 10 select their own case; any other value falls to the default branch,
     * which expects an RssFeedsFragment.
     */
    public final int action;
    /**
     * Its runtime type must match what the selected branch casts it to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public DialogActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * dialogInterface is never read, and which is used only by action 8; every branch returns
     * right after its work.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // The version check result supplies both the APK URL and the version code that is
                // recorded with the download.
                ApiResultVersionCheck apiResultVersionCheck = (ApiResultVersionCheck) this.target;
                String latestApkUrl = apiResultVersionCheck.version.apkUrl;
                // Store builds hand the update to the store app; all other builds download the APK
                // themselves through the system download manager.
                if (System1.getApkChannel().equals("googleplay")) {
                    Context context = JniHelper.instance.activity;
                    String packageName = context != null ? context.getPackageName() : null;
                    // With no current activity the package name becomes empty, so the listing URLs
                    // can still be built.
                    if (packageName == null) {
                        packageName = "";
                    }
                    try {
                        // The store app's launch intent is redirected to its URL-handler activity
                        // and given a market URI for this package.
                        Intent launchIntentForPackage = JniHelper.instance.activity != null ? JniHelper.instance.activity.getPackageManager().getLaunchIntentForPackage("com.android.vending") : null;
                        ComponentName componentName = new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setComponent(componentName);
                        }
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.setData(Uri.parse("market://details?id=".concat(packageName)));
                        }
                        Context context2 = JniHelper.instance.activity;
                        if (context2 != null) {
                            context2.startActivity(launchIntentForPackage);
                        }
                    } catch (Exception unused) {
                        Context context3 = JniHelper.instance.activity;
                        if (context3 != null) {
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
                        }
                    }
                } else {
                    // This text is passed to enqueueDownload along with the URL, and again if the
                    // download is re-enqueued.
                    String statusText = DownloadRecord.getStatusText();
                    Activity activity = JniHelper.instance.activity;
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    // From API 33, posting notifications needs a runtime permission, so it is
                    // requested here only when checkSelfPermission does not report granted (0).
                    // The request is asynchronous, so the download below is enqueued without
                    // waiting for the answer.
                    if (mainActivity != null && Build.VERSION.SDK_INT >= 33) {
                        String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                        if (androidx.core.content.ContextCompat.checkSelfPermission(mainActivity, permissions[0]) != 0) {
                            androidx.core.app.ActivityCompat.requestPermissions(mainActivity, permissions, 16964);
                        }
                    }
                    SystemDownload systemDownload = SystemDownload.INSTANCE;
                    // The returned id and the offered version code go into DownloadRecord, so
                    // later update checks can tell whether this exact version is already tracked.
                    long download = SystemDownload.enqueueDownload(latestApkUrl, statusText);
                    DownloadRecord.downloadId = download;
                    DownloadRecord.downloadVersionCode = apiResultVersionCheck.version.versionCode;
                    // The state is read right after enqueueing and decides whether the entry is
                    // tracked, handled as finished, or fetched again.
                    DownloadState state = SystemDownload.getDownloadProgress(download).state;
                    if (activity != null) {
                        boolean hasApk = DownloadRecord.hasDownloadedApk(activity);
                        UpdateAction createAction;
                        // Mapped case 3 depends on whether the downloaded APK file exists; every
                        // other state is simply tracked.
                        switch (DownloadStateMappings.$SwitchMap$app$transfer$DownloadState[state.ordinal()]) {
                            case 3:
                                createAction = hasApk ? UpdateAction.HandleFinished : UpdateAction.Redownload;
                                break;
                            default:
                                createAction = UpdateAction.Track;
                                break;
                        }
                        // A finished download whose file is gone is fetched again.
                        if (createAction == UpdateAction.Redownload) {
                            // The old entry is removed first so downloadId and state refer only to
                            // the new download.
                            SystemDownload.removeDownload(DownloadRecord.downloadId);
                            long download2 = SystemDownload.enqueueDownload(latestApkUrl, statusText);
                            DownloadRecord.downloadId = download2;
                            state = SystemDownload.getDownloadProgress(download2).state;
                        }
                    }
                    // A non-positive id is treated as a failed enqueue and marks the update state
                    // Failed.
                    if (DownloadRecord.downloadId > 0) {
                        DownloadRecord.updateState = DownloadRecord.toUpdateState(state);
                        Settings2 settings2 = Settings2.instance;
                        // The id and version code are stored in Settings2's startTime and priority
                        // fields and saved, after totalBytes is zeroed. Without an activity
                        // nothing is saved, and only the in-memory DownloadRecord changes.
                        settings2.totalBytes = 0L;
                        if (activity != null) {
                            settings2.startTime = DownloadRecord.downloadId;
                            settings2.priority = DownloadRecord.downloadVersionCode;
                            settings2.save(activity);
                            // When the download already reports Finished, the notification is sent
                            // right away with true.
                            if (state == DownloadState.Finished) {
                                DownloadRecord.notifyDownloadState(activity, true);
                            }
                        }
                    } else {
                        DownloadRecord.updateState = UpdateState.Failed;
                    }
                }
                return;
            case 1:
                // Action 1 expects the MainActivity and opens the downloaded APK through it.
                DownloadRecord.INSTANCE.openDownloadedApk((MainActivity) this.target);
                return;
            case 2:
                // Actions 2, 3 and the default all navigate to the same destination from the
                // hosting activity. They differ only in how the fragment is reached, and they do
                // nothing when the fragment is detached and getActivity returns null.
                MainActivity mainActivity2 = (MainActivity) ((HomeFragment) this.target).getActivity();
                if (mainActivity2 != null) {
                    androidx.navigation.Navigation.findNavController(mainActivity2, com.selvalio.android.R.id.nav_host_fragment).navigate(2131362471, null, null);
                }
                return;
            case 3:
                // Here the target is a FileItemHolder, and its fragment field must hold a
                // HomeFragment.
                MainActivity mainActivity3 = (MainActivity) ((HomeFragment) ((FileItemHolder) this.target).fragment).getActivity();
                if (mainActivity3 != null) {
                    androidx.navigation.Navigation.findNavController(mainActivity3, com.selvalio.android.R.id.nav_host_fragment).navigate(2131362471, null, null);
                }
                return;
            case 4:
                ((TaskFragment) this.target).sendTaskAction("hash_check");
                return;
            case 5:
                // Navigates from the remotes screen to a fixed destination, with no arguments and
                // the value 14 passed through to navigateToDestination.
                SupportUtils.navigateToDestination(NavHostFragment.findNavController((RemotesFragment) this.target), 2131361951, null, 14);
                return;
            case 6:
                // Opens the system app-details settings screen for this app's package. The package
                // name is null if the fragment has no activity.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                androidx.fragment.app.Fragment fragment2 = (RemotesQrscanFragment) this.target;
                Context context5 = fragment2.getActivity();
                intent.setData(Uri.fromParts("package", context5 != null ? context5.getPackageName() : null, null));
                fragment2.startActivity(intent);
                return;
            case 7:
                ((app.permissions.PermissionRequest) this.target).start();
                return;
            case 8:
                ((kotlin.jvm.internal.Ref.IntRef) this.target).element = which;
                return;
            case 9:
                ((RefreshCallback) this.target).refresh();
                return;
            case 10:
                RssFeedItemsFragment fragment3 = (RssFeedItemsFragment) this.target;
                // The feed id is sent as a string, so feedId 42 becomes {"feed_id":"42"}.
                int feedId = fragment3.feedId;
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("feed_id", String.valueOf(feedId));
                } catch (JSONException e) {
                    // The checked JSONException is thrown on unchanged through rethrow, because
                    // onClick cannot declare it.
                    throw rethrow(e);
                }
                RepeaterApi repeaterApi = RepeaterApi.shared;
                // The session id is captured now and handed to both response dispatchers.
                long sessionId = repeaterApi.session.id;
                Field verMinField = null;
                // Looks up a declared field named ver_min on the response class by reflection. If
                // it is absent, or its value read through StringResources.h is not a String, the
                // version check is skipped and the request is sent.
                Field[] declaredFields = ApiResultRssFeedDelete.class.getDeclaredFields();
                for (Field field : declaredFields) {
                    if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                        verMinField = field;
                        break;
                    }
                }
                if (verMinField != null) {
                    Object fieldValue = StringResources.h(verMinField, true, ApiResultRssFeedDelete.class);
                    if (fieldValue instanceof String) {
                        String minVersion = (String) fieldValue;
                        // The remote side is older than this request needs: tell the user the minimum version.
                        if (!kotlin.text.StringsKt.isBlank(minVersion) && !kotlin.text.StringsKt.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, minVersion)) {
                            // The message resource is passed with "min_ver" and the minimum
                            // version to StringResources.v. The toast appears only while the
                            // fragment is added, but the request is dropped either way.
                            String formattedString = StringResources.v(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", minVersion);
                            if (fragment3.isAdded()) {
                                Toast.makeText(fragment3.getActivity(), formattedString, 1).show();
                            }
                            return;
                        }
                    }
                }
                // The request is queued under "rss_feed/delete". The two ResponseDispatcher
                // instances share the session and fragment and differ only in the codes 5 and 6.
                repeaterApi.enqueueRequest("rss_feed/delete", jSONObject, new ResponseDispatcher(repeaterApi, sessionId, fragment3, 5), new ResponseDispatcher(repeaterApi, sessionId, fragment3, 6), "api", true);
                return;
            default:
                MainActivity mainActivity4 = (MainActivity) ((RssFeedsFragment) this.target).getActivity();
                if (mainActivity4 != null) {
                    androidx.navigation.Navigation.findNavController(mainActivity4, com.selvalio.android.R.id.nav_host_fragment).navigate(2131362471, null, null);
                }
                return;
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception propagates as
        // is. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
