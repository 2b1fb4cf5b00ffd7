package binding;

import android.content.Intent;

/**
 * Typed intent-extra reads of API 33 and later (the name is the one PackageInstallStatusReceiver
 * uses).
 */
public final class FragmentHomeBinding {
    private FragmentHomeBinding() {
    }

    /** The Intent.EXTRA_INTENT extra read with the typed getParcelableExtra (API 33+). */
    public static Object getIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
