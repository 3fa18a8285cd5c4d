package ui.swipe;

import B5.k_2;

public final class SwipePatterns {
    /**
     * Matches runs of one or more whitespace characters.
     */
    public static final k_2 whitespacePattern = new k_2("\\s+");
}
