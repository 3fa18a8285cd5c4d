/*
 * A HomeEvent value that carries a folder id and an account id; two events are equal exactly when
 * both ids match.
 */
package app.menu;

/**
 * Shows the search folder screen for a folder of an account.
 */
public final class OpenFolderEvent extends HomeEvent {
    public final long folderId;
    public final long accountId;

    public OpenFolderEvent(long folderId, long accountId) {
        this.folderId = folderId;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenFolderEvent)) return false;
        OpenFolderEvent other = (OpenFolderEvent) o;
        return this.folderId == other.folderId && this.accountId == other.accountId;
    }

    @Override
    public final int hashCode() {
        // Both ids go into the hash with the usual 31 multiplier, so swapped ids hash differently:
        // folder 1 with account 2 gives 33, and folder 2 with account 1 gives 63.
        return Long.hashCode(this.folderId) * 31 + Long.hashCode(this.accountId);
    }

    @Override
    public final String toString() {
        return "OpenFolderEvent(folderId=" + this.folderId + ", accountId=" + this.accountId + ")";
    }
}
