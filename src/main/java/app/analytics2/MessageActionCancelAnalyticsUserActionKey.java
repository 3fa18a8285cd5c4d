/*
 * Fixed user-action key for cancelling a message action, always reporting the two-segment path
 * messages, cancel.
 */
package app.analytics2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MessageActionCancelAnalyticsUserActionKey implements AnalyticsUserActionKey {

    /**
     * getSegments returns this one shared list on every call instead of building a new one.
     */
    public static final List<String> PATH = CollectionsKt.listOf(new String[]{"messages", "cancel"});
    public static final MessageActionCancelAnalyticsUserActionKey INSTANCE = new MessageActionCancelAnalyticsUserActionKey();

    @Override
    public Iterable<String> getSegments() {
        return PATH;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // All instances compare equal, and the constant returned by hashCode matches that.
        return o instanceof MessageActionCancelAnalyticsUserActionKey;
    }

    @Override
    public int hashCode() {
        return 1612125720;
    }

    @Override
    public String toString() {
        return "MessageActionCancelAnalyticsUserActionKey";
    }
}
