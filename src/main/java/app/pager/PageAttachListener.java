package app.pager;

// viewpager2's child-fill check (library-private) under an invented name: every page must be match_parent both ways.
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PageAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    @Override
    public void onChildViewAttachedToWindow(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams.width != -1 || layoutParams.height != -1) {
            throw new IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
