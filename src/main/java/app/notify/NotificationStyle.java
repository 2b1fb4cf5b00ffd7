package app.notify;

// AndroidX core's NotificationCompat.BigTextStyle under its short name; apply() hands bigText to the real bigText().
import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class NotificationStyle extends NotificationCompat.BigTextStyle {
    // The real style's private mBigText, under the name the lines set.
    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigText(bigText);
        super.apply(builder);
    }
}
