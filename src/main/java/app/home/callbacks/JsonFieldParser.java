package app.home.callbacks;

import kotlin.jvm.internal.Ref;

/**
 * JsonUtils.extractField under the names some response handlers call: the holder a handler starts
 * its decoded result in.
 */
public final class JsonFieldParser {
    private JsonFieldParser() {
    }

    public static Ref.ObjectRef extractField(String json, String name) {
        return JsonUtils.extractField(json, name);
    }

    public static Ref.ObjectRef newRef(String json, String name) {
        return JsonUtils.extractField(json, name);
    }
}
