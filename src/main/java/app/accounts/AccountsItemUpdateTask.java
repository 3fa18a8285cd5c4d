/*
 * Runs after a full bind's list is committed. For a non-empty list it restores the holder's
 * pending layout state, then runs onLayoutReady; an empty list does nothing.
 */
package app.accounts;

public final class AccountsItemUpdateTask implements Runnable {

    public final AccountsItem item;
    public final AccountsViewHolder host;

    public AccountsItemUpdateTask(AccountsItem accountsItem, AccountsViewHolder accountsViewHolder) {
        this.item = accountsItem;
        this.host = accountsViewHolder;
    }

    @Override
    public final void run() {
        if (!item.accountItemList.isEmpty()) {
            host.restoreState();
            host.onLayoutReady.invoke();
        }
    }
}
