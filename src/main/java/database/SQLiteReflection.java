package database;

import app.models.LazyReflectionProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The reflective look-ups on SQLiteDatabase, each made once on first use. getThreadSessionMethod
 * holds SQLiteDatabase.getThreadSession (LazyReflectionProvider index 9, null when the platform
 * lacks it); index 10 reads it to find the session's beginTransaction.
 */
public final class SQLiteReflection {
    public static final Lazy getThreadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyReflectionProvider(9));

    private SQLiteReflection() {
    }
}
