package app.home.callbacks;

import kotlin.jvm.internal.Ref;

/**
 * JsonUtils.extractField under the name some response handlers call: the holder a handler starts
 * its decoded result in.
 */
public final class ResponseRefs {
    private ResponseRefs() {
    }

    public static Ref.ObjectRef newRef(String json, String name) {
        return JsonUtils.extractField(json, name);
    }
}
