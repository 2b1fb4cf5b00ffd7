package w8;

// kotlinx.serialization's StringSerializer under its short name.
public final class a0_2 extends s8.a_2.Joined {
    public static final a0_2 a = new a0_2();

    private a0_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
