package graphics;

// AndroidX core's ColorUtils.blendARGB under the name the file icon tint calls (ratio before the second color).
public final class ColorMixer {
    private ColorMixer() {
    }

    public static int blend(int color, float ratio, int other) {
        return androidx.core.graphics.ColorUtils.blendARGB(color, other, ratio);
    }
}
