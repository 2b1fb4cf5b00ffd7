package app.home.callbacks;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.RemoteInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the API response handlers and the models: the holder a handler starts its decoded
 * result in, and the starts of the models' toString() texts.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * A holder that starts with the named field of the JSON response, or null when the response is
     * no JSON object; the handler replaces it with the decoded result.
     */
    public static Ref.ObjectRef extractField(String json, String name) {
        Intrinsics.checkNotNullParameter(json, name);
        Ref.ObjectRef ref = new Ref.ObjectRef();
        try {
            ref.element = new JSONObject(json).opt(name);
        } catch (JSONException e) {
            ref.element = null;
        }
        return ref;
    }

    public static Ref.ObjectRef newObjectRef(String json, String name) {
        return extractField(json, name);
    }

    public static Ref.ObjectRef newResultRef(String json, String name) {
        return extractField(json, name);
    }

    public static Ref.ObjectRef parseField(String json, String name) {
        return extractField(json, name);
    }

    /** Fails like a Kotlin parameter check when the data source is null. */
    public static void checkDataSource(Object dataSource, String name) {
        Intrinsics.checkNotNullParameter(dataSource, name);
    }

    /** A builder holding prefix, id and the next label, for the caller to go on with. */
    public static StringBuilder startToString(Object id, String prefix, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(id);
        sb.append(nextLabel);
        return sb;
    }

    public static StringBuilder startBuilder(Object id, String prefix, String nextLabel) {
        return startToString(id, prefix, nextLabel);
    }

    /**
     * The object wrapper in a binder reply (app.parcel.RemoteProxyA/B, the Play services module
     * loader's proxies), or null when the reply holds none; the reply is recycled.
     */
    public static RemoteInterface toInterface(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new RemoteInterface(binder);
    }
}
