/*
 * Immutable snapshot of the general settings screen: the account items, their count, whether the
 * account list scrolls, the setting rows and two loading flags. New states come from the
 * constructor or from copy, and equals, hashCode and toString all cover every one of the six
 * fields.
 */
package accounts;

import accounts2.AccountItem;

import ui.base.ViewState;

import hashing.ListHashCombiner;

import java.util.List;

import app.listitem.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsGeneralViewState implements ViewState {
    public final List<AccountItem> accountItemList;
    public final int accountCount;
    public final boolean isAccountsScrollEnabled;
    public final List<ListItem> settingItemList;
    public final boolean isLoadingShown;
    public final boolean isLoadingFullscreen;

    /**
     * The settings list arrives as a wildcard list and is cast unchecked to List<ListItem>; the
     * same list object is kept, not copied.
     */
    public SettingsGeneralViewState(List<AccountItem> accountItemList, int accountCount, boolean isAccountsScrollEnabled, List<? extends ListItem> settingItemList, boolean isLoadingShown, boolean isLoadingFullscreen) {
        this.accountItemList = accountItemList;
        this.accountCount = accountCount;
        this.isAccountsScrollEnabled = isAccountsScrollEnabled;
        this.settingItemList = (List<ListItem>) settingItemList;
        this.isLoadingShown = isLoadingShown;
        this.isLoadingFullscreen = isLoadingFullscreen;
    }

    /**
     * Only the account list and the two loading flags can differ from the old state; count, scroll
     * flag and setting rows always come from it, and isLoadingShown always comes from the
     * argument.
     */
    public static SettingsGeneralViewState copy(SettingsGeneralViewState state, List accountItemList, boolean isLoadingShown, boolean isLoadingFullscreen, int mask) {
        // Bit 1 of mask keeps the old account list instead of the argument.
        List items = (mask & 1) != 0 ? state.accountItemList : accountItemList;
        int accountCount = state.accountCount;
        boolean isAccountsScrollEnabled = state.isAccountsScrollEnabled;
        List<ListItem> settingItems = state.settingItemList;
        // Bit 0x20 keeps the old fullscreen flag; for example mask 0x21 keeps both old list and
        // old fullscreen flag, so only isLoadingShown changes.
        boolean loadingFullscreen = (mask & 0x20) != 0 ? state.isLoadingFullscreen : isLoadingFullscreen;
        state.getClass();
        return new SettingsGeneralViewState(items, accountCount, isAccountsScrollEnabled, settingItems, isLoadingShown, loadingFullscreen);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsGeneralViewState)) {
            return false;
        }
        SettingsGeneralViewState other = (SettingsGeneralViewState) o;
        List<AccountItem> items = other.accountItemList;
        // areEqual tolerates a null list here, but hashCode calls accountItemList.hashCode
        // directly and so requires a non-null list.
        if (!Intrinsics.areEqual(this.accountItemList, items)) {
            return false;
        }
        if (accountCount != other.accountCount) {
            return false;
        }
        if (isAccountsScrollEnabled != other.isAccountsScrollEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(settingItemList, other.settingItemList)) {
            return false;
        }
        if (isLoadingShown != other.isLoadingShown) {
            return false;
        }
        return isLoadingFullscreen == other.isLoadingFullscreen;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 scheme with 1231 and 1237 for true and false, as Boolean.hashCode uses;
        // for example an empty account list (hash 1), count 2 and scrolling enabled give
        // ((1*31+2)*31+1231)*31 = 69874 before the setting rows are mixed in.
        int result = ((accountItemList.hashCode() * 31 + accountCount) * 31 + (isAccountsScrollEnabled ? 1231 : 1237)) * 31;
        return (ListHashCombiner.combine(settingItemList, result, 31) + (isLoadingShown ? 1231 : 1237)) * 31 + (isLoadingFullscreen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsGeneralViewState(accountItemList=" + accountItemList + ", accountCount=" + accountCount + ", isAccountsScrollEnabled="
                + isAccountsScrollEnabled + ", settingItemList=" + settingItemList + ", isLoadingShown=" + isLoadingShown + ", isLoadingFullscreen=" + isLoadingFullscreen + ")";
    }
}
