// Stand-in for the mobile ads SDK's ad activity state (not served here): the activity and whether it
// is to finish.
package adactivity;

import android.app.Activity;

public final class AdActivityHolder {
    public final Activity activity;
    public boolean finished;

    public AdActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
