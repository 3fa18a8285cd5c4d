/*
 * Immutable state for an account list screen: a list of AccountItem entries plus a loading flag,
 * with value equality. Two states with equal lists and equal flags compare equal and hash alike.
 */
package accountswitch;

import app.account2.AccountItem;

import ui.base.ViewState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountSwitchViewState implements ViewState {

    public final List<AccountItem> accountItemList;
    public final boolean isLoadingShown;

    public AccountSwitchViewState(boolean isLoadingShown, List accountItemList) {
        this.accountItemList = accountItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Builds a new state from a source state. Each set bit in mask ignores the matching argument
     * and keeps the source's field: bit 1 keeps the list and bit 2 keeps isLoadingShown. For
     * example, mask 1 with isLoadingShown true keeps the list and turns loading on.
     */
    public static AccountSwitchViewState copy(AccountSwitchViewState accountSwitchViewState, List list, boolean isLoadingShown, int mask) {
        if ((mask & 1) != 0) {
            list = accountSwitchViewState.accountItemList;
        }
        if ((mask & 2) != 0) {
            isLoadingShown = accountSwitchViewState.isLoadingShown;
        }
        // getClass() throws NullPointerException for a null source, even when mask is 0 and no
        // source field is read.
        accountSwitchViewState.getClass();
        return new AccountSwitchViewState(isLoadingShown, list);
    }

    // copy under the name the result callbacks call; the mask bits are the same.
    public static AccountSwitchViewState copy$default(AccountSwitchViewState accountSwitchViewState, List list, boolean isLoadingShown, int mask) {
        return copy(accountSwitchViewState, list, isLoadingShown, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSwitchViewState)) {
            return false;
        }
        AccountSwitchViewState accountSwitchViewState = (AccountSwitchViewState) obj;
        if (!Intrinsics.areEqual(this.accountItemList, accountSwitchViewState.accountItemList)) {
            return false;
        }
        return this.isLoadingShown == accountSwitchViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list, so a null list throws here, while equals, through areEqual,
        // accepts it.
        return Boolean.hashCode(this.isLoadingShown) + (this.accountItemList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccountSwitchViewState(accountItemList=" + this.accountItemList + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
