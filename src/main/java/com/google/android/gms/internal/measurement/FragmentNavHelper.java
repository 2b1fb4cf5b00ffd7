package com.google.android.gms.internal.measurement;

// Navigation-fragment's NavHostFragment.findNavController under a short class name (no part of the measurement SDK).
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentNavHelper {
    private FragmentNavHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
