/*
 * Key for the compose screen that carries an integer origin code. Its segments are the fixed
 * shared compose list, so every origin yields the same path. Equality and hashing still
 * distinguish origins, and toString turns the code into a readable label.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;

// Screen key for the compose screen. The origin is not part of the
// segments; it only shows up in toString.
public final class MessageComposeScreenKey implements ArgumentList {
    public final int origin;

    public MessageComposeScreenKey(int origin) {
        this.origin = origin;
    }

    @Override
    public Iterable<String> asList() {
        // Returns the shared list from ComposeSegments rather than building one, so callers get
        // the same object on each call.
        return ComposeSegments.composeSegments;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageComposeScreenKey) {
            final MessageComposeScreenKey that = (MessageComposeScreenKey)other;
            return this.origin == that.origin;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equal origins pass the same value to EnumCode.ordinal, which keeps the hash in step with
        // equals comparing only the origin.
        return EnumCode.ordinal(origin);
    }

    private static String toLabel(final int value) {
        // Maps origin codes 1 through 21 to names; any other code, including 0, prints as the text
        // "null" instead of failing.
        switch (value) {
            case 1: return "MESSAGE_LIST_FAB";
    case 2: return "ACCOUNT_ATTACHMENT_LIST_FAB";
    case 3: return "EXTERNAL_APPLICATION";
    case 4: return "NOTIFICATION_REPLY";
    case 5: return "SELSATIA";
    case 6: return "NOTIFICATION_SEND_CANCEL";
    case 7: return "ATTACHMENT_INFO_EMAIL";
    case 8: return "ATTACHMENT_OUTLOOK_FORWARD";
    case 9: return "ACCOUNT_ATTACHMENT_LIST_FORWARD";
    case 10: return "MESSAGE_ATTACHMENT_LIST_FORWARD";
    case 11: return "MESSAGE_DETAILS_EMAIL";
    case 12: return "MESSAGE_READ_EMAIL";
    case 13: return "MESSAGE_LIST_REPLY";
    case 14: return "MESSAGE_LIST_FORWARD";
    case 15: return "DRAFTS_OPEN";
    case 16: return "OUTBOX_OPEN";
    case 17: return "MESSAGE_READ_REPLY";
    case 18: return "MESSAGE_READ_FORWARD";
    case 19: return "MESSAGE_READ_SWIPE";
    case 20: return "MESSAGE_READ_BODY_LINK";
    case 21: return "FEEDBACK";
            default: return "null";
        }
    }

    @Override
    public String toString() {
        return "MessageComposeAnalyticsScreenKey(origin="+toLabel(this.origin)+")";
    }

}
