package compat;

// AndroidX core's PaintCompat under this package's name; marker is the static read R8 left where the
// merged class's glyph check loads it.
public final class PaintCompat {
    public static int marker;

    private PaintCompat() {
    }
}
