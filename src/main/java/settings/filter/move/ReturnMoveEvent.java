package settings.filter.move;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

/**
 * The move chosen on leaving, for the fragment to hand back as its result; null when none.
 */
public final class ReturnMoveEvent extends SettingsFilterMoveEvent {
    public final FilterAction.Move move;

    public ReturnMoveEvent(FilterAction.Move move) {
        this.move = move;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ReturnMoveEvent && Intrinsics.areEqual(this.move, ((ReturnMoveEvent) other).move);
    }

    @Override
    public final int hashCode() {
        return this.move == null ? 0 : this.move.hashCode();
    }

    @Override
    public final String toString() {
        return "ReturnMoveEvent(move=" + this.move + ")";
    }
}
