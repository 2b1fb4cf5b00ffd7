// Stand-in for Firebase Sessions' settings-store file lambda (firebase-sessions, not served here), under the
// name MultiTypeHolder's store provider (kind 17) builds with kind 0: the preferences file of the
// "firebase_session_settings" store in the app's files folder, where DataStore keeps preferences files; kind 1 is the
// sessions data store's file, which MultiTypeHandler's provider builds.
package app.provider;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0<File> {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        // Kind 0 is the settings store, kind 1 the sessions data store (MultiTypeHandler's provider).
        String name = this.kind == 0 ? "firebase_session_settings" : "firebase_session_data";
        return new File(this.context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
