/*
 * Models the outcome of RequestAdjuster.adjust. Unaffected is a singleton used when no reducer
 * changed the request. Adjusted wraps the replacement UserRequest that the caller should use
 * instead.
 */
package adjuster;

import net.calrarex.mail.data.mail.userrequest.UserRequest;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdjustmentResult {

	/**
	 * The original {@link UserRequest} is not affected by any of the
	 * discarded {@link UserRequest}s.
	 */
	public static final class Unaffected extends AdjustmentResult {
		public static final Unaffected INSTANCE = new Unaffected();

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			return o instanceof Unaffected;
		}

		@Override
		public int hashCode() {
			// A fixed hash fits because every Unaffected equals every other, so all of them must
			// share one hash code.
			return -527736601;
		}

		@Override
		public String toString() {
			return "Unaffected";
		}
	}

	/**
	 * One of the discarded {@link UserRequest}s affects the given result.
	 */
	public static final class Adjusted extends AdjustmentResult {

		public final UserRequest<?, ?, ?> adjustedUserRequest;

		public Adjusted(UserRequest<?, ?, ?> adjustedUserRequest) {
			this.adjustedUserRequest = adjustedUserRequest;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof Adjusted)) return false;
			Adjusted adjusted = (Adjusted)o;
			// Compares by value with a null-tolerant check, so two Adjusted results wrapping equal
			// requests count as equal.
			return Intrinsics.areEqual(adjustedUserRequest, adjusted.adjustedUserRequest);
		}

		@Override
		public int hashCode() {
			return adjustedUserRequest.hashCode();
		}

		@Override
		public String toString() {
			return "Adjusted(adjustedUserRequest=" + adjustedUserRequest + ")";
		}
	}
}
