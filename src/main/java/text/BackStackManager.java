package text;

import kotlin.text.StringsKt;

// Kotlin's StringsKt.trimIndent under an invented name.
public final class BackStackManager {
    private BackStackManager() {
    }

    public static String dedent(String text) {
        return StringsKt.trimIndent(text);
    }
}
