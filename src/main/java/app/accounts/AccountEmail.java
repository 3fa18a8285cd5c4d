package app.accounts;

/**
 * An account's address with the name shown beside it.
 */
public final class AccountEmail {
    public final String email;
    public final String displayName;

    public AccountEmail(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }
}
