package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;

import app.permissions.PermissionRequest;

/**
 * The app's helper under the package its callers name (no part of the measurement SDK): u starts a
 * runtime permission request for a fragment.
 */
public final class a2_2 {
    private a2_2() {
    }

    public static PermissionRequest.Builder u(Fragment fragment, String... permissions) {
        return new PermissionRequest.Builder(fragment, permissions);
    }
}
