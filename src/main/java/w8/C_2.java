package w8;

// kotlinx.serialization's IntSerializer under its short name.
public final class C_2 extends s8.a_2.Joined {
    public static final C_2 a = new C_2();

    private C_2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
