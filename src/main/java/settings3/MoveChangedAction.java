/*
 * Wraps a possibly null FilterAction.Move in a SettingsAction that compares by value, so two
 * actions carrying equal moves are equal and hash alike.
 */
package settings3;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

/**
 * The move action chosen in the folder picker; null removes it.
 */
public final class MoveChangedAction extends SettingsAction {
    public final FilterAction.Move move;

    public MoveChangedAction(FilterAction.Move move) {
        this.move = move;
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual is true for two nulls and otherwise calls equals on this action's
        // move, so a null move never throws here.
        return this == obj || obj instanceof MoveChangedAction && Intrinsics.areEqual(this.move, ((MoveChangedAction) obj).move);
    }

    @Override
    public final int hashCode() {
        return this.move == null ? 0 : this.move.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveChangedAction(move=" + this.move + ")";
    }
}
