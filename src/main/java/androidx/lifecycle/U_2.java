package androidx.lifecycle;

// Lifecycle's SavedStateViewModelFactory (final) under its short name, holding the real factory.
public final class U_2 {
    public final SavedStateViewModelFactory factory;

    public U_2(SavedStateViewModelFactory factory) {
        this.factory = factory;
    }
}
