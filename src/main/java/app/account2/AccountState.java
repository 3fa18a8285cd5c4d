/*
 * Closed set of account row states: Logout, Locked and Synchronized are value-less singletons,
 * while Preload carries progress numbers. AccountViewHolder.bindState maps each state to a
 * combination of avatar frame, background icon and progress indicator, and it throws for any other
 * implementation.
 */
package app.account2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AccountState {

    public final class Logout implements AccountState {

        public static final Logout INSTANCE = new Logout();

        /**
         * Equality is by type, so any Logout instance, not only INSTANCE, equals any other, and
         * the areEqual checks in bindState match it.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof Logout;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps the hash the same for every instance, consistent with type-based
            // equals; Locked and Synchronized follow the same pattern.
            return 1913659357;
        }

        @NonNull
        public String toString() {
            return "Logout";
        }
    }

    public final class Locked implements AccountState {
        public static final Locked INSTANCE = new Locked();

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof Locked;
        }

        @Override
        public int hashCode() {
            return 1913535837;
        }

        @NonNull
        public String toString() {
            return "Locked";
        }
    }

    public final class Synchronized implements AccountState {
        public static final Synchronized INSTANCE = new Synchronized();

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof Synchronized;
        }

        @Override
        public int hashCode() {
            return 117654823;
        }

        @NonNull
        public String toString() {
            return "Synchronized";
        }
    }

    public final class Preload implements AccountState {
        /**
         * No range check is made; bindState passes maximalProgress to setMax and currentProgress
         * to setProgress as given.
         */
        public final int currentProgress;
        public final int maximalProgress;

        public Preload(int currentProgress, int maximalProgress) {
            this.currentProgress = currentProgress;
            this.maximalProgress = maximalProgress;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Preload)) {
                return false;
            }

            Preload other = (Preload) obj;
            // Both counts must match, so Preload(3, 10) and Preload(3, 12) are not equal.
            if (currentProgress != other.currentProgress) {
                return false;
            }

            return maximalProgress == other.maximalProgress;
        }

        @Override
        public int hashCode() {
            // Preload(3, 10) hashes to 3 * 31 + 10 = 103.
            return currentProgress * 31 + maximalProgress;
        }

        @NonNull
        public String toString() {
            return "Preload(currentProgress=" + currentProgress + ", maximalProgress=" + maximalProgress +
                    ")";
        }

    }

}
