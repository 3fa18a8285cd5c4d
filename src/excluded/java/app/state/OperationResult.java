/*
 * Models an outcome as either the Success singleton or a Failure holding a FailureReason, and both
 * compare by value, so results can be checked with equals.
 */
package app.state;

public interface OperationResult {
    public static final class Failure implements OperationResult {
        public final FailureReason reason;

        public Failure(FailureReason failureReason) {
            this.reason = failureReason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Reasons are compared with ==, so two failures are equal only when they hold the very
            // same reason object.
            return (other instanceof Failure) && this.reason == ((Failure) other).reason;
        }

        @Override
        public int hashCode() {
            // A null reason makes this throw NullPointerException, even though equals accepts it.
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Failure(reason=");
            sb.append(this.reason);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Success implements OperationResult {
        /**
         * Any Success equals INSTANCE, because equals checks only the type and hashCode is a
         * constant.
         */
        public static final Success INSTANCE = new Success();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Success;
        }

        @Override
        public int hashCode() {
            return -865473669;
        }

        @Override
        public String toString() {
            return "Success";
        }
    }
}
