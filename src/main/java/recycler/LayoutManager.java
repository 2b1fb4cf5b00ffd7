package recycler;

// RecyclerView's LayoutManager under a short name.
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutManager extends RecyclerView.LayoutManager {
}
