package app.analytics2;

import java.util.Collections;
import java.util.List;

/**
 * Holds the immutable path list shared by every MessageComposeScreenKey.
 */
public final class ComposeSegments {
    // Shared single-segment path of the compose screen key.
    static public final List<String> composeSegments = Collections.singletonList("compose");
}
