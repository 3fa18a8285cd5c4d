package drabevex;

/**
 * A click on a forwarding mode row; position is the position of the chosen ForwardMode.
 */
public final class SelectModeAction extends ViewAction {
    public final long position;

    public SelectModeAction(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SelectModeAction && this.position == ((SelectModeAction) obj).position;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "SelectModeAction(position=" + this.position + ")";
    }
}
