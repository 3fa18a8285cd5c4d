/*
 * Defines RETRY_DELAY, a fixed one-second Duration shared as a public constant.
 */
package app.mail.body;

import java.time.Duration;

public final class BodyLoaderConstants {
    public static final Duration RETRY_DELAY = Duration.ofSeconds(1);
}
