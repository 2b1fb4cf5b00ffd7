/*
 * Gives a SavedStateRegistry one bundle per provider kind: the controller's saved state, or a
 * bundle holding at most the host fragment's graph id. graphId and setGraphId reach a private
 * field by reflection, so a missing or mistyped field surfaces as IllegalStateException.
 */
package navhost;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Field;

// NavHostFragment's internal saved-state providers, which the merged TaskDispatcher's library case names:
// kind 0 saves the controller's state, kind 1 the fragment's graph id (its private graphId, read and set
// here as the library case does).
public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public StateSaver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        if (kind == 0) {
            Bundle state = ((androidx.navigation.NavController) target).saveState();
            // A null controller state becomes Bundle.EMPTY, so the registry never gets null.
            return state != null ? state : Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        int graphId = graphId((NavHostFragment) target);
        // A zero graph id is left out, so the bundle is then empty.
        if (graphId != 0) {
            bundle.putInt("android-support-nav:fragment:graphId", graphId);
        }
        return bundle;
    }

    public static int graphId(NavHostFragment fragment) {
        try {
            return graphIdField().getInt(fragment);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setGraphId(NavHostFragment fragment, int graphId) {
        try {
            graphIdField().setInt(fragment, graphId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The field is looked up and opened again on every call, since nothing is cached.
     */
    private static Field graphIdField() throws NoSuchFieldException {
        Field field = NavHostFragment.class.getDeclaredField("graphId");
        field.setAccessible(true);
        return field;
    }
}
