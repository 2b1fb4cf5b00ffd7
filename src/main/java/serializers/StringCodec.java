package serializers;

// kotlinx.serialization's StringSerializer under its invented name.
public final class StringCodec extends s8.a_2.Joined {
    public static final StringCodec instance = new StringCodec();

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
