package I7;

// Kotlin's Pair under its short name, holding the real one.
public final class h_2 {
    public final kotlin.Pair pair;

    public h_2(Object first, Object second) {
        this.pair = new kotlin.Pair(first, second);
    }
}
