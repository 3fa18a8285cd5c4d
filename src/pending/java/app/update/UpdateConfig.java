package app.update;

public final class UpdateConfig {
    /**
     * One hour, in whatever units C5.c_2.e returns.
     */
    public static final long checkInterval;

    static {
        int i8 = C5.a_2.Z;
        checkInterval = C5.c_2.e(1, kotlin.time.DurationUnit.HOURS);
    }
}
