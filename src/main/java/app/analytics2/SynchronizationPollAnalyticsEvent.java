/*
 * Records a synchronization poll as an analytics event tied to a user and a revision range. The
 * range is a shared SynchronizationRevisionRangeAnalyticsEventArguments, which getSegments turns
 * into one segment such as "10-15". Equality covers timestamp, user and range, and the hash
 * combines all three in that order.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationPollAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public final AnalyticsUser user;
	
	
	/**
	 * Shared argument type also used by the prepare event, so both produce the same segment for
	 * the same revisions.
	 */
	public final SynchronizationRevisionRangeAnalyticsEventArguments arguments;

	
	public SynchronizationPollAnalyticsEvent(final long timestamp, final AnalyticsUser user, final SynchronizationRevisionRangeAnalyticsEventArguments arguments) {
		this.timestamp = timestamp;
		this.user = user;
		this.arguments = arguments;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return this.arguments;
	}

	@Override
	public final AnalyticsUser getUser() {
		return this.user;
	}

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof SynchronizationPollAnalyticsEvent)) {
			return false;
		}
		SynchronizationPollAnalyticsEvent analyticsEvent = (SynchronizationPollAnalyticsEvent) other;
		if (!(this.timestamp == analyticsEvent.timestamp)) {
			return false;
		}
		// Null-safe comparison: two events with null users can still be equal if the other fields
		// match.
		if (!Intrinsics.areEqual(this.user, analyticsEvent.user)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.arguments, analyticsEvent.arguments)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = (int) (this.timestamp ^ (this.timestamp >>> 32));
		// The user is folded in through HashCombiner with a factor of 31, and the range hash is
		// added last.
		result = HashCombiner.combineHash(this.user, result * 31, 31);
		return this.arguments.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "SynchronizationPollAnalyticsEvent" + "(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
	}
	
}
