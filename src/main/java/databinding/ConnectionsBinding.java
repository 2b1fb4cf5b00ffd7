package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of a task's connections tab (layout 2131558488): the root and its list. */
public final class ConnectionsBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public ConnectionsBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
