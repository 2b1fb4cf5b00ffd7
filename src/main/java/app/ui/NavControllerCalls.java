/*
 * Each call looks up the private method by name and exact parameter types, makes it accessible and
 * invokes it. Exceptions thrown inside the target reach the caller unwrapped where possible.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.ArrayDeque;

// Navigation's NavController private addEntryToBackStack and popEntryFromBackStack, which the controller's own
// lambdas (BackStackHandler, FragmentCallback, EntryHandler) call; reached by reflection, as they are private
// and their accessors synthetic.
public final class NavControllerCalls {
    private NavControllerCalls() {
    }

    public static void addEntryToBackStack(NavController controller, NavDestination destination, Bundle args, NavBackStackEntry entry, List restored) {
        call(controller, "addEntryToBackStack", new Class[] {NavDestination.class, Bundle.class, NavBackStackEntry.class, List.class}, destination, args, entry, restored);
    }

    public static void popEntryFromBackStack(NavController controller, NavBackStackEntry entry, boolean saveState, ArrayDeque savedState) {
        // boolean.class must match the primitive parameter; the boxed saveState is unboxed again
        // by invoke.
        call(controller, "popEntryFromBackStack", new Class[] {NavBackStackEntry.class, boolean.class, ArrayDeque.class}, entry, saveState, savedState);
    }

    private static void call(NavController controller, String name, Class[] types, Object... args) {
        try {
            // The lookup is repeated on every call. A rename or signature change in NavController
            // surfaces as NoSuchMethodException, wrapped below.
            Method method = NavController.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(controller, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own RuntimeException or Error, so callers see the same
            // exception as from a direct call; a checked cause is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
