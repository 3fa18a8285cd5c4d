/*
 * Models the three display states of a recipient chip: a shared error value and two regular
 * variants, plain and activated, each carrying a blacklist flag. ChipView reads the state from its
 * ChipData to pick the icon, end padding, title colour and extra drawable state, so a new variant
 * also needs a branch there or setData throws.
 */
package net.calrarex.mail.presentation.fragment.message.compose.chip;

import text.SuffixJoiner;

public interface ChipState {

    public final class ErrorState implements ChipState {

        /**
         * Single shared value that ChipView compares against, though equals also accepts any other
         * ErrorState instance.
         */
        public static final ErrorState INSTANCE = new ErrorState();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ErrorState);
        }

        public int hashCode() {
            return -1024400770;
        }

        public String toString() {
            return "Error";
        }
    }

    public final class RegularActivatedState implements ChipState {
        public final boolean isBlackListed;

        public RegularActivatedState(boolean isBlackListed) {
            this.isBlackListed = isBlackListed;
        }

        public String toString() {
            return SuffixJoiner.joinWithSuffix(")", new StringBuilder("RegularActivated(isBlackListed="), this.isBlackListed);
        }

        /**
         * Gives the same values as Boolean.hashCode, so states with equal flags hash alike, as
         * equals requires.
         */
        public int hashCode() {
            return this.isBlackListed ? 1231 : 1237;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RegularActivatedState)
                        && this.isBlackListed == ((RegularActivatedState) obj).isBlackListed;
            }
            return true;
        }
    }

    public final class RegularState implements ChipState {
        public final boolean isBlackListed;

        public RegularState(boolean isBlackListed) {
            this.isBlackListed = isBlackListed;
        }

        public String toString() {
            return SuffixJoiner.joinWithSuffix(")", new StringBuilder("Regular(isBlackListed="), this.isBlackListed);
        }

        public int hashCode() {
            // Matches RegularActivatedState's hash for the same flag; equals still tells the two
            // types apart.
            return this.isBlackListed ? 1231 : 1237;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RegularState)
                        && this.isBlackListed == ((RegularState) obj).isBlackListed;
            }
            return true;
        }
    }


}
