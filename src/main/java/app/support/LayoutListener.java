package app.support;

// RecyclerView's ViewBoundsCheck.Callback (library-private) under an invented name: the members its implementer gives.
import android.view.View;

public interface LayoutListener {
    View getViewAt(int index);

    int getScrollRange();

    int getRemainingHeight();

    int getChildTopOffset(View view);

    int getBottomInset(View view);
}
