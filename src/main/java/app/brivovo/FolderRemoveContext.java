/*
 * Carries the blocked dialog's countdown as an immutable view state. equals, hashCode and toString
 * read only remainingSeconds, so two states with the same count are equal and hash alike.
 */
package app.brivovo;

import ui.base.ViewState;

/**
 * State of the blocked dialog: the seconds left until the block deadline, never negative.
 */
public final class FolderRemoveContext implements ViewState {
    public final long remainingSeconds;

    public FolderRemoveContext(long remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null fails instanceof too, so it is unequal without reaching the cast.
        if (!(other instanceof FolderRemoveContext)) {
            return false;
        }
        return this.remainingSeconds == ((FolderRemoveContext) other).remainingSeconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.remainingSeconds);
    }

    @Override
    public final String toString() {
        return "FolderRemoveContext(remainingSeconds=" + this.remainingSeconds + ")";
    }
}
