package serializers;

// kotlinx.serialization's IntSerializer under its invented name.
public final class IntCodec extends s8.a_2.Joined {
    public static final IntCodec instance = new IntCodec();

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
