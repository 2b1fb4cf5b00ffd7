/*
 * Provides two independent static helpers for task notifications. cancelNotification decodes
 * JSON-encoded task info and cancels the notification whose id equals its taskId.
 * createNotificationChannels registers a low-importance progress channel and a default-importance
 * finish channel on Android 8 and later.
 */
package app.ads;

import kotlinx.serialization.json.Json;
import androidx.core.app.NotificationManagerCompat;
import app.models.NativeTaskStoppedInfo;
import app.settings.JsonHolder;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;

public abstract class NotificationHelper {
    /**
     * Decoding goes through the shared JsonHolder format, and any throwable during decoding ends
     * the method silently. It also does nothing when no activity is available to obtain the
     * notification manager.
     */
    public static void cancelNotification(String json) {
        NotificationManagerCompat notificationManagerCompat;
        Object result;
        try {
            Json format = JsonHolder.json;
            result = (NativeTaskStoppedInfo) format.decodeFromString(NativeTaskStoppedInfo.Companion.serializer(), json);
        } catch (Throwable th) {
            // The failure is wrapped like a Kotlin Result, so the instanceof check below can tell
            // it apart from a decoded value.
            result = kotlin.ResultKt.createFailure(th);
        }
        if (result instanceof kotlin.Result.Failure) {
            return;
        }
        NativeTaskStoppedInfo notification = (NativeTaskStoppedInfo) result;
        Activity activity = JniHelper.instance.activity;
        if (activity != null) {
            notificationManagerCompat = NotificationManagerCompat.from(activity);
        } else {
            notificationManagerCompat = null;
        }
        int notificationID = notification.taskId;
        if (notificationManagerCompat != null) {
            // Cancels the notification posted with a null tag and this task id.
            notificationManagerCompat.cancel(null, notificationID);
        }
    }

    public static void createNotificationChannels(Context context) {
        // Notification channels exist only from API 26; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = context.getString(R.string.notification_primary_channel_name);
            String description = context.getString(R.string.notification_primary_channel_description);
            // IMPORTANCE_LOW shows progress without sound. Creating a channel whose id already
            // exists does not duplicate it, so calling this on every start is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID_TASK_PROGRESS", name, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            String secondaryName = context.getString(R.string.notification_secondary_channel_name);
            String secondaryDescription = context.getString(R.string.notification_secondary_channel_description);
            // The finish channel uses IMPORTANCE_DEFAULT, so completion notices can alert the
            // user, unlike the progress channel.
            NotificationChannel secondaryChannel = new NotificationChannel("CHANNEL_ID_TASK_FINISH", secondaryName, NotificationManager.IMPORTANCE_DEFAULT);
            secondaryChannel.setDescription(secondaryDescription);
            NotificationManager secondaryManager = (NotificationManager) context.getSystemService("notification");
            if (secondaryManager != null) {
                secondaryManager.createNotificationChannel(secondaryChannel);
            }
            NotificationManager groupManager = (NotificationManager) context.getSystemService("notification");
            if (groupManager != null) {
            }
        }
    }
}
