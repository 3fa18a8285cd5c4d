package app.support;

public final class TimeConstants {
    public static final int ZERO;
    public static final long ONE_HOUR;
    public static final long ONE_MINUTE;

    static {
        ZERO = 0;
        int i = C5.a_2.Z;
        ONE_HOUR = C5.c_2.e(1, kotlin.time.DurationUnit.HOURS);
        ONE_MINUTE = C5.c_2.e(1, kotlin.time.DurationUnit.MINUTES);
    }
}
