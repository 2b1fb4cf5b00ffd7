/*
 * Predicate over navigation destinations that answers true when the controller's saved back stack
 * map has no key for the destination's id. It reads that private map by reflection on every call,
 * and both kind values give the same answer.
 */
package app.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DestinationFilter implements Function1 {
    public final int kind;
    public final NavController navGraph;

    public DestinationFilter(NavController navGraph, int i) {
        this.kind = i;
        this.navGraph = navGraph;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int i = this.kind;
        NavDestination destination = (NavDestination) arg;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(destination, "destination");
                // getId() gives an int that is boxed to Integer for containsKey, so a destination
                // with a saved back stack yields false.
                return Boolean.valueOf(!backStackMap(this.navGraph).containsKey(destination.getId()));
            default:
                Intrinsics.checkNotNullParameter(destination, "destination");
                return Boolean.valueOf(!backStackMap(this.navGraph).containsKey(destination.getId()));
        }
    }

    // NavController keeps its saved back stacks' ids in a private map; it is read as the library's own filter reads it.
    private static java.util.Map backStackMap(NavController controller) {
        try {
            java.lang.reflect.Field field = NavController.class.getDeclaredField("backStackMap");
            field.setAccessible(true);
            return (java.util.Map) field.get(controller);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access surfaces as an unchecked IllegalStateException
            // wrapping the cause.
            throw new IllegalStateException(e);
        }
    }
}
