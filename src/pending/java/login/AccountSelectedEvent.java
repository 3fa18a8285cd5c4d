package login;

/**
 * Hands the chosen account's address to the login screen.
 */
public final class AccountSelectedEvent extends LoginEvent {

    public final String email;

    public AccountSelectedEvent(String email) {

        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountSelectedEvent)) {
            return false;
        }
        AccountSelectedEvent other = (AccountSelectedEvent) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(email, other.email);
    }

    @Override
    public final int hashCode() {
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountSelectedEvent(email=" + email + ")";
    }
}
