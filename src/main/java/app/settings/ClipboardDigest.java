package app.settings;

/**
 * The digest under which the task list remembers a clipboard text it has already offered to add,
 * so that the text itself is not stored. It is the app's hex SHA-1 of the text (RepeaterApi.hash),
 * or null when no digest could be made; a null digest records nothing.
 */
public final class ClipboardDigest {
    private ClipboardDigest() {
    }

    public static String compute(String text) {
        return RepeaterApi.hash(text);
    }
}
