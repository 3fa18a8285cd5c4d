/*
 * Closed set of poll outcomes: a stateless Failure singleton and a Success carrying an optional
 * last revision. Failure equals any Failure instance and always returns the same fixed hash.
 * Success compares and hashes by lastRevision through null-tolerant checks.
 */
package poll;

import kotlin.jvm.internal.Intrinsics;

public abstract class PollResult {

    public static final class Failure extends PollResult {
        public static final Failure INSTANCE = new Failure();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Failure;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals accepting every Failure.
            return -1435590830;
        }

        @Override
        public final String toString() {
            return "Failure";
        }
    }

    public static final class Success extends PollResult {
        /**
         * May be null, meaning a Success with no revision value.
         */
        public final Long lastRevision;

        public Success(Long lastRevision) {
            this.lastRevision = lastRevision;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.lastRevision, ((Success) other).lastRevision);
        }

        @Override
        public final int hashCode() {
            Long l = this.lastRevision;
            // A null revision hashes to 0, the same as Long 0, so Success(null) and Success(0L)
            // share a hash while staying unequal.
            if (l == null) {
                return 0;
            }
            return l.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(lastRevision=" + this.lastRevision + ")";
        }
    }

}
