package I7;

// Kotlin's Lazy under its short name, wrapping the one that LazyKt makes.
public class e_2 implements lazy.LazyValue {
    public final kotlin.Lazy lazy;

    public e_2(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }

    /** A serializer that the initializer made comes back under the short names the models call. */
    @Override
    public Object getValue() {
        Object value = lazy.getValue();
        return value instanceof kotlinx.serialization.KSerializer ? s8.a_2.of(value) : value;
    }
}
