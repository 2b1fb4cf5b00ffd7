/*
 * Prepares process-wide pieces when the app process starts. Notification channels come first, then
 * a single download-complete broadcast receiver guarded by the SystemDownload lock and flag, and
 * last an AppOpenManager wired to both activity lifecycle callbacks and the process lifecycle.
 */
package com.selvalio.android;

import compat.PermissionChecker;

import app.ads.AppOpenManager;
import app.ads.NotificationHelper;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.selvalio.android.core.common.SystemDownload;

public final class MainApplication extends Application {
    public AppOpenManager appOpenAds;

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationHelper.createNotificationChannels(this);
        // The download-complete receiver is registered only once per process
        synchronized (SystemDownload.INSTANCE) {
            if (!SystemDownload.receiverRegistered) {
                Context applicationContext = getApplicationContext();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
                PermissionChecker.registerReceiver(applicationContext, SystemDownload.downloadCompleteReceiver, filter,
                        "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS");
                // The flag is set inside the same lock as the check, so two racing callers cannot
                // both register the receiver.
                SystemDownload.receiverRegistered = true;
            }
        }
        AppOpenManager appOpenManager = new AppOpenManager();
        // The manager gets its application before it is registered, so the field is already set
        // when either lifecycle source calls back.
        appOpenManager.application = this;
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        // Kept in a public field so other code reaches this same manager.
        appOpenAds = appOpenManager;
    }
}
