/*
 * Models a broker connection as one of three states: closed, failed with a cause, or disconnected.
 * The closed and disconnected states carry no data and are shared singletons, so any two of the
 * same kind compare equal and hash to a fixed constant. The error state compares and hashes by its
 * Throwable. Each state's toString gives a short readable label.
 */
package broker.client;

import kotlin.jvm.internal.Intrinsics;

public interface ConnectionState {

        final class ClosedState implements ConnectionState {

            public static final ClosedState INSTANCE = new ClosedState();


            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof ClosedState)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Fixed hash, consistent with equals treating every ClosedState as equal.
                return -173736014;
            }

            @Override
            public final String toString() {
                return "Closed";
            }
        }

        final class ErrorState implements ConnectionState {
            /**
             * May be null; equals and hashCode both allow for that.
             */
            public final Throwable cause;

            public ErrorState(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof ErrorState)) {
                    return false;
                } else {
                    ErrorState state = (ErrorState) other;
                    // Compares causes with their equals method. Unless a Throwable subclass
                    // overrides equals, two errors wrapping separate exception objects with the
                    // same message are unequal.
                    if (!Intrinsics.areEqual(this.cause, state.cause)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public final int hashCode() {
                Throwable cause = this.cause;
                // A null cause hashes to 0, matching equals, which treats two null causes as
                // equal.
                return cause == null ? 0 : cause.hashCode();
            }

            @Override
            public final String toString() {
                return "Error(throwable=" + this.cause + ")";
            }
        }

        final class DisconnectedState implements ConnectionState {

            public static final DisconnectedState INSTANCE = new DisconnectedState();


            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof DisconnectedState)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Constant hash, as in ClosedState, since all DisconnectedState objects are equal.
                return -18972671;
            }

            @Override
            public final String toString() {
                return "Disconnected";
            }
        }
}
