/*
 * Holds the two account states DETACHED and DELETED, in that order, in one shared array.
 */
package app.account;

import app.mail.data.AccountState;

public final class AccountStatuses {
    public static final AccountState[] RELEVANT_STATUSES = {AccountState.DETACHED, AccountState.DELETED};
}
