package refs;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

// Kotlin's Ref.IntRef under its short name: IntRef is final, so this wraps the shared counter (and is Serializable like it).
public final class FeedItem implements Serializable {
    public final Ref.IntRef ref;

    public FeedItem(Ref.IntRef ref) {
        this.ref = ref;
    }
}
