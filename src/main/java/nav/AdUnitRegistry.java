package nav;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.selvalio.android.R;

/** The activity's navigation controller (its nav host fragment), under the name the drawer listeners call. */
public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    public static NavController forActivity(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }
}
