package quadevik;

/**
 * Click on a list row by id; -1 is the header that excludes all folders or clears the exclusions.
 */
public final class ChangeEvent extends FolderAction {
    public final long id;

    public ChangeEvent(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ChangeEvent && this.id == ((ChangeEvent) other).id;
    }

    @Override
    public final int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public final String toString() {
        return "ChangeEvent(id=" + this.id + ")";
    }
}
