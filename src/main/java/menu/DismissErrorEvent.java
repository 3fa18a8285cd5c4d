package menu;

/**
 * Posted after a click made while the drawer is open: the drawer closes, and the click runs once it is closed.
 */
public final class DismissErrorEvent extends MenuEvent {

    public static final DismissErrorEvent INSTANCE = new DismissErrorEvent();

    private DismissErrorEvent() {
    }
}
