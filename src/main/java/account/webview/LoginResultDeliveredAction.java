package account.webview;

/**
 * Sent after the fragment has published the login result under "login_result". Stateless
 * singleton: any instance counts as equal, and the hash is constant.
 */
public final class LoginResultDeliveredAction extends AccountAction {
    public static final LoginResultDeliveredAction instance = new LoginResultDeliveredAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof LoginResultDeliveredAction;
    }

    @Override
    public final int hashCode() {
        return 1188647476;
    }

    @Override
    public final String toString() {
        return "LoginResultDeliveredAction";
    }
}
