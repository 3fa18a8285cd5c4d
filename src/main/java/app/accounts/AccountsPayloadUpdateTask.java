/*
 * Runs after a payload's list is committed. For a non-empty list it restores the holder's pending
 * layout state, then runs onLayoutReady; an empty list does nothing.
 */
package app.accounts;

public final class AccountsPayloadUpdateTask implements Runnable {

    public final AccountsItemPayload payload;
    public final AccountsViewHolder host;

    public AccountsPayloadUpdateTask(AccountsItemPayload itemPayload, AccountsViewHolder viewHolder) {
        this.payload = itemPayload;
        this.host = viewHolder;
    }

    @Override
    public final void run() {
        if (!payload.accountList.isEmpty()) {
            host.restoreState();
            host.onLayoutReady.invoke();
        }
    }
}
