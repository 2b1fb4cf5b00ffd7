// Glide's util.Preconditions under its short name; the callers pass the message first.
package imageutil;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(String message, T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg, message);
    }
}
