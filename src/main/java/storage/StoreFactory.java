/*
 * Passes a corruption handler and a file supplier unchanged to the delegate factory and returns
 * the preferences store it builds.
 */
package storage;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;

import app.result.ResultProvider;
import kotlin.jvm.functions.Function0;

// DataStore's PreferenceDataStoreFactory under another short name: hands on to app.store.StoreFactory.
public final class StoreFactory {
    /**
     * Private, so the class is used only through create.
     */
    private StoreFactory() {
    }

    public static DataStore<Preferences> create(ResultProvider corruptionHandler, Function0<? extends File> produceFile) {
        return app.store.StoreFactory.create(corruptionHandler, produceFile);
    }
}
