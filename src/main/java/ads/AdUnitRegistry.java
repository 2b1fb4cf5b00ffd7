package ads;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selvalio.android.R;

import java.util.Collections;
import java.util.List;

/** List helpers under the name the track menu and its callbacks call. */
public final class AdUnitRegistry {
    private AdUnitRegistry() {
    }

    /** A read-only list of the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** The navigation controller of the activity's nav host, as the drawer's item listener navigates with it. */
    public static NavController find(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }
}
