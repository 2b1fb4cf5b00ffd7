package app.random;

import kotlin.random.Random;

// Kotlin's kotlin.random.Random under a short name, wrapping one: fillBytes fills the last count bytes of the array.
public class RandomGenerator {
    public final Random random;

    public RandomGenerator(Random random) {
        this.random = random;
    }

    public int nextInt(int from, int until) {
        return random.nextInt(from, until);
    }

    public byte[] fillBytes(int count, byte[] array) {
        return random.nextBytes(array, array.length - count, array.length);
    }
}
