/*
 * Keeps the views of a task's status tab that the caller has already found and passes in. The
 * class does no lookup and no checking; it only holds the references so the tab's code can fill in
 * texts and toggle rows.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a task's status tab: the root, the three rows that show or hide as a whole and the
 * seventeen value texts, each group in the order of their ids.
 */
public final class TorrentInfoBinding {
    public final ConstraintLayout root;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final TextView addedView;
    public final TextView availabilityView;
    public final TextView commentView;
    public final TextView detailView;
    public final TextView hashLabel;
    public final TextView messageView;
    public final TextView peersView;
    public final TextView progressLabel;
    public final TextView progressView;
    public final TextView ratioView;
    public final TextView savePathView;
    public final TextView seedsView;
    public final TextView sizeLabel;
    public final TextView speedView;
    public final TextView statusView;
    public final TextView uploadedView;
    public final TextView wastedView;

    /**
     * Stores each argument as it is, so a null argument leaves its field null. Seventeen of the
     * parameters share the TextView type, so swapping two of them still compiles but shows values
     * in the wrong place. Callers must pass the arguments in the declared order.
     */
    public TorrentInfoBinding(ConstraintLayout root, LinearLayout row1, LinearLayout row2, LinearLayout row3, TextView addedView, TextView availabilityView, TextView commentView, TextView detailView, TextView hashLabel, TextView messageView, TextView peersView, TextView progressLabel, TextView progressView, TextView ratioView, TextView savePathView, TextView seedsView, TextView sizeLabel, TextView speedView, TextView statusView, TextView uploadedView, TextView wastedView) {
        this.root = root;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.addedView = addedView;
        this.availabilityView = availabilityView;
        this.commentView = commentView;
        this.detailView = detailView;
        this.hashLabel = hashLabel;
        this.messageView = messageView;
        this.peersView = peersView;
        this.progressLabel = progressLabel;
        this.progressView = progressView;
        this.ratioView = ratioView;
        this.savePathView = savePathView;
        this.seedsView = seedsView;
        this.sizeLabel = sizeLabel;
        this.speedView = speedView;
        this.statusView = statusView;
        this.uploadedView = uploadedView;
        this.wastedView = wastedView;
    }

    /**
     * Returns the same layout that was passed to the constructor, for the fragment to use as its
     * view.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
