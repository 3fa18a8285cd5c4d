/*
 * Stateless user action key for swiping on the read screen. It is exposed as a shared instance
 * with the fixed segments message_read and swipe.
 */
package app.analytics2;

import kotlin.collections.CollectionsKt;

import java.util.List;

// Singleton user action key.
public final class MessageReadSwipeUserActionKey implements AnalyticsUserActionKey {
    static public final MessageReadSwipeUserActionKey instance = new MessageReadSwipeUserActionKey();

    static public final List segments = CollectionsKt.listOf(
        "message_read",
        "swipe"
    );

    @Override
    public Iterable<String> getSegments() {
        return segments;
    }

    /**
     * Instances carry no state, so any two objects of this class are equal, and hashCode returns
     * one constant to match.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageReadSwipeUserActionKey) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 1016634988;
    }

    @Override
    public String toString() {
        return "MessageReadSwipeAnalyticsUserActionKey";
    }

}
