package quadevik;

/**
 * Switch on a folder row: the view model excludes the folder id from notifications, or includes it again.
 */
public final class ToggleFolderAction extends FolderAction {
    public final long id;

    public ToggleFolderAction(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ToggleFolderAction && this.id == ((ToggleFolderAction) other).id;
    }

    @Override
    public final int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    @Override
    public final String toString() {
        return "ToggleFolderAction(id=" + this.id + ")";
    }
}
