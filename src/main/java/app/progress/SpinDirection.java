package app.progress;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

// CircularProgressBar's ProgressDirection (an enum there) under an invented name: its two values.
public final class SpinDirection {
    public static final CircularProgressBar.ProgressDirection TO_RIGHT = CircularProgressBar.ProgressDirection.TO_RIGHT;
    public static final CircularProgressBar.ProgressDirection TO_LEFT = CircularProgressBar.ProgressDirection.TO_LEFT;

    private SpinDirection() {
    }
}
