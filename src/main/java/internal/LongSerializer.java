package internal;

// kotlinx.serialization's LongSerializer under its name in an invented package.
public final class LongSerializer extends s8.a_2.Joined {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
