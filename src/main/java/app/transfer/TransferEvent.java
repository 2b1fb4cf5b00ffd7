/*
 * Turns one applied-config event into a log line. kind picks both the event name from NAMES and,
 * where there is one, a serializer from serializer(). run() decodes payload with the shared
 * JsonHolder.json instance and logs the decoded model, or logs the raw payload when there is no
 * serializer.
 */
package app.transfer;

import android.util.Log;

import kotlinx.serialization.KSerializer;

import app.models.NativeBtTrackerConfigInfo;
import app.models.NativeClientFilterConfigInfo;
import app.models.NativeConnectionConfigInfo;
import app.models.NativeDiskCacheConfigInfo;
import app.models.NativeIpFilterConfigInfo;
import app.models.NativeRemoteAccessConfigInfo;
import app.models.NativeSpeedLimitInfo;
import app.models.NativeTasksConfigInfo;
import app.settings.JsonHolder;

/**
 * The engine's echo of a configuration it applied, posted to the main thread by the native event
 * handler. kind names the event: 0 on_trackerslist_updated, 1 speed_limit_updated,
 * 2 connection_config_updated, 3 tasks_config_updated, 4 bt_task_config_updated,
 * 5 bt_tracker_config_updated, 6 ipfilter_config_updated, 7 client_filter_config_updated,
 * 8 disk_cache_config_updated, 9 remote_access_config_updated. The payload is read as the
 * matching Native*Info model where one has a serializer, and the applied config is logged.
 */
public final class TransferEvent implements Runnable {
    public final int kind;
    public final String payload;

    public TransferEvent(int kind, String payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Indexed by kind, so the order must stay in step with the kind numbers the native handler
     * sends.
     */
    private static final String[] NAMES = {
            "on_trackerslist_updated", "speed_limit_updated", "connection_config_updated",
            "tasks_config_updated", "bt_task_config_updated", "bt_tracker_config_updated",
            "ipfilter_config_updated", "client_filter_config_updated", "disk_cache_config_updated",
            "remote_access_config_updated"};

    /**
     * Kinds 0 and 4, and any kind outside 1-9, get null, so their payload is logged as the raw
     * string.
     */
    private KSerializer serializer() {
        switch (this.kind) {
            case 1:
                return NativeSpeedLimitInfo.Companion.serializer();
            case 2:
                return NativeConnectionConfigInfo.Companion.serializer();
            case 3:
                return NativeTasksConfigInfo.Companion.serializer();
            case 5:
                return NativeBtTrackerConfigInfo.Companion.serializer();
            case 6:
                return NativeIpFilterConfigInfo.Companion.serializer();
            case 7:
                return NativeClientFilterConfigInfo.Companion.serializer();
            case 8:
                return NativeDiskCacheConfigInfo.Companion.serializer();
            case 9:
                return NativeRemoteAccessConfigInfo.Companion.serializer();
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // A kind outside the table, such as -1 or 10, is logged under the generic name
        // "config_updated" instead of throwing.
        String name = this.kind >= 0 && this.kind < NAMES.length ? NAMES[this.kind] : "config_updated";
        KSerializer serializer = serializer();
        Object applied = this.payload;
        // A null payload is not decoded and is logged as "null".
        if (serializer != null && this.payload != null) {
            try {
                applied = JsonHolder.json.decodeFromString(serializer, this.payload);
            } catch (Throwable e) {
                Log.e("bclog", "[Native] " + name + ": invalid json: " + e);
                return;
            }
        }
        // Prints the decoded model's toString(), or the raw payload when it was not decoded.
        Log.i("bclog", "[Native] " + name + ": " + applied);
    }
}
