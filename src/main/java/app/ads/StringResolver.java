package app.ads;

import android.app.Activity;

import com.selvalio.android.core.common.JniHelper;

public final class StringResolver {
    public static String getFormattedString(Object[] formatArgs, int resId) {
        String str;
        Activity activity = JniHelper.instance.activity;
        if (activity != null) {
            str = A.f_2.n(formatArgs, formatArgs.length, activity, resId, "getString(...)");
        } else {
            str = "";
        }
        return str;
    }

    public final SpannableTemplate createMessage(int resId) {
        return new SpannableTemplate(getFormattedString(new Object[0], resId));
    }
}
