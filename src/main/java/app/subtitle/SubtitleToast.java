package app.subtitle;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Shows a request's error message as a long toast, only while the fragment is visible. */
public final class SubtitleToast implements Runnable {
    public final String message;
    public final int kind;
    public final Fragment fragment;

    public SubtitleToast(String message, int kind, Fragment fragment) {
        this.message = message;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.isVisible()) {
            Toast.makeText(this.fragment.getContext(), this.message, Toast.LENGTH_LONG).show();
        }
    }
}
