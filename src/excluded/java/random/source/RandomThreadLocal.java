package random.source;

import java.util.Random;

/**
 * Gives each thread its own Random, created on first access.
 */
public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected final Random initialValue() {
        return new Random();
    }
}
