package f8;

// Kotlin's StringsKt under its short name: m0() is isBlank.
public final class m_2 {
    private m_2() {
    }

    public static boolean m0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
