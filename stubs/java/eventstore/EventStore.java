// Stand-in for Firebase Crashlytics' report manager (com.google.firebase:firebase-crashlytics, not served
// here), under the name MultiTypeHolder uses: it holds the report settings. No report is written or sent.
package eventstore;

import app.settings.SettingsHolder;

public final class EventStore {
    public final SettingsHolder settings;

    public EventStore(SettingsHolder settings) {
        this.settings = settings;
    }
}
