package emoji;

import android.graphics.Paint;
import android.text.TextPaint;

// emoji2's internal DefaultGlyphChecker that app.measurement.VariantHolder's emoji case names: the paint
// asked hasGlyph, and the per-thread StringBuilder the text is copied into.
public final class GlyphChecker {
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();
    public final Paint paint;

    public GlyphChecker() {
        this.paint = new TextPaint();
        this.paint.setTextSize(10);
    }
}
