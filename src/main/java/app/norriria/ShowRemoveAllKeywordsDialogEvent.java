/*
 * A KeywordsEffect carrying two constant ids, one for the remove-all-keywords alert and one for
 * its remove button, with the button id exposed again as removeEvent. equals, hashCode and
 * toString use the alert and button ids.
 */
package app.norriria;

import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRemoveAllKeywordsDialogEvent extends KeywordsEffect {

    public final String alertId = "remove_all_keywords";
    public final String removeButtonId = "remove_all_keywords_remove";

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRemoveAllKeywordsDialogEvent)) {
            return false;
        }
        ShowRemoveAllKeywordsDialogEvent showremovealllkeywordsdialogevent = (ShowRemoveAllKeywordsDialogEvent) other;
        // Both ids are constants, so any two instances compare equal.
        if (!Intrinsics.areEqual(this.alertId, showremovealllkeywordsdialogevent.alertId)) {
            return false;
        }
        return Intrinsics.areEqual(this.removeButtonId, showremovealllkeywordsdialogevent.removeButtonId);
    }

    public final int hashCode() {
        // alertId's hash times 31 plus removeButtonId's hash, following the order in which equals
        // checks them.
        return this.removeButtonId.hashCode() + (this.alertId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowRemoveAllKeywordsDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", removeButtonId=");
        return ArgumentAppender.append(sb, this.removeButtonId, ")");
    }

    // removeButtonId under the name the keywords screen reads.
    public final String removeEvent = removeButtonId;
}
