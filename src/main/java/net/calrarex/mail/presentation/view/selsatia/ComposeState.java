/*
 * Defines the three display states the compose panel accepts: a collapsed button carrying a draft
 * count, an expanded list of drafts, and a single hidden state. Each class overrides equals,
 * hashCode and toString by value, so setState callers can compare or log states without caring
 * which object they hold.
 */
package net.calrarex.mail.presentation.view.selsatia;

import java.util.ArrayList;

/**
 * Input for SelsaTiaView.setState. Every state has value equality, so equal states compare
 * equal even when they are separate objects.
 */
public interface ComposeState {

    /**
     * The hidden compose button, the shared {@link GoneState}.
     */
    ComposeState Hidden = GoneState.INSTANCE;

    /**
     * Collapsed button showing how many drafts exist; two instances are equal exactly when their
     * counts match.
     */
    public static final class CollapsedState implements ComposeState {

        public final int draftCount;

        public CollapsedState(int draftCount) {
            super();
            this.draftCount = draftCount;
        }

        @Override
        public String toString() {
            final String aze = "Collapsed(draftCount=";
            final String yea = ")";

            // For a count of 3 this gives Collapsed(draftCount=3).
            return (aze + draftCount) + yea;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ComposeState.CollapsedState)) {
                return false;
            }

            final ComposeState.CollapsedState sucker = (ComposeState.CollapsedState) other;
            return draftCount == sucker.draftCount;
        }

        @Override
        public int hashCode() {
            return draftCount;
        }
    }

    public static final class ExpandedState implements ComposeState {

        /**
         * Raw list of drafts handed to the adapter; equality and hashing delegate to this list, so
         * two states holding equal element sequences are equal.
         */
        public final ArrayList drafts;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            return (other instanceof ComposeState.ExpandedState)
                    && (this.drafts.equals(((ComposeState.ExpandedState) other).drafts));
        }

        @Override
        public int hashCode() {
            return this.drafts.hashCode();
        }

        @Override
        public String toString() {
            return "Expanded(drafts=" + this.drafts + ")";
        }

        public ExpandedState(ArrayList drafts) {
            this.drafts = drafts;
        }
    }

    public static final class GoneState implements ComposeState {

        /**
         * Shared instance, also exposed as ComposeState.Hidden; equals accepts any GoneState, so a
         * separately created one still matches.
         */
        public static final ComposeState.GoneState INSTANCE =
                new ComposeState.GoneState();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ComposeState.GoneState;
        }

        @Override
        public int hashCode() {
            return 968196102;
        }

        @Override
        public String toString() {
            return "Gone";
        }
    }
}
