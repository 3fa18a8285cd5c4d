/*
 * Carries a flag saying whether a cancelled drag in the folder list left the dragged item removed.
 * The flag is exposed under two field names that always hold the same value.
 */
package app.folders.events;

public final class CancelDragEvent extends FolderListEvent {
    public final boolean isDraggedItemRemoved;
    // isDraggedItemRemoved under the name the folder list reads.
    public final boolean draggedItemRemoved;

    public CancelDragEvent(final boolean isDraggedItemRemoved) {
        this.isDraggedItemRemoved = isDraggedItemRemoved;
        this.draggedItemRemoved = isDraggedItemRemoved;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CancelDragEvent)) {
            return false;
        } else {
            final CancelDragEvent otherCancelDragEvent = (CancelDragEvent)obj;
            // Only isDraggedItemRemoved is compared; draggedItemRemoved needs no check because the
            // constructor sets both fields from one argument.
            if (this.isDraggedItemRemoved != otherCancelDragEvent.isDraggedItemRemoved) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        if (this.isDraggedItemRemoved) {
            // Uses the same two values as Boolean.hashCode, so true hashes to 1231 and false to
            // 1237.
            return 1231;
        } else {
            return 1237;
        }
    }

    @Override
    public final String toString() {
        return h.BooleanAppender.append(")", new StringBuilder("CancelDragEvent(isDraggedItemRemoved="), this.isDraggedItemRemoved);
    }
}
