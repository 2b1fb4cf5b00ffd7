package app.settings;

import android.app.Activity;
import android.content.Context;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;

import java.nio.charset.StandardCharsets;

/**
 * The task list's own stored state: the digest of the last clipboard text it offered to add, so a
 * text is offered once, also across restarts. It is kept in the settings table as row "app", the
 * digest's UTF-8 text as its content. The row is read once, when the instance is first used, through
 * the attached activity; without one, or without a row, no digest is known yet.
 */
public final class AppSettings {
    public static AppSettings instance = load();

    public String clipboardDigest;

    private static AppSettings load() {
        AppSettings settings = new AppSettings();
        Activity activity = JniHelper.instance.activity;
        if (activity instanceof MainActivity) {
            SettingsRecord record = AppUtils.loadSettings((MainActivity) activity, "app");
            if (record != null && record.content.length > 0) {
                settings.clipboardDigest = new String(record.content, StandardCharsets.UTF_8);
            }
        }
        return settings;
    }

    /** Stores the current digest as row "app", stamped with the current time. */
    public final void save(Context context) {
        String digest = this.clipboardDigest != null ? this.clipboardDigest : "";
        String timestamp = AppUtils.currentTime().dateTime.format(DateTime.FORMATTER);
        AppUtils.saveSetting(context, new SettingsRecord(digest.getBytes(StandardCharsets.UTF_8), "app", timestamp));
    }
}
