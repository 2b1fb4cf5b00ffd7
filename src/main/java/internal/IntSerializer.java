package internal;

// kotlinx.serialization's IntSerializer under its name in an invented package.
public final class IntSerializer extends s8.a_2.Joined {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
