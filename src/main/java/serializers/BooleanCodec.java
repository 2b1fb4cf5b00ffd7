package serializers;

// kotlinx.serialization's BooleanSerializer under its invented name.
public final class BooleanCodec extends s8.a_2.Joined {
    public static final BooleanCodec instance = new BooleanCodec();

    private BooleanCodec() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
