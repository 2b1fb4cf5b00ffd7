package navigation;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import navcontroller.NavControllerState;

// Navigation's NavController with the internal state that the merged TaskDispatcher's library case
// (NavHostFragment's controller set-up) names: state is the controller's inner state, deepLinkHandled
// its deep-link flag, graphProvider the lazy graph inflater over its navigators.
public class NavController extends androidx.navigation.NavController {
    public final NavControllerState state;
    public boolean deepLinkHandled;
    public final Lazy graphProvider;

    public NavController(Context context) {
        super(context);
        this.state = new NavControllerState(this);
        this.graphProvider = LazyKt.lazy(() -> new NavGraphProvider(context, getNavigatorProvider()));
    }
}
