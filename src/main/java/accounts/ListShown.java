package accounts;

/**
 * Sent by the accounts adapter when its list is laid out; answered with ScrollToSelected while a scroll is pending.
 */
public final class ListShown extends AccountsIntent {

    public static final ListShown INSTANCE = new ListShown();

    private ListShown() {
    }
}
