package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of a task's servers tab (layout 2131558492): the root and its list. */
public final class ServersBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public ServersBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
