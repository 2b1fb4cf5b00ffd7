package app.navigation;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorProvider;

// Navigation's NavController with the internal state that the merged navigation lambdas' library cases name:
// context, the back callback (it pops the back stack) and whether it may be enabled, entryCount (the
// entries on the back stack that are no graphs), and state (the graph, the current destination, the
// navigators).
public class ApiClient extends androidx.navigation.NavController {
    public final Context context;
    public boolean backEnabled = true;
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };
    public final State state = new State();

    public ApiClient(Context context) {
        super(context);
        this.context = context;
    }

    public int entryCount() {
        int count = 0;
        for (NavBackStackEntry entry : getCurrentBackStack().getValue()) {
            if (!(entry.getDestination() instanceof androidx.navigation.NavGraph)) {
                count++;
            }
        }
        return count;
    }

    /** The controller's graph, current destination and navigators, as the library cases read them. */
    public final class State {
        public final NavigatorProvider registry = getNavigatorProvider();

        public androidx.navigation.NavGraph graph() {
            return getGraph();
        }

        public NavDestination currentDestination() {
            return (NavDestination) getCurrentDestination();
        }
    }
}
