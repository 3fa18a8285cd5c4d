/*
 * Models a closed set of selection states: a no-selection singleton, a selected singleton, and an
 * account variant that carries a numeric id. Each variant defines value equality, so callers can
 * test states with equals instead of identity. Each singleton is reachable through both instance
 * and INSTANCE.
 */
package app.analytics5;

import J1.LongAppender;

public abstract class SelectionState {

    public static final class None extends SelectionState {
        public static final None instance;

        static {
            instance = new None();
        }

        /**
         * Static initializers run in text order, so this field reads instance after the static
         * block has set it; moving it above that block would leave it null.
         */
        public static final None INSTANCE = instance;

        @Override
        public boolean equals(final Object obj) {
            // Any None object counts as equal, including one built through the implicit public
            // constructor rather than taken from INSTANCE.
            return this == obj ? true : obj instanceof None;
        }

        @Override
        public int hashCode() {
            return 2037102587;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class Account2 extends SelectionState {
        public final long id;

        public Account2(final long id) {
            this.id = id;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Account2)) {
                return false;
            } else {
                final Account2 that = (Account2)other;
                return this.id == that.id;
            }
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XORing its halves: id 5 hashes to 5, and id 2^32
            // hashes to 1.
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return LongAppender.append(new StringBuilder("Account(id="), id, ")");
        }
    }

    public static final class Selected extends SelectionState {
        public static final Selected instance;

        static {
            instance = new Selected();
        }

        public static final Selected INSTANCE = instance;

        @Override
        public boolean equals(final Object obj) {
            return this == obj ? true : obj instanceof Selected;
        }

        @Override
        public int hashCode() {
            return -541728290;
        }

        @Override
        public String toString() {
            return "Selected";
        }
    }

}
