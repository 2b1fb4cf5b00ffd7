/*
 * Produces one of sixteen values chosen by the index given at construction, for use as a Function0
 * behind lazy holders. Indexes 0 to 3 build list serializers for element serializers in this
 * package. Indexes 4 to 8 return a flag, a thread clock reading, a provider result, Unit or the
 * settings config. Indexes 9 and 10 look up hidden SQLiteDatabase session methods by reflection,
 * and index 10 depends on the lazy value held by SQLiteReflection.getThreadSessionMethod. Indexes
 * 11 to 14 and any other index return kotlinx JSON element descriptors.
 */
package app.models;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.SystemClock;

import java.lang.reflect.Method;

import app.settings.Settings2;
import database.SQLiteReflection;
import defaults.DefaultValueProvider;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

// One lazy initializer class shared by several values; the index picks which value is produced.
public final class LazyReflectionProvider implements Function0 {
    /**
     * Chooses the branch in invoke. The value is fixed for the life of the instance, so each
     * instance always produces the same kind of value.
     */
    public final int index;

    public LazyReflectionProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Method method = null;

        switch (i) {
            case 0:
                return new ArrayListSerializer(SnapshotFileSerializer.INSTANCE);

            case 1:
                return new ArrayListSerializer(ServerSerializer.INSTANCE);

            case 2:
                return new ArrayListSerializer(TaskFileSerializer.INSTANCE);

            case 3:
                return new ArrayListSerializer(WebSocketProtocolDeviceSerializer.INSTANCE);

            case 4:
                return Boolean.TRUE;

            case 5:
                // SystemClock.currentThreadTimeMillis reads the running time of the calling thread
                // in milliseconds. It does not read wall-clock time.
                return Long.valueOf(SystemClock.currentThreadTimeMillis());

            case 6:
                DefaultValueProvider defaultValueProvider = DefaultValueProvider.INSTANCE;

                return DefaultValueProvider.provide();

            case 7:
                return Unit.INSTANCE;

            case 8:
                // Reads Settings2.instance.config at the moment invoke runs, so that config must
                // already be set by then.
                return Settings2.instance.config;

            case 9:
                try {
                    // Looks up the non-public getThreadSession method and makes it accessible. Any
                    // failure is swallowed, and null is returned instead.
                    Method threadSessionGetter = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    threadSessionGetter.setAccessible(true);
                    method = threadSessionGetter;
                } catch (Throwable unused) {
                }
                return method;

            case 10:
                try {
                    // This depends on the lazy SQLiteReflection.getThreadSessionMethod. When that
                    // value is null, or when any step throws, the result is null.
                    Method threadSessionMethod = (Method) ((Lazy) SQLiteReflection.getThreadSessionMethod).getValue();

                    if (threadSessionMethod != null) {
                        Class<?> sessionClass = threadSessionMethod.getReturnType();

                        if (sessionClass != null) {
                            // Searches the session's return type for beginTransaction(int,
                            // SQLiteTransactionListener, int, CancellationSignal). The parameter
                            // types must match exactly, or the lookup throws and null is returned.
                            method = sessionClass.getDeclaredMethod(
                                    "beginTransaction",
                                    int.class,
                                    SQLiteTransactionListener.class,
                                    int.class,
                                    CancellationSignal.class
                            );
                        }
                    }
                } catch (Throwable unused) {
                }
                return method;

            case 11:
                return JsonPrimitive.Companion.serializer().getDescriptor();

            case 12:
                return JsonNull.INSTANCE.serializer().getDescriptor();

            case 13:
                // The library keeps JsonLiteral's serializer private; its descriptor is element 2
                // ("JsonLiteral") of the public JsonElement descriptor.
                return JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(2);

            case 14:
                return JsonObject.Companion.serializer().getDescriptor();

            default:
                // Every index outside 0 to 14, including negative ones, ends up here.
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
