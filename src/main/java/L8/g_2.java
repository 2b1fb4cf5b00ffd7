package L8;

// androidx.viewbinding's ViewBindings under its short name: G() is findChildViewById.
public final class g_2 {
    private g_2() {
    }

    public static android.view.View G(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
