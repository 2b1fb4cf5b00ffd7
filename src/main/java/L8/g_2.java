package L8;

// androidx.viewbinding's ViewBindings under its short name: G() is findChildViewById. R8 merged Guava's Suppliers into the
// same name: W() is memoize.
public final class g_2 {
    private g_2() {
    }

    public static android.view.View G(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static M4.c_2 W(com.google.common.base.Supplier delegate) {
        return new M4.c_2(com.google.common.base.Suppliers.memoize(delegate));
    }
}
