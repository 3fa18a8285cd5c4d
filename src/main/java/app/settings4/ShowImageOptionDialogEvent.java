/*
 * Event for an option dialog with the fixed id "image_option" and a caller-given option list.
 * Equality compares the lists element by element through List.equals.
 */
package app.settings4;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShowImageOptionDialogEvent extends SignatureEvent {
    public final String dialogId;
    public final List optionItemList;

    public ShowImageOptionDialogEvent(List optionItemList) {
        dialogId = "image_option";
        this.optionItemList = optionItemList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowImageOptionDialogEvent) {
                ShowImageOptionDialogEvent other = (ShowImageOptionDialogEvent) o;
                String dialogId = other.dialogId;
                if (Intrinsics.areEqual(this.dialogId, dialogId) && Intrinsics.areEqual(optionItemList, other.optionItemList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = dialogId.hashCode() * 31;
        // With dialogId constant, only the list's hash can tell two events apart. Lists with equal
        // elements in the same order hash alike.
        return optionItemList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ShowImageOptionDialogEvent(dialogId=" + dialogId + ", optionItemList=" + optionItemList + ")";
    }
}
