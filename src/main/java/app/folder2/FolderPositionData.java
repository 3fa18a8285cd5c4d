package app.folder2;

import java.util.Objects;

/**
 * Where a folder change puts a folder (new side) and where it takes it from (old side): the
 * visibility group and the position in it. An add has no old side, a removal no new side.
 */
public final class FolderPositionData {
    public final long time;
    public final Boolean newVisible;
    public final Long newPosition;
    public final Boolean oldVisible;
    public final Long oldPosition;

    public FolderPositionData(long time, Boolean newVisible, Long newPosition, Boolean oldVisible, Long oldPosition) {
        this.time = time;
        this.newVisible = newVisible;
        this.newPosition = newPosition;
        this.oldVisible = oldVisible;
        this.oldPosition = oldPosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderPositionData)) {
            return false;
        }
        FolderPositionData other = (FolderPositionData) obj;
        return time == other.time && Objects.equals(newVisible, other.newVisible) && Objects.equals(newPosition, other.newPosition)
                && Objects.equals(oldVisible, other.oldVisible) && Objects.equals(oldPosition, other.oldPosition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, newVisible, newPosition, oldVisible, oldPosition);
    }

    @Override
    public String toString() {
        return "FolderPositionData(time=" + time + ", newVisible=" + newVisible + ", newPosition=" + newPosition
                + ", oldVisible=" + oldVisible + ", oldPosition=" + oldPosition + ")";
    }
}
