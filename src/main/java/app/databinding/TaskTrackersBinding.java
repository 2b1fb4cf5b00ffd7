package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of a task's trackers tab: the root and its list. */
public final class TaskTrackersBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public TaskTrackersBinding(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
