/*
 * Maps one account entry to its list row. The selected account id is fixed when the mapper is
 * built, while the logout account id is read from the view model's saved state on each call, so
 * every row reflects the current logout mark.
 */
package accounts;

import mailbox.EntryItem;

import app.ui.compat.MessageItemFactory;
import app.state.SavedStateProperty;

public final class AccountItemMapper implements kotlin.jvm.functions.Function1 {
    public final long $selectedAccountId;
    public final AccountListViewModel viewModel;

    public AccountItemMapper(long $selectedAccountId, AccountListViewModel viewModel) {
        this.$selectedAccountId = $selectedAccountId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        // Each element must be an EntryItem, otherwise the cast throws ClassCastException.
        EntryItem account = (EntryItem) it;
        SavedStateProperty logoutState = viewModel.logoutAccountIdState;
        kotlin.reflect.KProperty<Object> property = AccountListViewModel.accountProperties[1];
        Long logoutAccountId = (Long) logoutState.value;
        return MessageItemFactory.createItem(account, $selectedAccountId, logoutAccountId);
    }
}
