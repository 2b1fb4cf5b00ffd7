package lazy;

// Kotlin's Lazy under its invented name: what I7.e_2 (the wrapped Lazy) answers to.
public interface LazyValue {
    Object getValue();
}
