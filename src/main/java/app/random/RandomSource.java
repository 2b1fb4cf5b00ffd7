package app.random;

import java.util.concurrent.ThreadLocalRandom;

// Kotlin's Random.Default and its platform random under short names.
public final class RandomSource {
    public static final RandomGenerator DEFAULT = new RandomGenerator(kotlin.random.Random.Default);
    public static final PlatformRandom PLATFORM =
            new PlatformRandom(ThreadLocalRandom.current());

    private RandomSource() {
    }
}
