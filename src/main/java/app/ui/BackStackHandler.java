/*
 * Callback that, for each back stack entry it receives, raises a shared flag and takes the pending
 * entries up to that one from a shared list. It passes that slice, the stored destination and the
 * arguments to NavControllerCalls.addEntryToBackStack. The shared IntRef cursor makes successive
 * calls take consecutive, non-overlapping ranges.
 */
package app.ui;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BackStackHandler implements Function1 {
    public final BooleanRef flag;
    public final ArrayList backStack;
    public final IntRef position;
    public final NavController navigator;
    public final Bundle args;

    public BackStackHandler(BooleanRef booleanRef, ArrayList arrayList, IntRef intRef, NavController navController, Bundle bundle) {
        this.flag = booleanRef;
        this.backStack = arrayList;
        this.position = intRef;
        this.navigator = navController;
        this.args = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        NavBackStackEntry entry = (NavBackStackEntry) arg;
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.flag.element = true;
        ArrayList entries = this.backStack;
        int index = entries.indexOf(entry);
        List sublist;
        if (index != -1) {
            IntRef counter = this.position;
            int from = counter.element;
            // The slice runs from the cursor to the entry inclusive, then the cursor moves past
            // it: with position 2 and the entry at index 4, entries 2 to 4 are passed and position
            // becomes 5.
            sublist = entries.subList(from, index + 1);
            counter.element = index + 1;
        } else {
            // An entry not found in the list gets an empty slice and leaves the cursor unchanged.
            sublist = EmptyList.INSTANCE;
        }
        NavDestination destination = entry.getDestination();
        NavControllerCalls.addEntryToBackStack(this.navigator, destination, this.args, entry, sublist);
        return Unit.INSTANCE;
    }
}
