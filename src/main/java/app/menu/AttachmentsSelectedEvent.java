/*
 * A data-free HomeEvent shared as INSTANCE; equals matches by type alone, so any instance of this
 * class equals INSTANCE.
 */
package app.menu;

/**
 * The attachments item was selected in the drawer.
 */
public final class AttachmentsSelectedEvent extends HomeEvent {
    public static final AttachmentsSelectedEvent INSTANCE = new AttachmentsSelectedEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof AttachmentsSelectedEvent;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which agrees with equals treating every instance alike.
        return -1692795121;
    }

    @Override
    public final String toString() {
        return "AttachmentsSelectedEvent";
    }
}
