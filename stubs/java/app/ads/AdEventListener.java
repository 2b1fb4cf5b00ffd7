// Stand-in for the mobile ads SDK's listener of a full-screen ad's state (not served here): no ad is ever
// shown, so these calls only reach it when the app's own code makes them.
package app.ads;

import android.os.Bundle;

public interface AdEventListener {
    void onSaveState(Bundle bundle);

    void onRestoreState(Bundle bundle);

    void onDismissed(Bundle bundle);
}
