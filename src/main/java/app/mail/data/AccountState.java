package app.mail.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The state of an account, stored by ordinal in the account table (SYNCHRONIZED is 1 there):
 * keep the order.
 */
public enum AccountState {
    UNINITIALIZED,
    SYNCHRONIZED,
    DETACHED,
    DELETED,
    PRELOAD;

    public static final EnumEntries<AccountState> entries = EnumEntriesKt.enumEntries(values());
}
