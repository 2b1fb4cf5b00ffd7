package widget;

import android.content.Context;
import android.widget.ListView;

// AppCompat's DropDownListView (package-private in the library), which DispatchRunnable kind 25 names: the pending
// hover-resolve step and the drawable-state refresh it runs.
public class MenuItemView extends ListView {
    public Runnable pendingUpdate;

    public MenuItemView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
