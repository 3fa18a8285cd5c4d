/*
 * Event that asks MenuFragment to close the start drawer; its single flag is passed straight to
 * closeDrawer to choose an animated or instant close.
 */
package app.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.StringJoiner;

public final class CloseMenuEvent extends HomeEvent {

    public final boolean animate;

    public CloseMenuEvent(boolean animate) {
        this.animate = animate;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal means the same object or another CloseMenuEvent with the same animate value; the
        // class is final, so no subclass takes part.
        if (this != other) {
            if (other instanceof CloseMenuEvent) {
                CloseMenuEvent that = (CloseMenuEvent) other;
                if (this.animate == that.animate) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.animate) {
            return 1231;
        }
        return 1237;
    }

    @NonNull
    @Override
    public String toString() {
        return StringJoiner.appendWithSuffix(")", new StringBuilder("CloseMenuEvent(animate="), this.animate);
    }

}
