/*
 * Passes the context, the fragment manager whose transactions swap destinations, and containerId,
 * the view id that destination fragments are placed into.
 */
package navhost;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.FragmentNavigator;

// Navigation's FragmentNavigator under an invented name.
public class NavFragmentCallback extends FragmentNavigator {
    public NavFragmentCallback(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }
}
