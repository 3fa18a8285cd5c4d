package app.settings;

/**
 * A checkbox of the action list was clicked; folderId is the checkbox id, the ordinal of its
 * MessageActionType.
 */
public final class ToggleFolderIntent extends SettingsMessageActionIntent {
    public final long folderId;

    public ToggleFolderIntent(long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleFolderIntent)) {
            return false;
        }
        return this.folderId == ((ToggleFolderIntent) obj).folderId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.folderId);
    }

    @Override
    public final String toString() {
        return "ToggleFolderIntent(folderId=" + this.folderId + ")";
    }
}
