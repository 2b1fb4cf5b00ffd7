package recycler;

// RecyclerView's ViewBoundsCheck.Callback (library-private) under an invented name: the members its implementer gives.
import android.view.View;

public interface BoundsCheckCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int findPosition(View view);

    int findVisibleIndex(View view);
}
