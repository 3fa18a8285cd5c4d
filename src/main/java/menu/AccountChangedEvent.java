/*
 * Carries one changed account row as an event that compares by the account's value.
 */
package menu;

import accounts2.AccountItem;

/**
 * One account whose row changed; AccountsMenuFragment hands it to the accounts adapter.
 */
public final class AccountChangedEvent extends MenuEvent {
    public final AccountItem account;

    public AccountChangedEvent(AccountItem account) {
        this.account = account;
    }

    /**
     * equals and hashCode both use account, so events for equal items compare equal; a null
     * account would make both throw.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountChangedEvent)) {
            return false;
        }
        return this.account.equals(((AccountChangedEvent) obj).account);
    }

    public int hashCode() {
        return this.account.hashCode();
    }

    public String toString() {
        return "AccountChangedEvent(account=" + this.account + ")";
    }
}
