package app.dispatch2;

// Navigation-fragment's R.styleable.DialogFragmentNavigator (android:name) under a short name.
final class NavStyleables {
    static final int[] destinationAttrs = androidx.navigation.fragment.R.styleable.DialogFragmentNavigator;

    private NavStyleables() {
    }
}
