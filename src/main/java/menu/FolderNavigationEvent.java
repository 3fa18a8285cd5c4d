/*
 * An immutable event holding a folder id and an account id, compared and hashed by value.
 */
package menu;

/**
 * Asks the drawer to open a folder of an account. Equality covers both ids.
 */
public final class FolderNavigationEvent extends MenuEvent {
    public final long folderId;
    public final long accountId;

    public FolderNavigationEvent(long folderId, long accountId) {
        this.folderId = folderId;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderNavigationEvent)) {
            return false;
        }
        FolderNavigationEvent other = (FolderNavigationEvent) obj;
        return folderId == other.folderId && accountId == other.accountId;
    }

    @Override
    public final int hashCode() {
        // Multiplies the folder hash by 31 and adds the account hash; for example, folder 2 and
        // account 5 give 2*31+5 = 67, because Long.hashCode of a small non-negative value is that
        // value.
        return Long.hashCode(folderId) * 31 + Long.hashCode(accountId);
    }

    @Override
    public final String toString() {
        return "FolderNavigationEvent(folderId=" + folderId + ", accountId=" + accountId + ")";
    }
}
