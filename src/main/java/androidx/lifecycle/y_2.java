package androidx.lifecycle;

// Lifecycle's LifecycleOwner under its short name.
public interface y_2 extends LifecycleOwner {
}
