/*
 * Matches "Fw: " or "Fwd: ", the unnumbered forward prefixes.
 */
package app.mail3;

import kotlin.text.Regex;

public final class PrefixPatterns {
    public static final Regex FORWARD_PATTERN = new Regex("Fwd?: ");
}
