package navcontroller;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavGraph;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArrayDeque;

import app.navigation.ListenerRegistry;
import navhost.NavDestinationListener;

// Navigation's internal NavController state, which the merged TaskDispatcher's library case names: the
// lifecycle owner and its observer, the view model, the back queue, the navigators, and the state to
// restore; setGraph hands on to the controller.
public final class NavControllerState {
    public final androidx.navigation.NavController controller;
    public LifecycleOwner lifecycleOwner;
    public final NavDestinationListener lifecycleObserver;
    public NavControllerViewModel viewModel;
    public final ArrayDeque backQueue = new ArrayDeque();
    public final ListenerRegistry navigatorProvider;
    public Bundle navigatorStateToRestore;
    public Bundle[] backStackToRestore;
    public final Map backStackStates = new LinkedHashMap();
    public final Map backStackIdMap = new LinkedHashMap();

    public NavControllerState(androidx.navigation.NavController controller) {
        this.controller = controller;
        this.lifecycleObserver = new NavDestinationListener(this);
        this.navigatorProvider = new ListenerRegistry(controller.getNavigatorProvider());
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        controller.setGraph(graph, startDestinationArgs);
    }
}
