package app.view;

// core's SoftwareKeyboardControllerCompat.Impl30 (library-private) under an invented name: holds the view it works on.
import android.view.View;

public class ViewHandle {
    public final int tag;
    public View view;

    public ViewHandle(int tag, View view) {
        this.tag = tag;
        this.view = view;
    }
}
