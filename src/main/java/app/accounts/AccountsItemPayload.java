/*
 * Change set that AccountsDiffCallback sends for a partial rebind: the whole new list and count,
 * plus the scroll flag, the selected name and the selected email. Each of those three is wrapped
 * in a DeltaValue that marks whether it changed.
 */
package app.accounts;

import accounts2.AccountItem;

import app.model2.DeltaValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsItemPayload {

    /**
     * Always the full new list, resubmitted to the nested adapter for every payload.
     */
    public final List<AccountItem> accountList;
    /**
     * The new count, used every time to rebuild the content description.
     */
    public final int accountCount;
    /**
     * The adapter applies value only when isChanged is set; the same holds for the name and email
     * fields below.
     */
    public final DeltaValue<Boolean> isScrollingEnabled;
    public final DeltaValue<String> selectedAccountName;
    public final DeltaValue<String> selectedAccountEmail;

    public AccountsItemPayload(List<AccountItem> accountList, int accountCount, DeltaValue<Boolean> isScrollingEnabled, DeltaValue<String> selectedAccountName, DeltaValue<String> selectedAccountEmail) {
        this.accountList = accountList;
        this.accountCount = accountCount;
        this.isScrollingEnabled = isScrollingEnabled;
        this.selectedAccountName = selectedAccountName;
        this.selectedAccountEmail = selectedAccountEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsItemPayload)) {
            return false;
        }
        AccountsItemPayload item = (AccountsItemPayload) obj;
        if (!Intrinsics.areEqual(this.accountList, item.accountList)) {
            return false;
        }
        if (this.accountCount != item.accountCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isScrollingEnabled, item.isScrollingEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAccountName, item.selectedAccountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedAccountEmail, item.selectedAccountEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates to ((((list*31 + count)*31 + scroll)*31 + name)*31 + email), with the
        // DeltaValue steps done by AccountsItemHasher.hashCombine.
        return this.selectedAccountEmail.hashCode() + AccountsItemHasher.hashCombine(this.selectedAccountName, AccountsItemHasher.hashCombine(this.isScrollingEnabled, ((this.accountList.hashCode() * 31) + this.accountCount) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AccountsItemPayload(accountList=" + this.accountList + ", accountCount=" + this.accountCount + ", isScrollingEnabled=" + this.isScrollingEnabled + ", selectedAccountName=" + this.selectedAccountName + ", selectedAccountEmail=" + this.selectedAccountEmail + ")";
    }
}
