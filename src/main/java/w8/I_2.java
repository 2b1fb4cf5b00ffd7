package w8;

// kotlinx.serialization's LongSerializer under its short name.
public final class I_2 extends s8.a_2.Joined {
    public static final I_2 a = new I_2();

    private I_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
