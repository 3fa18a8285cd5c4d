package settings.blacklist;

/**
 * Click on the list row with this id: -1 adds a sender, -4 removes all, any other id removes
 * that sender.
 */
public final class RemoveSenderAction extends BlackListAction {
    public final long position;

    public RemoveSenderAction(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RemoveSenderAction && this.position == ((RemoveSenderAction) other).position;
    }

    @Override
    public final int hashCode() {
        return (int) (this.position ^ (this.position >>> 32));
    }

    @Override
    public final String toString() {
        return "RemoveSenderAction(position=" + this.position + ")";
    }
}
