/*
 * Models how a request batch is dispatched, as a closed set of three variants: two stateless
 * singletons and one that carries a delay in milliseconds. The singleton variants equal any
 * instance of their own class and return a fixed hash, so a freshly built copy behaves like
 * INSTANCE in maps and equality checks. Postponed compares and hashes by its delay alone.
 */
package app.request.model;

public abstract sealed class DispatchPolicy {

    public static final class Immediate extends DispatchPolicy {
        public static final Immediate INSTANCE = new Immediate();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Immediate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1948892981;
        }

        @Override
        public String toString() {
            return "Immediate";
        }
    }

    public static final class OnDemand extends DispatchPolicy {
        public static final OnDemand INSTANCE = new OnDemand();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnDemand)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1945654096;
        }

        @Override
        public String toString() {
            return "OnDemand";
        }
    }

    public static final class Postponed extends DispatchPolicy {
        /**
         * Delay in milliseconds; the constructor stores any long as given, including zero or
         * negative values.
         */
        public final long delayMs;

        public Postponed(long delayMs) {
            this.delayMs = delayMs;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Postponed)) {
                return false;
            }
            Postponed postponed = (Postponed) other;
            return delayMs == postponed.delayMs;
        }

        @Override
        public int hashCode() {
            // Folds the upper 32 bits into the lower ones, so delayMs = 4294967297 (2^32 + 1)
            // gives 1 ^ 1 in the low word and hashes to 0.
            return (int) (delayMs ^ delayMs >>> 32);
        }

        @Override
        public String toString() {
            return "Postponed(delayMs=" + delayMs + ")";
        }
    }
}
