package app.accounts;

/**
 * One account of the switcher: its id, address and state.
 */
public final class AccountEntry {
    public final long id;
    public final AccountEmail email;
    public final AccountStatus status;

    public AccountEntry(long id, AccountEmail email, AccountStatus status) {
        this.id = id;
        this.email = email;
        this.status = status;
    }
}
