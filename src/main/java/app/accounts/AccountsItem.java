/*
 * Value state of the accounts row: the account list, a count used in the content description, and
 * whether the nested list may scroll. equals and hashCode compare all three by value.
 */
package app.accounts;

import accounts2.AccountItem;

import app.text.StringJoiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsItem {

    public final List<AccountItem> accountItemList;
    public final int accountCount;
    public final boolean isScrollingEnabled;

    /**
     * The count comes first in the constructor arguments, but the list is the first field.
     */
    public AccountsItem(int i, List list, boolean z) {
        this.accountItemList = list;
        this.accountCount = i;
        this.isScrollingEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsItem)) {
            return false;
        }
        AccountsItem item = (AccountsItem) obj;
        if (!Intrinsics.areEqual(this.accountItemList, item.accountItemList)) {
            return false;
        }
        if (this.accountCount != item.accountCount) {
            return false;
        }
        if (this.isScrollingEnabled != item.isScrollingEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the list, count and flag; 1231 and 1237 are the hashes
        // Boolean.hashCode gives for true and false.
        return (((this.accountItemList.hashCode() * 31) + this.accountCount) * 31) + (this.isScrollingEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountsItem(accountItemList=");
        builder.append(this.accountItemList);
        builder.append(", accountCount=");
        builder.append(this.accountCount);
        builder.append(", isScrollingEnabled=");
        return StringJoiner.appendAndClose(")", builder, this.isScrollingEnabled);
    }
}
