/*
 * Reacts to the result of the camera permission request made for the QR scanning screen. When
 * every permission is granted, it restarts the fragment's scanner and shows its overlay. When the
 * request is permanently denied, it offers a dialog whose confirm button is handled with the
 * fragment. When a rationale should be shown, it offers one whose confirm button is handled with
 * the pending request. Any other outcome does nothing.
 */
package app.remotes;

import app.util.StringResources;

import app.camera.ThumbnailHost;

import app.permissions.PermissionRequest;

import app.ads.DialogActionListener;
import app.ads.StringResolver;

import android.app.Activity;
import android.view.View;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.remotes.RemotesQrscanFragment;

import app.permissions.Closeables;
import androidx.appcompat.app.AlertDialog;

import app.permissions.PermissionResultListener;

import java.util.ArrayList;

public final class QrscanPermissionCallback implements PermissionResultListener {
    public final RemotesQrscanFragment fragment;
    public final PermissionRequest permissionHandler;

    public QrscanPermissionCallback(RemotesQrscanFragment remotesQrscanFragment, PermissionRequest permissionRequest) {
        this.fragment = remotesQrscanFragment;
        this.permissionHandler = permissionRequest;
    }

    @Override // app.permissions.PermissionResultListener
    public final void onPermissionResult(ArrayList permissions) {
        if (Closeables.allGranted(permissions)) {
            // The scanner field can be null, so each read is checked; it is refreshed once here
            // and again after scanning is switched on.
            ThumbnailHost scanner = this.fragment.scanner;
            if (scanner != null) {
                scanner.refresh();
            }
            ThumbnailHost current = this.fragment.scanner;
            if (current != null) {
                current.scanning = true;
                current.refresh();
                // A preview frame is requested only while scanning is on and the camera reports
                // open; a failure to register is printed, and the overlay is still made visible.
                if (current.scanning && current.cameraState.isOpen()) {
                    try {
                        current.camera.setOneShotPreviewCallback(current);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                View overlay = current.overlayView;
                if (overlay != null) {
                    overlay.setVisibility(0);
                    return;
                }
            }
            return;
        }
        if (Closeables.isPermanentlyDenied(permissions)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
            Activity activity = JniHelper.instance.activity;
            // Without a current activity the title is an empty string, and the dialog is still
            // shown.
            builder.setTitle(activity != null ? StringResources.getString(new Object[0], 0, activity, R.string.cameraPermissionRationale, "getString(...)") : "").setPositiveButton(R.string.letsGo, new DialogActionListener(6, this.fragment)).setNegativeButton(android.R.string.cancel, null).show();
        } else if (Closeables.shouldShowRationale(permissions)) {
            new AlertDialog.Builder(this.fragment.requireContext()).setTitle(StringResolver.getFormattedString(new Object[0], R.string.cameraPermissionRationale)).setPositiveButton(StringResolver.getFormattedString(new Object[0], R.string.continueAnyway), new DialogActionListener(7, this.permissionHandler)).setNegativeButton(android.R.string.cancel, null).show();
        }
    }
}
