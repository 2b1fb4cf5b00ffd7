package app.notify;

// AndroidX core's NotificationManagerCompat under its short name; it wraps the real one, which only from() makes.
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final androidx.core.app.NotificationManagerCompat manager;
    // The platform manager that the real one holds in its private mNotificationManager.
    public final NotificationManager b;

    public NotificationManagerCompat(Context context) {
        this.manager = androidx.core.app.NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
