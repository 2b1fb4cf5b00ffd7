package common;

import kotlin.Triple;

// Kotlin's Triple under its short name: Triple is final, so this wraps the real object.
public final class IndexRange {
    public final Triple triple;

    public IndexRange(Object first, Object second, Object third) {
        this.triple = new Triple(first, second, third);
    }
}
