/*
 * Holds the text viewer's inflated views as final fields, each set once by the constructor: the
 * root layout, a title, a horizontal scroller, the text view and a link button.
 */
package x2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsButton;
import com.selvalio.android.ui.file.TextHorizontalScrollView;

/**
 * View binding of the text viewer (layout fragment_text).
 */
public final class RangeMatch {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextHorizontalScrollView scrollView;
    public final TextView textView;
    public final IconicsButton linkButton;

    public RangeMatch(ConstraintLayout root, TextView titleView, TextHorizontalScrollView scrollView, TextView textView, IconicsButton linkButton) {
        this.root = root;
        this.titleView = titleView;
        this.scrollView = scrollView;
        this.textView = textView;
        this.linkButton = linkButton;
    }

    /**
     * Returns the root layout typed as a plain View, the form a host attaches to its screen.
     */
    public final View getRoot() {
        return this.root;
    }
}
