/*
 * User-action key for a selection made in an account's attachment list. It reports the path
 * attachment_list, account, selection, followed by a last segment that
 * SelectionActionNames.toPathName derives from the stored int code.
 */
package app.analytics2;

import androidx.datastore.preferences.protobuf.EnumCode;
import kotlin.collections.CollectionsKt;

public final class AccountAttachmentListSelectionAnalyticsUserActionKey implements AnalyticsUserActionKey {

    public final int selectionAction;

    public AccountAttachmentListSelectionAnalyticsUserActionKey(int selectionAction) {
        this.selectionAction = selectionAction;
    }

    @Override
    public Iterable<String> getSegments() {
        // A new four-element list is built on each call; only the last element depends on
        // selectionAction.
        return CollectionsKt.listOf(new String[]{"attachment_list", "account", "selection", SelectionActionNames.toPathName(selectionAction)});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountAttachmentListSelectionAnalyticsUserActionKey)) return false;

        AccountAttachmentListSelectionAnalyticsUserActionKey that = (AccountAttachmentListSelectionAnalyticsUserActionKey) o;

        //noinspection RedundantIfStatement
        if (selectionAction != that.selectionAction) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // equals compares the raw int while the hash goes through EnumCode.ordinal, so keys
        // holding the same code always hash alike.
        return EnumCode.ordinal(selectionAction);
    }

    @Override
    public String toString() {
        // The label comes from SelectionActionNames.toLabel rather than printing the raw int.
        return "AccountAttachmentListSelectionAnalyticsUserActionKey(selectionAction=" + SelectionActionNames.toLabel(selectionAction) + ")";
    }
}
