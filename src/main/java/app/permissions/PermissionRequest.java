/*
 * Runs one runtime-permission request for a fragment. start() checks each permission and, if all
 * are granted, builds an all-granted result at once. Otherwise it registers a one-shot launcher on
 * the activity's result registry, whose callback turns the granted map into statuses. Either way,
 * deliver() hands the same list first to callbacks and then to listeners. The fragment must be
 * attached when start() runs, since requireContext and requireActivity throw otherwise.
 */
package app.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions on behalf of a fragment. start() asks for the ones not yet granted
 * through the activity's result registry and then hands every callback one PermissionStatus per
 * permission; when all are granted already, the callbacks get the result at once.
 */
public final class PermissionRequest extends permissionrequests.PermissionRequest implements permissions.PermissionRequest {
    /**
     * Shared by all instances, so each registration gets its own key, for example
     * permission_request_1 and then permission_request_2.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    public final Fragment fragment;
    public final String[] permissions;
    public final List<PermissionResultListener> callbacks = new ArrayList<>();

    public PermissionRequest(Fragment fragment, String... permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    /** Collects the permissions of one request (a2_2.u starts one). */
    public static final class Builder {
        private final Fragment fragment;
        private final String[] permissions;

        public Builder(Fragment fragment, String... permissions) {
            this.fragment = fragment;
            this.permissions = permissions;
        }

        public PermissionRequest build() {
            return new PermissionRequest(fragment, permissions);
        }
    }

    public void start() {
        // One denied permission is enough to go to the system dialog, which is then launched with
        // every permission, including those already granted.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            ArrayList<PermissionStatus> result = new ArrayList<>();
            for (String permission : permissions) {
                result.add(new PermissionStatus(permission, true, false));
            }
            deliver(result);
            return;
        }
        // The one-element array lets the callback, which is built before register returns, reach
        // the launcher so it can unregister it.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = fragment.requireActivity().getActivityResultRegistry().register(
                "permission_request_" + nextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> granted) -> {
                    // Unregistering first means the registry no longer holds this callback after
                    // its single use.
                    launcher[0].unregister();
                    ArrayList<PermissionStatus> result = new ArrayList<>();
                    for (String permission : permissions) {
                        // A permission missing from the map counts as denied. The rationale is
                        // only asked of an added fragment and is false otherwise, which
                        // isPermanentlyDenied then reads as permanent.
                        boolean isGranted = Boolean.TRUE.equals(granted.get(permission));
                        boolean rationale = !isGranted && fragment.isAdded()
                                && fragment.shouldShowRequestPermissionRationale(permission);
                        result.add(new PermissionStatus(permission, isGranted, rationale));
                    }
                    deliver(result);
                });
        launcher[0].launch(Arrays.copyOf(permissions, permissions.length));
    }

    /** Asking again is the same as starting: only the permissions not yet granted are asked for. */
    @Override
    public void request() {
        start();
    }

    private void deliver(ArrayList<PermissionStatus> result) {
        // Iterating over copies lets a callback add or remove entries during delivery without a
        // ConcurrentModificationException.
        for (PermissionResultListener callback : new ArrayList<>(callbacks)) {
            callback.onPermissionResult(result);
        }
        for (permissioncallbacks.PermissionResultListener listener : new ArrayList<>(listeners)) {
            listener.onPermissionsResult(result);
        }
    }
}
