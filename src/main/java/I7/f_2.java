package I7;

// Kotlin's LazyThreadSafetyMode under its short name.
public final class f_2 {
    public static final f_2 PUBLICATION = new f_2(kotlin.LazyThreadSafetyMode.PUBLICATION);

    public final kotlin.LazyThreadSafetyMode mode;

    private f_2(kotlin.LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
