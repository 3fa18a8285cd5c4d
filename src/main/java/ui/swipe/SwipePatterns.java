/*
 * Shared regex for runs of whitespace, used by SwipeLabels to split labels into lines.
 */
package ui.swipe;

import kotlin.text.Regex;

public final class SwipePatterns {
    public static final Regex whitespacePattern = new Regex("\\s+");
}
