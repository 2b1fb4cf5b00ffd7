package app.room;

// Room's RoomDatabase.Builder under a short name; build() hands allowMainThread to the real allowMainThreadQueries().
import android.content.Context;

import androidx.room.RoomDatabase;

public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    // The real builder's private allowMainThreadQueries flag, under the name the lines set.
    public boolean allowMainThread;

    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    @Override
    public T build() {
        if (allowMainThread) {
            allowMainThreadQueries();
        }
        return super.build();
    }
}
