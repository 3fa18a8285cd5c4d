package app.avatar3;

import app.time.Durations;
import app.time.TimeUnit2;

public final class AvatarTimings {
    /**
     * 120 seconds, as the long that Durations.toDuration returns; compare it only with values made
     * the same way.
     */
    public static final long TIMEOUT = Durations.toDuration(120L, TimeUnit2.SECONDS);
}
