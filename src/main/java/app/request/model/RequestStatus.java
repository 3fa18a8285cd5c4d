/*
 * Closed hierarchy of request lifecycle states, each passing a numeric code to the base
 * constructor: Created.INSTANCE and the shared Confirmed use 1, Pending always uses 2, and the
 * INSTANCE singletons of Sending and Sent use 3 and 4. Only Pending carries data, a nullable
 * postponement time returned by getPostponedUntil; every other state inherits the base method that
 * returns null. Equality ignores the code: Created, Sending and Sent equal any instance of their
 * own class, and Pending compares only postponedUntil.
 */
package app.request.model;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class RequestStatus {
    /**
     * Numeric code of the state; no subclass uses it in equals or hashCode.
     */
    public final long code;

    /**
     * A request the server side accepted; it is stored as Created again, ready to be sent.
     */
    public static final RequestStatus Confirmed = new Created(1L);

    public RequestStatus(long code) {
        this.code = code;
    }

    /**
     * Base default of null for every state without a postponement; Pending overrides it.
     */
    public Long getPostponedUntil() {
        return null;
    }

    public static final class Created extends RequestStatus {
        public static final Created INSTANCE = new Created(1L);

        public Created(long code) {
            super(code);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Created)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -445089743;
        }

        @Override
        public String toString() {
            return "Created";
        }
    }

    public static final class Pending extends RequestStatus {
        /**
         * Nullable; a null value hashes to 0 and equals any other Pending whose value is also
         * null.
         */
        public final Long postponedUntil;

        public Pending(Long postponedUntil) {
            // The code is fixed at 2 here, whereas the other states' constructors take it as an
            // argument.
            super(2L);
            this.postponedUntil = postponedUntil;
        }

        @Override
        public Long getPostponedUntil() {
            return this.postponedUntil;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pending)) {
                return false;
            }
            Pending pending = (Pending) other;
            if (!Intrinsics.areEqual(postponedUntil, pending.postponedUntil)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (postponedUntil == null) {
                return 0;
            }
            return postponedUntil.hashCode();
        }

        @Override
        public String toString() {
            return "Pending(postponedUntil=" + postponedUntil + ")";
        }
    }

    public static final class Sending extends RequestStatus {
        public static final Sending INSTANCE = new Sending(3L);

        public Sending(long code) {
            super(code);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sending)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 506279075;
        }

        @Override
        public String toString() {
            return "Sending";
        }
    }

    public static final class Sent extends RequestStatus {
        public static final Sent INSTANCE = new Sent(4L);

        public Sent(long code) {
            super(code);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -871202065;
        }

        @Override
        public String toString() {
            return "Sent";
        }
    }
}
