package fragment;

// AndroidX fragment's FragmentOnAttachListener under a short name.
public interface FragmentAttachListener extends androidx.fragment.app.FragmentOnAttachListener {
}
