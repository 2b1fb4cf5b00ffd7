package defaults;

/**
 * The provider behind LazyReflectionProvider index 6. Nothing in the program creates index 6 and
 * no file tells what value it stands for, so it provides no value (null).
 */
public final class DefaultValueProvider {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    private DefaultValueProvider() {
    }

    public static Object provide() {
        return null;
    }
}
