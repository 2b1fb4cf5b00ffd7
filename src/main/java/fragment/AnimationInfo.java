package fragment;

// AndroidX fragment's internal DefaultSpecialEffectsController.AnimationInfo, which the merged ViewCallbacks'
// animation-cancel case names: cancel completes its special effect.
public final class AnimationInfo {
    public boolean completed;

    public void cancel() {
        completed = true;
    }
}
