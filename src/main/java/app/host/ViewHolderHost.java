package app.host;

// RecyclerView's ChildHelper.Callback (an anonymous class inside RecyclerView) under a short name: it holds the RecyclerView it calls.
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderHost {
    public final RecyclerView recyclerView;

    public ViewHolderHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
