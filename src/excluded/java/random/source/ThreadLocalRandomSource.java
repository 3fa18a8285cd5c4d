/*
 * Feeds nextSafeInt from whatever threadLocal.get returns on the calling thread, cast to Random
 * before use.
 */
package random.source;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomThreadLocal threadLocal = new RandomThreadLocal();

    public ThreadLocalRandomSource() {
        super(0);
    }

    @Override
    public final Random getRandom() {
        return (Random) threadLocal.get();
    }
}
