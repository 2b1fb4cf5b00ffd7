package spans;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;

/** Spannable pieces for SpannableTemplate values. */
public final class Spans {
    private Spans() {
    }

    /** The text in bold. */
    public static SpannableString emphasize(String text) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** One character drawn as the drawable, aligned with the text's baseline. */
    public static SpannableString imageSpan(Drawable drawable) {
        SpannableString spannable = new SpannableString(" ");
        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
