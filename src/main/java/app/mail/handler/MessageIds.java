package app.mail.handler;

import java.util.Set;

/**
 * The id test of the mergers as this handler names it: whether set holds number as a Long.
 */
public final class MessageIds {
    public static boolean contains(Number number, Set set) {
        return ForbiddenFallback.containsId(number, set);
    }
}
