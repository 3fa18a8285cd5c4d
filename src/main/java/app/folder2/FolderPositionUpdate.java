/*
 * Holds the two position shifts of a folder change, one for the target slot and one for the source
 * slot, as an immutable value compared by both fields.
 */
package app.folder2;

/**
 * The shifts to apply to a folder change's target position (new) and source position (old).
 */
public final class FolderPositionUpdate {
    public final long newPositionDelta;
    public final long oldPositionDelta;

    public FolderPositionUpdate(long newPositionDelta, long oldPositionDelta) {
        this.newPositionDelta = newPositionDelta;
        this.oldPositionDelta = oldPositionDelta;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderPositionUpdate)) {
            return false;
        }
        FolderPositionUpdate other = (FolderPositionUpdate) obj;
        return newPositionDelta == other.newPositionDelta && oldPositionDelta == other.oldPositionDelta;
    }

    @Override
    public int hashCode() {
        // Order matters: (1, 2) hashes to 1 * 31 + 2 = 33 but (2, 1) hashes to 63, so swapped
        // deltas usually land in different buckets.
        return Long.hashCode(newPositionDelta) * 31 + Long.hashCode(oldPositionDelta);
    }

    @Override
    public String toString() {
        return "FolderPositionUpdate(newPositionDelta=" + newPositionDelta + ", oldPositionDelta=" + oldPositionDelta + ")";
    }
}
