package recycler;

// RecyclerView's LayoutParams under a short name.
import androidx.recyclerview.widget.RecyclerView;

public class LayoutParams extends RecyclerView.LayoutParams {
    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
