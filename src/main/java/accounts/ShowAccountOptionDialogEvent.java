/*
 * AccountsEffect describing an account options dialog: a fixed dialog id, a plain-text header, the
 * list of options and a Bundle of account data. Two events are equal when all four fields match;
 * as dialogId is the same constant in every instance, that comes down to header, options and
 * bundle.
 */
package accounts;

import app.filetype.OptionItem;

import android.os.Bundle;

import app.format2.FormattedText;

import hashing.HashCombiner;
import hashing.ListHashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAccountOptionDialogEvent extends AccountsEffect {
    public final String dialogId;
    public final FormattedText.PlainText headerText;
    public final List<OptionItem> optionList;
    public final Bundle accountData;

    public ShowAccountOptionDialogEvent(FormattedText.PlainText headerText, List optionList, Bundle accountData) {
        this.dialogId = "account_option_dialog";
        this.headerText = headerText;
        this.optionList = optionList;
        this.accountData = accountData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowAccountOptionDialogEvent) {
                ShowAccountOptionDialogEvent other = (ShowAccountOptionDialogEvent) o;
                String dialogId = other.dialogId;
                // Bundle does not override equals, so accountData is compared by identity: two
                // events with bundles of identical content are unequal unless they share the same
                // Bundle object.
                if (Intrinsics.areEqual(this.dialogId, dialogId) && Intrinsics.areEqual(headerText, other.headerText) && Intrinsics.areEqual(optionList, other.optionList) && Intrinsics.areEqual(accountData, other.accountData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from dialogId's hash times 31 and mixes in only the header's text, not the header
        // object itself.
        int hash = HashCombiner.combine(this.dialogId.hashCode() * 31, headerText.text, 31);
        int optionsHash = ListHashCombiner.combine(this.optionList, hash, 31);
        // accountData's hash is added last, with no further multiply by 31.
        return accountData.hashCode() + optionsHash;
    }

    @Override
    public final String toString() {
        return "ShowAccountOptionDialogEvent(dialogId=" + dialogId + ", headerText=" + headerText + ", optionList=" + optionList
                + ", accountData=" + accountData + ")";
    }
}
