/*
 * User action key for selection mode in the message list, holding an action code. The code picks
 * the last segment after message_list and selection, and a parallel switch in toString picks an
 * upper-case label. Equality and hashing use only the code.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;
import kotlin.collections.CollectionsKt;

// User action key whose last segment is the selection action.
public final class MessageListSelectionUserActionKey implements AnalyticsUserActionKey {
    public final int selectionAction;

    public MessageListSelectionUserActionKey(int selectionAction) {
        this.selectionAction = selectionAction;
    }

    @Override
    public Iterable<String> getSegments() {
        final String action;
        // Codes 1 to 4 map to start, cancel, select_all and deselect_all; any other code throws
        // NullPointerException, so segments can be read only for those four.
        switch (this.selectionAction) {
            case 1: action = "start"; break;
            case 2: action = "cancel"; break;
            case 3: action = "select_all"; break;
            case 4: action = "deselect_all"; break;
            default: throw new NullPointerException();
        }
        return CollectionsKt.listOf(
            "message_list",
            "selection",
            action
        );
    }
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MessageListSelectionUserActionKey) {
            final MessageListSelectionUserActionKey that = (MessageListSelectionUserActionKey)other;
            return this.selectionAction == that.selectionAction;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return EnumCode.ordinal(selectionAction);
    }

    @Override
    public String toString() {
        final String label;
        switch (this.selectionAction) {
            case 1: label = "START"; break;
            case 2: label = "CANCEL"; break;
            case 3: label = "SELECT_ALL"; break;
            case 4: label = "DESELECT_ALL"; break;
            // Unlike getSegments, an unknown code here prints as "null" rather than throwing, so
            // toString works for any value.
            default: label = "null"; break;
        }
        return "MessageListSelectionAnalyticsUserActionKey(selectionAction="+label+")";
    }

}
