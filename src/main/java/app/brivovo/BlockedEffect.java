/*
 * Effects posted by BlockTimerViewModel and consumed by BrivoVoFragment.handleEvent. There are two
 * singleton kinds, CloseDialog and Restore.
 */
package app.brivovo;

import ui.base.ViewEvent;

public abstract class BlockedEffect implements ViewEvent {

    public static final class CloseDialog extends BlockedEffect {
        public static final CloseDialog INSTANCE = new CloseDialog();

        @Override
        public final boolean equals(Object other) {
            // equals accepts any instance of the type, not only INSTANCE, and hashCode is
            // constant, so the two stay consistent. handleEvent compares with equals and relies on
            // this.
            if (this == other) return true;
            return other instanceof CloseDialog;
        }

        @Override
        public final int hashCode() {
            return -1237893577;
        }

        @Override
        public final String toString() {
            return "CloseDialog";
        }
    }

    public static final class Restore extends BlockedEffect {
        public static final Restore INSTANCE = new Restore();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Restore;
        }

        @Override
        public final int hashCode() {
            return -1739741467;
        }

        @Override
        public final String toString() {
            return "Restore";
        }
    }
}
