package internal;

// kotlinx.serialization's StringSerializer under its name in an invented package.
public final class StringSerializer extends s8.a_2.Joined {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
