/*
 * nextSafeInt returns a value from 0 to 2147418111, drawn from the Random that each subclass
 * supplies through getRandom.
 */
package random.source;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public RandomSource() {
    }

    public RandomSource(int ignored) {
    }

    @Override
    public final int nextSafeInt() {
        return getRandom().nextInt(2147418112);
    }

    public abstract Random getRandom();
}
