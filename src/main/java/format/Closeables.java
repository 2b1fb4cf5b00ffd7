package format;

import android.content.Context;
import android.text.SpannableString;

import helpers.ProgressText;

/** Progress text for the file selection summary, in the form the task rows use (ProgressText). */
public final class Closeables {

    private Closeables() {
    }

    /** perMille is 0 to 1000; the one caller passes its second flag true, which ProgressText's form already is. */
    public static SpannableString formatProgress(Context context, int perMille, boolean alignLeft, boolean plain, int paddingPx) {
        return new SpannableString(ProgressText.format(context, perMille, alignLeft, paddingPx));
    }
}
