/*
 * Carries the chosen folder id as a nullable Long: equals compares the ids null-safely, and
 * toString prints "null" when no id is set.
 */
package settings3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The folder the filter is to be applied to; null stands for 0.
 */
public final class ApplyFolderChangedAction extends SettingsAction {
    public final Long folderId;

    public ApplyFolderChangedAction(Long folderId) {
        this.folderId = folderId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ApplyFolderChangedAction && Intrinsics.areEqual(this.folderId, ((ApplyFolderChangedAction) obj).folderId);
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, the same as Long 0L, so both land in one bucket.
        return this.folderId == null ? 0 : this.folderId.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplyFolderChangedAction(folderId=" + this.folderId + ")";
    }
}
