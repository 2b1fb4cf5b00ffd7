package androidx.lifecycle;

// Lifecycle's ViewModelStore under its short name.
public class a0_2 extends ViewModelStore {
}
