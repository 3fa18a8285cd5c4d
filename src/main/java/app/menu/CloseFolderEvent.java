package app.menu;

/**
 * Removes the search folder screen.
 */
public final class CloseFolderEvent extends HomeEvent {
    public static final CloseFolderEvent INSTANCE = new CloseFolderEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof CloseFolderEvent;
    }

    @Override
    public final int hashCode() {
        return 2003901908;
    }

    @Override
    public final String toString() {
        return "CloseFolderEvent";
    }
}
