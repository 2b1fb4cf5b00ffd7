package app.random;

import kotlin.random.Random;

// Kotlin's platform Random (the JDK's ThreadLocalRandom as a kotlin.random.Random) under a short name.
public final class PlatformRandom extends RandomGenerator {
    public PlatformRandom(Random random) {
        super(random);
    }
}
