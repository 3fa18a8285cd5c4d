/*
 * User-action key for a selection made in a message's attachment list. It reports attachment_list,
 * message, selection, followed by a last segment that SelectionActionNames.toPathName derives from
 * the stored int code.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;
import kotlin.collections.CollectionsKt;

public final class MessageAttachmentListSelectionAnalyticsUserActionKey implements AnalyticsUserActionKey {

    public final int selectionAction;

    public MessageAttachmentListSelectionAnalyticsUserActionKey(int selectionAction) {
        this.selectionAction = selectionAction;
    }

    @Override
    public Iterable<String> getSegments() {
        // Differs from the account attachment-list key only in its second segment, message; a new
        // list is built on every call.
        return CollectionsKt.listOf(new String[]{"attachment_list", "message", "selection", SelectionActionNames.toPathName(selectionAction)});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageAttachmentListSelectionAnalyticsUserActionKey)) return false;

        MessageAttachmentListSelectionAnalyticsUserActionKey that = (MessageAttachmentListSelectionAnalyticsUserActionKey) o;

        //noinspection RedundantIfStatement
        if (selectionAction != that.selectionAction) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // equals compares the raw code while the hash passes it through EnumCode.ordinal, so equal
        // codes always give equal hashes.
        return EnumCode.ordinal(selectionAction);
    }

    @Override
    public String toString() {
        // The printed label comes from SelectionActionNames.toLabel instead of the raw int.
        return "MessageAttachmentListSelectionAnalyticsUserActionKey(selectionAction=" + SelectionActionNames.toLabel(selectionAction) + ")";
    }
}
