/*
 * Removes one back-stack entry from a BackStackManager's observable state, using one of two
 * strategies chosen by the constructor. The two-argument constructor sets kind 0, which rebuilds
 * the entry set without the first element equal to the entry. The three-argument constructor sets
 * kind 1, which truncates the entries list at the first occurrence of the entry while holding the
 * manager's lock. Both build a new collection and publish it through update instead of changing
 * the current value in place.
 */
package app.navigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BackStackEntryRemover implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavBackStackEntry entry;
    public final BackStackManager manager;

    /**
     * The boolean only selects this constructor, and so kind 1; its value is not stored.
     */
    public BackStackEntryRemover(BackStackManager backStackManager, NavBackStackEntry navBackStackEntry, boolean marker) {
        this.kind = 1;
        this.manager = backStackManager;
        this.entry = navBackStackEntry;
    }

    @Override
    public final Object invoke() {
        Object result;
        BackStackManager backStackManager = this.manager;
        NavBackStackEntry navBackStackEntry = this.entry;
        switch (this.kind) {
            case 0:
                backStackManager.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                flow.StateFlowWrapper stateFlowWrapper = backStackManager.entrySetState;
                Set<Object> iterable = (Set) stateFlowWrapper.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
                // Presizing from the current set's size avoids rehashing, and a LinkedHashSet
                // keeps the remaining elements in their original order.
                LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(iterable.size()));
                boolean removed = false;
                for (Object element : iterable) {
                    // The removed flag limits removal to the first equal element; for example {A,
                    // B, C} without B becomes {A, C}, and an absent entry republishes the same
                    // elements.
                    if (removed || !kotlin.jvm.internal.Intrinsics.areEqual(element, navBackStackEntry)) {
                        linkedHashSet.add(element);
                    } else {
                        removed = true;
                    }
                }
                stateFlowWrapper.update(null, linkedHashSet);
                return kotlin.Unit.INSTANCE;
            default:
                // Holding the manager's lock across the read and the update keeps other updates
                // under the same lock from interleaving between them.
                synchronized (backStackManager.lock) {
                    flow.StateFlowWrapper stateFlowWrapper2 = backStackManager.entriesState;
                    Iterable iterable2 = (Iterable) stateFlowWrapper2.getValue();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable2.iterator();
                    // Keep entries up to, but not including, the given entry
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual((NavBackStackEntry) next, navBackStackEntry)) {
                            break;
                        }
                        arrayList.add(next);
                    }
                    stateFlowWrapper2.getClass();
                    // For example [A, B, C, D] with entry C becomes [A, B], so C and everything
                    // after it are dropped; if the entry is absent, the full list is republished.
                    stateFlowWrapper2.update(null, arrayList);
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
        }
    }

    public BackStackEntryRemover(BackStackManager backStackManager, NavBackStackEntry navBackStackEntry) {
        this.kind = 0;
        this.manager = backStackManager;
        this.entry = navBackStackEntry;
    }
}
