package app.menu;

/**
 * Shows the message list.
 */
public final class ShowMessagesEvent extends HomeEvent {
    public static final ShowMessagesEvent INSTANCE = new ShowMessagesEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ShowMessagesEvent;
    }

    @Override
    public final int hashCode() {
        return -983070575;
    }

    @Override
    public final String toString() {
        return "ShowMessagesEvent";
    }
}
