/*
 * Static pass-through helpers for platform APIs: the minimum music-stream volume, a
 * PrecomputedText parameter builder, a display cutout's bottom inset, and how a window lays out
 * around the cutout.
 */
package app.support;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class PlatformCompat {
    public static int getMinVolume(AudioManager am) {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        return am.getStreamMinVolume(3);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    /** Reads DisplayCutout#getSafeInsetBottom. */
    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    /** LayoutParams.layoutInDisplayCutoutMode = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. */
    public static void enableCutoutLayout(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = 1;
    }

    /** LayoutParams.layoutInDisplayCutoutMode = mode. */
    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        // The mode is written as given, with no check against the defined cutout-mode constants.
        lp.layoutInDisplayCutoutMode = mode;
    }
}
