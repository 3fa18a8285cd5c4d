/*
 * Holds one shared fixed delay of 750 milliseconds for avatar code.
 */
package app.avatar3;

import java.time.Duration;

public final class AvatarDelays {
    public static final Duration DELAY = Duration.ofMillis(750L);
}
