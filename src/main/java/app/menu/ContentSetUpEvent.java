/*
 * A HomeEvent without fields, used through the single INSTANCE; equals compares the class only,
 * and hashCode returns one constant to agree with it.
 */
package app.menu;

/**
 * Sets up the content area once.
 */
public final class ContentSetUpEvent extends HomeEvent {
    public static final ContentSetUpEvent INSTANCE = new ContentSetUpEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ContentSetUpEvent;
    }

    @Override
    public final int hashCode() {
        return -678513866;
    }

    @Override
    public final String toString() {
        return "ContentSetUpEvent";
    }
}
