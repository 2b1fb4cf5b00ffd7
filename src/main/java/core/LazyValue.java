package core;

// Kotlin's Lazy under its invented name: the I7.e_2 wrapper that the models' serializers read.
public class LazyValue extends I7.e_2 {
    public LazyValue(kotlin.Lazy lazy) {
        super(lazy);
    }
}
