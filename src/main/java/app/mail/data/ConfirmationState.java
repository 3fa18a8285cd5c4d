/*
 * Models a confirmation as one of three cases: the field-less Missing and Confirmed singletons,
 * and Request, which carries a queue status and an optional expiry. All three compare by value, so
 * callers can test states with equals.
 */
package app.mail.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed with no permits clause, so the nested subclasses here are the only subclasses allowed.
 */
public abstract sealed class ConfirmationState {

	public static final class Missing extends ConfirmationState {

		public static final Missing INSTANCE = new Missing();

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			// Any Missing equals any other because the class has no fields, and the constant hash
			// below keeps hashCode consistent with that.
			if (!(other instanceof Missing)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1456225980;
		}

		@Override
		public String toString() {
			return "Missing";
		}
	}

	public static final class Confirmed extends ConfirmationState {

		public static final Confirmed INSTANCE = new Confirmed();

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Confirmed)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return 1520829237;
		}

		@Override
		public String toString() {
			return "Confirmed";
		}
	}

	public static final class Request extends ConfirmationState {

		public final QueueItem status;
		/**
		 * Nullable. A null expiry hashes as 0 and equals another null expiry.
		 */
		public final Long expiresAt;

		public Request(final QueueItem status, final Long expiresAt) {
			this.status = status;
			this.expiresAt = expiresAt;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Request)) return false;
			final Request obj = (Request) other;
			// status is compared by reference, not with equals.
			if (status != obj.status) return false;
			if (!Intrinsics.areEqual(expiresAt, obj.expiresAt)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return status.hashCode() * 31 + ((expiresAt == null) ? 0 : expiresAt.hashCode());
		}

		@Override
		public String toString() {
			return "Request(status=" + status + ", expiresAt=" + expiresAt + ")";
		}
	}
}
