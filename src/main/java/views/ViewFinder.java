package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the name the app's hand-written view bindings call. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The descendant of rootView with this id, rootView itself left out; null when there is none. */
    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
