package app.support;

public final class Durations {
    public static final long ONE_SECOND = C5.c_2.e(1, kotlin.time.DurationUnit.SECONDS);
}
