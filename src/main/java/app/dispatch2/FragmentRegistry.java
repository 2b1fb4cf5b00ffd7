package app.dispatch2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.fragment.DialogFragmentNavigator;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

// Navigation's DialogFragmentNavigator (final, held here) with the internal state that its child-attach
// listener (ChildFragmentListener) names: the restored tags awaiting attach, the observer given to those
// dialogs (it drops a destroyed dialog from the transitioning map), and the dialogs in transition by tag.
public final class FragmentRegistry {
    public final DialogFragmentNavigator navigator;
    public final Set fragmentTags = new LinkedHashSet();
    public final LinkedHashMap childFragmentMap = new LinkedHashMap();
    public final LifecycleObserver cleanupCallback = (LifecycleEventObserver) (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY && source instanceof Fragment) {
            childFragmentMap.remove(((Fragment) source).getTag());
        }
    };

    public FragmentRegistry(Context context, FragmentManager fragmentManager) {
        this.navigator = new DialogFragmentNavigator(context, fragmentManager);
    }
}
