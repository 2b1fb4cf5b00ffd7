package app.notify;

// AndroidX core's NotificationCompat.Builder under its short name; build() hands the fields the lines set to the real setters.
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    // The real builder's package-private mNotification, mContentTitle, mContentText, mProgressMax, mProgress,
    // mPriority, mContentIntent and mSilent, under the names the lines set.
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int progressMax;
    public int progress;
    public int priority;
    public PendingIntent contentIntent;
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setProgress(progressMax, progress, false);
        setPriority(priority);
        setContentIntent(contentIntent);
        setSilent(silent);
        return super.build();
    }
}
