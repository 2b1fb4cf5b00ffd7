// Stand-in for Firebase Sessions' settings-store corruption lambda (firebase-sessions, not served here), under
// the name MultiTypeHolder's store provider (kind 17) reads: a corrupted store is replaced by empty
// preferences. R8 gave the lambda the merged ResultCallback type, whose task-list onResult it never serves.
package app.provider;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import app.models.ResultCallback;
import app.models.TaskList2;
import app.runtime.CorruptionHandler;
import kotlin.jvm.functions.Function1;

public final class ProviderConstants {
    public static final ResultCallback CAPACITY = new EmptyOnCorruption();

    private ProviderConstants() {
    }

    static final class EmptyOnCorruption implements ResultCallback, CorruptionHandler, Function1<CorruptionException, Preferences> {
        @Override
        public Preferences invoke(CorruptionException corruption) {
            return PreferencesFactory.createEmpty();
        }

        @Override
        public void onResult(boolean success, String errMsg, TaskList2 data) {
        }
    }
}
