package app.menu;

/**
 * A folder is being selected; the content stays hidden until its screen is shown.
 */
public final class ShowFolderSelectEvent extends HomeEvent {
    public static final ShowFolderSelectEvent INSTANCE = new ShowFolderSelectEvent();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ShowFolderSelectEvent;
    }

    @Override
    public final int hashCode() {
        return -1316121581;
    }

    @Override
    public final String toString() {
        return "ShowFolderSelectEvent";
    }
}
