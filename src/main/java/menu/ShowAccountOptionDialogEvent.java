/*
 * Menu event that asks for an account options dialog. It carries a plain-text header, the list of
 * options and a Bundle of account data. It compares and prints as a value.
 */
package menu;

import android.os.Bundle;

import app.filetype.OptionItem;
import app.format2.FormattedText;

import java.util.List;

public final class ShowAccountOptionDialogEvent extends MenuEvent {
    public final FormattedText.PlainText headerText;
    public final List<OptionItem> optionList;
    public final Bundle accountData;

    public ShowAccountOptionDialogEvent(FormattedText.PlainText headerText, List optionList, Bundle accountData) {
        this.headerText = headerText;
        this.optionList = optionList;
        this.accountData = accountData;
    }

    /**
     * Equal only when header text, option list and account bundle all match through kotlin.jvm.internal.Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowAccountOptionDialogEvent) {
                ShowAccountOptionDialogEvent showAccountOptionDialogEvent = (ShowAccountOptionDialogEvent) obj;

                if (kotlin.jvm.internal.Intrinsics.areEqual(this.headerText, showAccountOptionDialogEvent.headerText) && kotlin.jvm.internal.Intrinsics.areEqual(optionList, showAccountOptionDialogEvent.optionList) && kotlin.jvm.internal.Intrinsics.areEqual(accountData, showAccountOptionDialogEvent.accountData)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is the hash of the header's text times 31. It goes to ListHashCombiner.combine
        // with the option list and 31, and the account bundle's hash is added. Equal events hash
        // alike only if FormattedText.PlainText equality implies equal text.
        return accountData.hashCode() + hashing.ListHashCombiner.combine(optionList, this.headerText.text.hashCode() * 31, 31);
    }

    public final String toString() {
        // Each field is printed through its own toString, so the bundle and list appear in their
        // standard string forms.
        return "ShowAccountOptionDialog(headerText=" + this.headerText + ", optionList=" + optionList + ", accountData=" + accountData + ")";
    }
}
