package app.home.callbacks;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

/** Reads one field of a JSON reply before the reply is decoded in full. */
public final class StringsUtils {
    private StringsUtils() {
    }

    /** A holder of the reply's field, or of null when the reply is no JSON object or lacks it. */
    public static Ref.ObjectRef extractField(String json, String field) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        try {
            holder.element = new JSONObject(json).opt(field);
        } catch (Exception e) {
            holder.element = null;
        }
        return holder;
    }
}
