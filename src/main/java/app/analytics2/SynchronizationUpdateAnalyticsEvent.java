/*
 * Records a synchronization update as an analytics event tied to a user, carrying an
 * UpdateArguments that holds a single revision number. getSegments on those arguments produces
 * that number as the only path segment. Equality and hashing cover the timestamp, the user and the
 * revision number.
 */
package app.analytics2;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationUpdateAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public final AnalyticsUser user;
	
	
	/**
	 * Exposed unchanged through getArguments; equality of events depends on it as well.
	 */
	public final SynchronizationUpdateAnalyticsEvent.UpdateArguments arguments;

	
	public SynchronizationUpdateAnalyticsEvent(final long timestamp, final AnalyticsUser user, final SynchronizationUpdateAnalyticsEvent.UpdateArguments arguments) {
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
		else if (!(other instanceof SynchronizationUpdateAnalyticsEvent)) {
			return false;
		}
		SynchronizationUpdateAnalyticsEvent analyticsEvent = (SynchronizationUpdateAnalyticsEvent) other;
		if (!(this.timestamp == analyticsEvent.timestamp)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.user, analyticsEvent.user)) {
			// Null-safe check: two events whose users are both null still match on this field.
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
		result = HashCombiner.combineHash(this.user, result * 31, 31);
		// Timestamp hash times 31, the user mixed in through HashCombiner, then the revision hash
		// added.
		return this.arguments.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "SynchronizationUpdateAnalyticsEvent" + "(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
	}

	
	/**
	 * Unlike the range arguments, this always describes one revision, so there is no dash form.
	 */
	public static final class UpdateArguments implements AnalyticsArguments {
		
		
		public final long revisionNumber;

		
		public UpdateArguments(final long revisionNumber) {
			this.revisionNumber = revisionNumber;
		}

		@Override
		public final Iterable<String> getSegments() {
			// Revision 42 gives the single segment "42".
			return Collections.singletonList(String.valueOf(this.revisionNumber));
		}

		@Override
		public final boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			else if (!(other instanceof SynchronizationUpdateAnalyticsEvent.UpdateArguments)) {
				return false;
			}
			SynchronizationUpdateAnalyticsEvent.UpdateArguments updateArguments = (SynchronizationUpdateAnalyticsEvent.UpdateArguments) other;
			return this.revisionNumber == updateArguments.revisionNumber;
		}

		@Override
		public final int hashCode() {
			// Same XOR folding of the 64-bit revision as Long.hashCode, so equal revisions hash
			// equally.
			return (int) (this.revisionNumber ^ (this.revisionNumber >>> 32));
		}

		@Override
		public final String toString() {
			return "Arguments(" + "revisionNumber=" + this.revisionNumber + ")";
		}
		
	}
	
}
