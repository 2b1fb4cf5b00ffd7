package fragment;

import android.view.ViewGroup;

// AndroidX fragment's internal DefaultSpecialEffectsController, which the merged ViewCallbacks' animation-cancel case
// names: the container its special effects run in.
public final class FragmentHost {
    public final ViewGroup container;

    public FragmentHost(ViewGroup container) {
        this.container = container;
    }
}
