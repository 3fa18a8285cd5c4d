/*
 * RandomSource backed by ThreadLocalRandom.current(), so every calling thread gets its own
 * generator and no Random instance is shared.
 */
package random;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;
import random.source.RandomSource;

public final class RandomProvider extends RandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }

    public RandomProvider() {
        super(0);
    }
}
