package animlisteners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.measurement.VariantHolder;

// Material's internal StateListAnimator listener that app.measurement.VariantHolder's animator case
// (kind 23) names: when the running animator (the holder's secondary) ends, it is forgotten.
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final VariantHolder owner;

    public AnimatorCallback(int kind, VariantHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.owner.secondary == animation) {
            this.owner.secondary = null;
        }
    }
}
