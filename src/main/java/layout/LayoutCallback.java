package layout;

/** Called when a running animator is cancelled (CancellationSignal.OnCancelListener as the fragment transitions use it). */
public interface LayoutCallback {
    void cancelAnimator();
}
