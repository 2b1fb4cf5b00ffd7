package app.progress;

import android.os.Handler;

// com.mikhaellopez's CircularProgressBar internals (its indeterminate-mode handler D, runnable f0 and
// spin direction d0, and the helpers a, e and h, private there), as the merged
// app.connection.DispatchRunnable's library case (kind 6) reads them; wraps the real view.
public class CircularProgressBar {
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar view;
    public Handler D;
    public Runnable f0;
    public com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection d0 = SpinDirection.TO_RIGHT;

    public CircularProgressBar(com.mikhaellopez.circularprogressbar.CircularProgressBar view) {
        this.view = view;
    }

    public boolean getIndeterminateMode() {
        return view.getIndeterminateMode();
    }

    public float getProgressMax() {
        return view.getProgressMax();
    }

    /** Sets the spin direction of the indeterminate mode. */
    public static void a(CircularProgressBar bar, com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection direction) {
        bar.d0 = direction;
    }

    /** Whether the direction spins to the right. */
    public static boolean e(com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection direction) {
        return direction == SpinDirection.TO_RIGHT;
    }

    /** setProgressWithAnimation with the defaults the mask leaves out. */
    public static void h(CircularProgressBar bar, float progress, int defaultsMask) {
        bar.view.setProgressWithAnimation(progress);
    }
}
