package app.menu;

/**
 * Shows the attachment list.
 */
public final class ShowAttachmentsEvent extends HomeEvent {
    public static final ShowAttachmentsEvent INSTANCE = new ShowAttachmentsEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ShowAttachmentsEvent;
    }

    @Override
    public final int hashCode() {
        return 1924611591;
    }

    @Override
    public final String toString() {
        return "ShowAttachmentsEvent";
    }
}
