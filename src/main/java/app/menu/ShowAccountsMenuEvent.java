package app.menu;

/**
 * Shows the accounts menu.
 */
public final class ShowAccountsMenuEvent extends HomeEvent {
    public static final ShowAccountsMenuEvent INSTANCE = new ShowAccountsMenuEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ShowAccountsMenuEvent;
    }

    @Override
    public final int hashCode() {
        return -1049639528;
    }

    @Override
    public final String toString() {
        return "ShowAccountsMenuEvent";
    }
}
