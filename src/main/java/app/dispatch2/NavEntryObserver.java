/*
 * Reacts to lifecycle events in one of two modes fixed by the constructor. In mode 0 it completes
 * a navigation back stack entry's transition: on resume only if the entry is still among the
 * transitions in progress, and on destroy always, with a verbose log when navigator logging is on.
 * In mode 1 it keeps a menu provider in the holder's secondary list while the owner is resumed,
 * adding it on resume and removing it on pause, and runs the holder's primary Runnable after each
 * change; on destroy it hands the provider to removeProvider.
 */
package app.dispatch2;

import androidx.navigation.NavBackStackEntry;

import app.measurement.VariantHolder;

import views.MenuProvider;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import flow.StateFlowWrapper;

public final class NavEntryObserver implements LifecycleEventObserver {

    public final Object owner;
    public final Object payload;
    // 0 tracks a back stack entry, any other value a menu provider.
    public final int caseIndex ;

    public NavEntryObserver(FragmentNavigator owner, NavBackStackEntry entry) {
        this.caseIndex = 0;
        this.owner = owner;
        this.payload = entry;
    }

    public NavEntryObserver(VariantHolder h, MenuProvider provider) {
        this.caseIndex = 1;
        owner=h;
        payload=provider;
    }
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch(caseIndex) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    FragmentNavigator navigator = (FragmentNavigator)owner;
                    NavBackStackEntry backStackEntry = ((NavBackStackEntry)payload);
                    // Resume alone is not enough: the entry is marked only while it is still
                    // listed in transitionsInProgress.
                    if (((List) navigator.state().getTransitionsInProgress().getValue()).contains(backStackEntry)) {
                        if (FragmentNavigator.isLoggingEnabled()) {
                            Log.v("FragmentNavigator","Marking transition complete for entry " + backStackEntry + " due to fragment " + source + " view lifecycle reaching RESUMED");
                        }
                        navigator.state().markTransitionComplete(backStackEntry);
                    }
                } else {
                    // On destroy the entry is marked without that check, so a transition still
                    // pending when the view goes away is completed.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        FragmentNavigator navigator2 = (FragmentNavigator)owner;
                        NavBackStackEntry entry = ((NavBackStackEntry)payload);
                        if (FragmentNavigator.isLoggingEnabled()) {
                            Log.v("FragmentNavigator","Marking transition complete for entry " + entry + " due to fragment " + source + " view lifecycle reaching DESTROYED");
                        }
                        navigator2.state().markTransitionComplete(entry);
                    }

                }

                break;
            default:
                // Every caseIndex other than 0 runs this menu-provider branch.
                VariantHolder h = (VariantHolder)owner;
                if(event == Lifecycle.Event.ON_RESUME) {
                    ((CopyOnWriteArrayList)h.secondary).add(payload);
                    ((Runnable)h.primary).run();
                }else if(event==Lifecycle.Event.ON_DESTROY) {
                    // Destroy goes through removeProvider instead of editing the list directly;
                    // other events are ignored.
                    h.removeProvider((MenuProvider)payload);
                }else if(event==Lifecycle.Event.ON_PAUSE) {
                    ((CopyOnWriteArrayList)h.secondary).remove(payload);
                    ((Runnable)h.primary).run();
                }
        }
    }
}
