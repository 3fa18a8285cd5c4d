/*
 * Screen key for the message read screen that carries an origin code. Its segments are the shared
 * single read_message list whatever the origin, while equality, hashing and toString depend on the
 * origin.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;

// Screen key for the message read screen. The origin is not part of
// the segments; it only shows up in toString.
public final class MessageReadScreenKey implements ArgumentList {
    public final int origin;

    public MessageReadScreenKey(int origin) {
        this.origin = origin;
    }

    @Override
    public Iterable<String> asList() {
        return ReadMessageSegments.readMessageSegments;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageReadScreenKey) {
            final MessageReadScreenKey that = (MessageReadScreenKey)other;
            return this.origin == that.origin;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equal origins feed the same value to EnumCode.ordinal, keeping hashCode in step with
        // equals.
        return EnumCode.ordinal(origin);
    }

    private static String toLabel(final int value) {
        // Codes 1 to 4 become FOLDER, PUSH, SEARCH and PINNED; any other code prints as the text
        // "null".
        switch (value) {
            case 1: return "FOLDER";
    case 2: return "PUSH";
    case 3: return "SEARCH";
    case 4: return "PINNED";
            default: return "null";
        }
    }

    @Override
    public String toString() {
        return "MessageReadAnalyticsScreenKey(origin="+toLabel(this.origin)+")";
    }

}
