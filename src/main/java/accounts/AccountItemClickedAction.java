/*
 * AccountsIntent that carries the id of a clicked account item. Two actions are equal exactly when
 * their ids match, and the hash folds the 64-bit id down to 32 bits.
 */
package accounts;

import strings.ToStringHelper;

public final class AccountItemClickedAction extends AccountsIntent {
    public final long itemId;

    public AccountItemClickedAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountItemClickedAction)) {
            return false;
        }
        AccountItemClickedAction other = (AccountItemClickedAction) o;
        return itemId == other.itemId;
    }

    @Override
    public final int hashCode() {
        long value = itemId;
        // XOR of the high and low 32-bit halves, the same fold as Long.hashCode; for example id
        // 0x100000001 gives 0x100000000, which casts to 0.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("AccountItemClickedAction(itemId="), itemId, ")");
    }
}
