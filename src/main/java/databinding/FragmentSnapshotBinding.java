/*
 * One class serves two screens, built on two paths. inflate builds the snapshot viewer by looking
 * its views up by id, while the public constructor takes the files tab's views, already found by
 * the caller. Each path fills only its own screen's fields and leaves the other screen's fields
 * null; root is set on both. Code that reads a field must therefore know which path built the
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvalio.android.R;
import com.selvalio.android.ui.file.ImageView;

/**
 * View binding of the snapshot viewer (layout fragment_snapshot), and of a task's files tab, whose
 * views TaskFilesFragment looks up itself.
 */
public final class FragmentSnapshotBinding {
    public final ConstraintLayout root;
    public final View container;
    public final TextView titleText;
    public final TextView pageIndicator;
    public final Button prevButton;
    public final Button loadButton;
    public final ImageView snapshotView;
    /** The snapshot image under the name the original-image result handler uses. */
    public final ImageView imageView;
    public final View touchArea;
    public final TextView linkText;
    public final View leftEdge;
    public final View rightEdge;
    /* The files tab's views. */
    public final ConstraintLayout rootLayout;
    public final TextView sizeText;
    public final View progressLayout;
    public final View recyclerView;
    public final View selectButton;
    public final Button cancelButton;
    public final Button rightButton;
    public final View progressBar;
    public final TextView infoText;
    public final View statusText;
    public final View submitButton;
    public final TextView summaryText;

    /**
     * This constructor is reachable only through inflate. A view whose id is missing from the
     * layout leaves its field null instead of failing here, because findViewById returns null for
     * an unknown id.
     */
    private FragmentSnapshotBinding(ConstraintLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.snapshot_container);
        this.titleText = root.findViewById(R.id.snapshot_title);
        this.pageIndicator = root.findViewById(R.id.snapshot_page);
        this.prevButton = root.findViewById(R.id.snapshot_prev);
        this.loadButton = root.findViewById(R.id.snapshot_load);
        this.snapshotView = root.findViewById(R.id.snapshot_image);
        // imageView and snapshotView hold the same object, so anything done through one name shows
        // through the other.
        this.imageView = this.snapshotView;
        this.touchArea = root.findViewById(R.id.snapshot_touch_area);
        this.linkText = root.findViewById(R.id.snapshot_link_text);
        this.leftEdge = root.findViewById(R.id.snapshot_left_edge);
        this.rightEdge = root.findViewById(R.id.snapshot_right_edge);
        // On the viewer path every files-tab field stays null, summaryText included, so reading
        // one after inflate yields null.
        this.rootLayout = null;
        this.sizeText = null;
        this.progressLayout = null;
        this.recyclerView = null;
        this.selectButton = null;
        this.cancelButton = null;
        this.rightButton = null;
        this.progressBar = null;
        this.infoText = null;
        this.statusText = null;
        this.submitButton = null;
        this.summaryText = null;
    }

    /** The files tab: its selection bar (rootLayout), sizes, progress, file list and buttons. */
    public FragmentSnapshotBinding(ConstraintLayout root, ConstraintLayout rootLayout, TextView sizeText,
            View progressLayout, View recyclerView, View selectButton, Button cancelButton, Button rightButton,
            View progressBar, TextView infoText, View statusText, View submitButton) {
        // No lookup happens on this path: the caller supplies every view, and nothing here checks
        // that they lie inside root.
        this.root = root;
        // On the files-tab path every viewer field stays null, imageView included.
        this.container = null;
        this.titleText = null;
        this.pageIndicator = null;
        this.prevButton = null;
        this.loadButton = null;
        this.snapshotView = null;
        this.imageView = null;
        this.touchArea = null;
        this.linkText = null;
        this.leftEdge = null;
        this.rightEdge = null;
        this.rootLayout = rootLayout;
        this.sizeText = sizeText;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.selectButton = selectButton;
        this.cancelButton = cancelButton;
        this.rightButton = rightButton;
        this.progressBar = progressBar;
        this.infoText = infoText;
        this.statusText = statusText;
        this.submitButton = submitButton;
        // The summary line is the info text under the size.
        this.summaryText = infoText;
    }

    public static FragmentSnapshotBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // inflate always builds the viewer form; the files-tab form comes only from the public
        // constructor. As with the image binding, the root is returned detached.
        return new FragmentSnapshotBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_snapshot, parent, false));
    }
}
