/*
 * Gates work that writes to a save folder behind the storage permission when needed.
 * requestSaveFolderPermission runs the callback at once for blank folders or folders outside the
 * public downloads directory. Otherwise it either starts a WRITE_EXTERNAL_STORAGE request, whose
 * result PermissionResultHandler handles, or runs the callback directly when both device and
 * target are on API 33 or above. isStartedAndActive is the shared lifecycle check used here and by
 * the dialog handlers before they act on a fragment.
 */
package app.download;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import permissionrequests.PermissionRequest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;


import com.selvalio.android.core.common.JniHelper;
import com.google.android.gms.internal.measurement.a2_2;

public abstract class SaveFolderPermissions {
    /**
     * True only when the fragment is added, currentOwner is the very same object as expectedOwner
     * by reference, and the state is STARTED or RESUMED.
     */
    public static final boolean isStartedAndActive(Object expectedOwner, Object currentOwner, androidx.lifecycle.Lifecycle.State requestViewLifecycleState, boolean active) {
        return active && currentOwner == expectedOwner && requestViewLifecycleState.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0;
    }

    public static final void requestSaveFolderPermission(Fragment baseFragment, String saveFolder, Function0 callback) {
        if (StringsKt.isBlank(saveFolder)) {
            callback.invoke();
            return;
        }
        JniHelper jniHelper = JniHelper.instance;
        jniHelper.getClass();
        // The prefix match is case-sensitive; a folder not under the public downloads directory
        // needs no permission and runs the callback immediately.
        if (!StringsKt.startsWith(saveFolder, jniHelper.downloadsDirPublic, false)) {
            callback.invoke();
            return;
        }
        Object e = baseFragment.getViewLifecycleOwnerLiveData().getValue();
        Object notSet = null;
        if (e == notSet) {
            e = null;
        }
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) e;
        // Without a view, the method returns and the callback is not run.
        if (lifecycleOwner == null) {
            return;
        }
        Context context = jniHelper.activity;
        ApplicationInfo applicationInfo;
        int targetSdkVersion;
        // With no activity, the target SDK is taken as 0, which counts as below 33 and so takes
        // the permission path.
        if (context != null && (applicationInfo = context.getApplicationInfo()) != null) {
            targetSdkVersion = applicationInfo.targetSdkVersion;
        } else {
            targetSdkVersion = 0;
        }
        // The storage permission is only requested below API level 33 (device or target)
        if (targetSdkVersion < 33 || Build.VERSION.SDK_INT < 33) {
            // The result handler is added to the listeners before request() is called, so it is
            // already registered when the result is delivered.
            PermissionRequest permissionRequest = a2_2.u(baseFragment, "android.permission.WRITE_EXTERNAL_STORAGE").build();
            permissionRequest.listeners.add(new PermissionResultHandler(lifecycleOwner, baseFragment, callback, permissionRequest));
            permissionRequest.request();
            return;
        }
        Object e1 = baseFragment.getViewLifecycleOwnerLiveData().getValue();
        if (e1 == notSet) {
            e1 = null;
        }
        // On API 33 and above no permission is requested, but the callback still waits for a
        // started view owned by the same lifecycle owner.
        if (isStartedAndActive(lifecycleOwner, e1, lifecycleOwner.getLifecycle().getCurrentState(), baseFragment.isAdded())) {
            callback.invoke();
        }
    }
}
