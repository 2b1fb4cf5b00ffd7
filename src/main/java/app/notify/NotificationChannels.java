package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel that the update notification is posted on (made by
 * NotificationHelper.createNotificationChannels).
 */
public final class NotificationChannels {
    public static final String UPDATE_CHANNEL_ID = "CHANNEL_ID_TASK_FINISH";

    private NotificationChannels() {
    }

    /** The channel, or null when it has not been created or was deleted. */
    public static NotificationChannel getChannel(NotificationManager manager) {
        return manager.getNotificationChannel(UPDATE_CHANNEL_ID);
    }
}
