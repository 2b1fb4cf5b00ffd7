package app.store;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;

import app.result.ResultProvider;
import kotlin.jvm.functions.Function0;

// DataStore's PreferenceDataStoreFactory under its short name; the corruption handler comes as the app's
// merged holder (MultiTypeHolder's ReplaceFileCorruptionHandler case), handed on as the real handler.
public final class StoreFactory {
    private StoreFactory() {
    }

    public static DataStore<Preferences> create(ResultProvider corruptionHandler, Function0<? extends File> produceFile) {
        return PreferenceDataStoreFactory.INSTANCE.create(new ReplaceFileCorruptionHandler<>(e -> (Preferences) corruptionHandler.handleCorruption(e)), produceFile);
    }
}
