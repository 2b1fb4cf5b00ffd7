package app.download;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * ReplacementSpan that renders a label on a solid rectangular background
 * with padding around the text.
 */
public final class PaddedBackgroundSpan extends ReplacementSpan {
                public final int textColor;
                public final int backgroundColor;
                public final int horizontalPadding;
                public final int verticalPadding;
                /**
                 * Reused across draw calls to avoid allocating on each draw.
                 */
                public final RectF backgroundRect;
                /**
                 * Creates a span that draws with one explicit text and background colour.
                 *
                 * @param textColor packed ARGB label colour
                 * @param backgroundColor packed ARGB background colour
                 * @param horizontalPadding padding in pixels around the text horizontally
                 * @param verticalPadding padding in pixels around the text vertically
                 */
                public PaddedBackgroundSpan(int textColor, int backgroundColor, int horizontalPadding, int verticalPadding) {
                    this.textColor = textColor;
                    this.backgroundColor = backgroundColor;
                    this.horizontalPadding = horizontalPadding;
                    this.verticalPadding = verticalPadding;
                    this.backgroundRect = new RectF();
                }
                @Override // android.text.style.ReplacementSpan
                public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
                    // Width is the text width plus the full horizontal padding, matching getSize.
                    // Top and bottom shrink by verticalPadding. Example: 40 px of text with
                    // padding 8 gives a 48 px wide rect.
                    this.backgroundRect.set(x, (float) top + this.verticalPadding, paint.measureText(text, start, end) + x + this.horizontalPadding, (float) bottom - this.verticalPadding);
                    // The shared paint is left set to textColor after drawing.
                    paint.setColor(this.backgroundColor);
                    canvas.drawRect(this.backgroundRect, paint);
                    paint.setColor(this.textColor);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(text);
                    // Text starts half the padding in, using integer division (padding 9 gives 4).
                    // The baseline centers the text between top and bottom of this line.
                    canvas.drawText(text, start, end, Math.round(x + this.horizontalPadding / 2), (int) (((top + bottom) / 2f) - ((paint.descent() + paint.ascent()) / 2)), paint);
                }
                @Override // android.text.style.ReplacementSpan
                public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
                    // Only the width is reported. fontMetricsInt is left untouched, so the line
                    // height is unchanged.
                    return Math.round(paint.measureText(charSequence, start, end)) + this.horizontalPadding;
                }
            }
