// Stand-in for the job of Play services' local app set ID client (com.google.android.gms:
// play-services-appset, not served here), under the name app.wrapper.TaggedHolder runs on its
// executor (kind 11): it reads the app-scoped ID from the "app_set_id_storage" preferences, makes
// and stores a new random one when there is none (the daily check in app.connection.DispatchRunnable
// kind 8 clears it after 390 days unused), records the last-used time and completes the source.
package app.subtitle;

import android.content.Context;
import android.content.SharedPreferences;

import app.task.ResultSource;
import app.wrapper.TaggedHolder;

import com.google.android.gms.appset.AppSetIdInfo;

import java.io.IOException;
import java.util.UUID;

public final class DispatchTask implements Runnable {
    public final TaggedHolder owner;
    public final int kind;
    public final ResultSource source;

    public DispatchTask(TaggedHolder owner, int kind, ResultSource source) {
        this.owner = owner;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        Context context = (Context) this.owner.target;
        try {
            SharedPreferences storage = TaggedHolder.getAppSetIdStorage(context);
            String id = storage.getString("app_set_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                if (!storage.edit().putString("app_set_id", id).commit()) {
                    throw new IOException("Failed to store the app set ID.");
                }
            }
            TaggedHolder.storeAppSetIdLastUsedTime(context);
            this.source.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        } catch (Exception e) {
            this.source.setException(e);
        }
    }
}
