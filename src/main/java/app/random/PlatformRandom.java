package app.random;

// Kotlin's platform Random (a java.util.Random as a kotlin.random.Random) under a short name: getImpl() is the
// java.util.Random it draws from.
public final class PlatformRandom extends RandomGenerator {
    private final java.util.Random impl;

    public PlatformRandom(java.util.Random impl) {
        super(kotlin.random.PlatformRandomKt.asKotlinRandom(impl));
        this.impl = impl;
    }

    public java.util.Random getImpl() {
        return impl;
    }
}
