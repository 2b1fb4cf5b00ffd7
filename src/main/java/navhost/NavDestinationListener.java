package navhost;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import navcontroller.NavControllerState;

// Navigation's internal NavController lifecycle observer, which the merged TaskDispatcher's library case
// names: it hands each lifecycle event on to the entries of the back queue.
public final class NavDestinationListener implements LifecycleEventObserver {
    public final NavControllerState state;

    public NavDestinationListener(NavControllerState state) {
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        for (Object entry : state.backQueue) {
            ((NavBackStackEntry) entry).handleLifecycleEvent(event);
        }
    }
}
