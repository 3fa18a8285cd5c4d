package accounts;

import strings.ToStringHelper;

/**
 * A click on one of the settings rows below the accounts; itemId is the row's SettingsItem id.
 */
public final class AccountOptionAction extends AccountsIntent {
    public final long itemId;

    public AccountOptionAction(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountOptionAction)) {
            return false;
        }
        AccountOptionAction other = (AccountOptionAction) o;
        return itemId == other.itemId;
    }

    @Override
    public final int hashCode() {
        long value = itemId;
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("AccountOptionAction(itemId="), itemId, ")");
    }
}
