package W7;

// Kotlin's Function2 under its short name: the library calls invoke, which hands on to i.
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
