package app.accounts;

import java.util.List;

/**
 * The accounts the account switcher lists, in display order.
 */
public final class AccountsResponse {
    public final List<AccountEntry> accounts;

    public AccountsResponse(List<AccountEntry> accounts) {
        this.accounts = accounts;
    }
}
