/*
 * Has no fields, unlike OpenFolderEvent, so one shared INSTANCE serves; equals matches any
 * MessagesSelectedEvent, and hashCode is a constant to agree.
 */
package app.menu;

/**
 * A folder was selected in the drawer.
 */
public final class MessagesSelectedEvent extends HomeEvent {
    public static final MessagesSelectedEvent INSTANCE = new MessagesSelectedEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof MessagesSelectedEvent;
    }

    @Override
    public final int hashCode() {
        return -1624182093;
    }

    @Override
    public final String toString() {
        return "MessagesSelectedEvent";
    }
}
