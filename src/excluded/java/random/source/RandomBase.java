/*
 * Base for int sources whose nextSafeInt subclasses define. SHARED is chosen once, when the class
 * is loaded, from the integer read in the static block; DEFAULT is a FallbackRandomSource.
 */
package random.source;

import java.io.Serializable;

public abstract class RandomBase {
    public static final FallbackRandomSource DEFAULT = new FallbackRandomSource();
    public static final RandomSource SHARED;

    static {
        // Null check on the platform holder before the source is chosen.
        k5.b_2.a.getClass();
        Integer apiLevel = m5.a_2.a_3.a;
        // A null value or one of 34 or more picks x5.a_2; for example, 33 picks
        // ThreadLocalRandomSource.
        SHARED = apiLevel == null || apiLevel.intValue() >= 34 ? new x5.a_2() : new ThreadLocalRandomSource();
    }

    public abstract int nextSafeInt();

    public static final class FallbackRandomSource extends RandomBase implements Serializable {
        @Override
        public final int nextSafeInt() {
            throw null;
        }
    }
}
