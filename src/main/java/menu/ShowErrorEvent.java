package menu;

/**
 * Posted when switching the account fails; the fragment shows the default error alert.
 */
public final class ShowErrorEvent extends MenuEvent {
    public static final ShowErrorEvent INSTANCE = new ShowErrorEvent();
}
