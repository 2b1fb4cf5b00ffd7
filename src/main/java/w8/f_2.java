package w8;

// kotlinx.serialization's BooleanSerializer under its short name.
public final class f_2 extends s8.a_2.Joined {
    public static final f_2 a = new f_2();

    private f_2() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
