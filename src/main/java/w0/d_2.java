package w0;

import java.text.DateFormat;
import java.util.Date;

/**
 * The app's own time text helper under the name its callers use: l shows a time the engine gives
 * in Unix seconds (an RSS item's pub_date, a feed's update_time) as the device's short date and
 * time, in the default locale and time zone.
 */
public final class d_2 {
    private d_2() {
    }

    public static String l(long seconds) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(seconds * 1000L));
    }
}
