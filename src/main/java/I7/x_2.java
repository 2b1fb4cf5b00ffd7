package I7;

// Kotlin's Unit under its short name: a is its instance.
public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
