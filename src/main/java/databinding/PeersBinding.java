package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of a task's peers tab (layout 2131558491): the root and its list. */
public final class PeersBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public PeersBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
