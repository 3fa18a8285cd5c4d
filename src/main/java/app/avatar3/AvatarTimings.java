package app.avatar3;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class AvatarTimings {
    /**
     * 120 seconds, as the long that DurationKt.toDuration returns; compare it only with values made
     * the same way.
     */
    public static final long TIMEOUT = DurationKt.toDuration(120L, DurationUnit.SECONDS);
}
