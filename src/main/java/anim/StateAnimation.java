package anim;

import android.animation.ValueAnimator;

// Material's internal StateListAnimator.Tuple that app.measurement.VariantHolder's animator case names:
// the state set and the animator run on entering it.
public final class StateAnimation {
    public final int[] specs;
    public final ValueAnimator animator;

    public StateAnimation(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
