package app.scroll;

import android.animation.ValueAnimator;

// RecyclerView's FastScroller internals (its animation state and show/hide animator, package-private
// there), as the merged app.connection.DispatchRunnable's library case (kind 11, the hide step) names them.
public class FastScrollController {
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
}
