/*
 * Records a move of a folder-list item from one position to another as a value, equal to another
 * move only when both positions match.
 */
package app.folders.events;

public final class FolderDragMoveAction extends FolderListUiState {
    public final int fromPosition;
    public final int toPosition;

    public FolderDragMoveAction(final int fromPosition, final int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FolderDragMoveAction)) {
            return false;
        } else {
            final FolderDragMoveAction otherFolderDragMoveAction = (FolderDragMoveAction)obj;
            if (this.fromPosition != otherFolderDragMoveAction.fromPosition) {
                return false;
            } else {
                return this.toPosition == otherFolderDragMoveAction.toPosition;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the positions as 31*from + to, so moving from 2 to 5 gives 67. A move from 0 to 67
        // also gives 67, and equals still tells the two apart.
        return 31 * this.fromPosition + this.toPosition;
    }

    @Override
    public final String toString() {
        return A.IntSuffixAppender.append(new StringBuilder("FolderDragMoveAction(fromPosition=").append(this.fromPosition).append(", toPosition="), this.toPosition, ")");
    }
}
