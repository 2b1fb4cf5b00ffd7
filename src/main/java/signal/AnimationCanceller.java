package signal;

import androidx.core.os.CancellationSignal;

// AndroidX core's CancellationSignal.OnCancelListener under a short name: the signal calls onCancel, which hands on
// to cancelAnimation.
public interface AnimationCanceller extends CancellationSignal.OnCancelListener {
    void cancelAnimation();

    @Override
    default void onCancel() {
        cancelAnimation();
    }
}
