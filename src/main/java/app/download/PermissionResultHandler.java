/*
 * Receives the outcome of the storage permission request started in SaveFolderPermissions and
 * decides what happens next. It acts only while the fragment is added and its current view owner
 * is still the one captured when the request began, at least STARTED. A full grant runs the stored
 * callback. A permanent denial shows a dialog whose confirm button opens the app's system
 * settings. A plain denial shows a dialog whose confirm button runs a TaskDispatcher built around
 * the same request.
 */
package app.download;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import permissioncallbacks.PermissionResultListener;
import permissioncheck.PermissionResults;
import permissionrequests.PermissionRequest;
import app.ads.StringResolver;
import app.util.StringResources;
import app.work.TaskDispatcher;

import android.app.Activity;


import com.selvalio.android.core.common.JniHelper;

import java.util.ArrayList;

public final class PermissionResultHandler implements PermissionResultListener {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final Fragment fragment;
    public final Function0 callback;
    public final PermissionRequest request;

    public PermissionResultHandler(androidx.lifecycle.LifecycleOwner lifecycleOwner, Fragment baseFragment, Function0 function0, PermissionRequest permissionRequest) {
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = baseFragment;
        this.callback = function0;
        this.request = permissionRequest;
    }

    @Override
    public final void onPermissionsResult(ArrayList arrayList) {
        Object obj = this.fragment.getViewLifecycleOwnerLiveData().getValue();
        if (obj == null) {
            obj = null;
        }
        androidx.lifecycle.LifecycleOwner owner = this.lifecycleOwner;
        if (SaveFolderPermissions.isStartedAndActive(owner, obj, owner.getLifecycle().getCurrentState(), this.fragment.isAdded())) {
            // Checks run in order: all granted, then permanently denied, then denied. A result
            // matching none of them does nothing, and this handler runs the callback only when
            // every permission is granted.
            if (PermissionResults.allGranted(arrayList)) {
                this.callback.invoke();
                return;
            }
            if (PermissionResults.permanentlyDenied(arrayList)) {
                Fragment baseFragment = this.fragment;
                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(baseFragment.requireContext());
                Object[] objArr = new Object[0];
                Activity activity = JniHelper.instance.activity;
                // DialogClickHandler mode 0 checks the view lifecycle again at click time before
                // opening settings; cancel just closes the dialog.
                alertBuilder.setTitle(activity != null ? StringResources.getString(objArr, 0, activity, 2132017637, "getString(...)") : "").setPositiveButton(2132017188, new DialogClickHandler(this.lifecycleOwner, 0, baseFragment)).setNegativeButton(android.R.string.cancel, null).show();
                return;
            }
            if (PermissionResults.denied(arrayList)) {
                // ConfirmClickHandler mode 0 runs this dispatcher only if the view is still
                // started when the button is pressed.
                TaskDispatcher taskDispatcher = new TaskDispatcher(12, this.request);
                Fragment baseFragment2 = this.fragment;
                new androidx.appcompat.app.AlertDialog.Builder(baseFragment2.requireContext()).setTitle(StringResolver.getString(new Object[0], 2132017637)).setPositiveButton(StringResolver.getString(new Object[0], 2132017258), new ConfirmClickHandler(0, baseFragment2, this.lifecycleOwner, taskDispatcher)).setNegativeButton(android.R.string.cancel, null).show();
            }
        }
    }
}
