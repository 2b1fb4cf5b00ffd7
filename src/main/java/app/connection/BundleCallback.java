/*
 * Declares three callbacks, each of which hands the implementer a Bundle.
 */
package app.connection;

import android.os.Bundle;

public interface BundleCallback {
    void onSaveState(Bundle bundle);
    void onRestoreState(Bundle bundle);
    void onStateChanged(Bundle bundle);
}
