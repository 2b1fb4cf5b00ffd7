package app.support;

// RecyclerView's LayoutManager under a short name; getTopPadding and getBottomPadding are its getPaddingTop and getPaddingBottom.
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHost extends RecyclerView.LayoutManager {
    public int getTopPadding() {
        return getPaddingTop();
    }

    public int getBottomPadding() {
        return getPaddingBottom();
    }
}
