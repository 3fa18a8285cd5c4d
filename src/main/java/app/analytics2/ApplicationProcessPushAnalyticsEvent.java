/*
 * Bundles a processed push into an analytics event built from a timestamp, a user and a nested
 * PushArguments holding the push type and push data strings. getArguments hands the PushArguments
 * to the analytics layer, whose getSegments turns those strings into path pieces. Equality and
 * hashing cover all three fields, so two events that differ only in their user are distinct.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationProcessPushAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public final AnalyticsUser user;
	
	
	/**
	 * Returned as-is by getArguments; its segments are what the push contributes to the event
	 * path.
	 */
	public final ApplicationProcessPushAnalyticsEvent.PushArguments arguments;

	
	public ApplicationProcessPushAnalyticsEvent(final long timestamp, final AnalyticsUser user, final ApplicationProcessPushAnalyticsEvent.PushArguments arguments) {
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
		else if (!(other instanceof ApplicationProcessPushAnalyticsEvent)) {
			return false;
		}
		ApplicationProcessPushAnalyticsEvent analyticsEvent = (ApplicationProcessPushAnalyticsEvent) other;
		if (!(this.timestamp == analyticsEvent.timestamp)) {
			return false;
		}
		// Intrinsics.areEqual calls equals but treats two nulls as equal, so a null user matches
		// only another null user.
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
		result = HashCombiner.combineHash(this.user, result * 31, 31);
		// Timestamp hash first, then the user folded in through HashCombiner with a factor of 31,
		// then the arguments hash added last.
		return this.arguments.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "ApplicationProcessPushAnalyticsEvent" + "(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
	}
	
	/**
	 * Holds the push type and optional push data that describe one processed push; both are plain
	 * strings and are passed on unchanged.
	 */
	public static final class PushArguments implements AnalyticsArguments {
		
		
		public final String pushType;
		
		
		public final String pushData;

		
		public PushArguments(final String pushType, final String pushData) {
			this.pushType = pushType;
			this.pushData = pushData;
		}

		@Override
		public final Iterable<String> getSegments() {
			// filterNotNull drops absent values and keeps order: type "x" with null data yields
			// just ["x"], while both present yield [type, data].
			return kotlin.collections.ArraysKt.filterNotNull(new String[] { this.pushType, this.pushData });
		}

		@Override
		public final boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			else if (!(other instanceof ApplicationProcessPushAnalyticsEvent.PushArguments)) {
				return false;
			}
			ApplicationProcessPushAnalyticsEvent.PushArguments pushArguments = (ApplicationProcessPushAnalyticsEvent.PushArguments) other;
			if (!Intrinsics.areEqual(this.pushType, pushArguments.pushType)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.pushData, pushArguments.pushData)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			int result = this.pushType.hashCode();
			// Standard 31-multiplier combine of the two strings; a null pushData contributes 0 to
			// the result.
			result = (31 * result) + ((this.pushData != null) ? this.pushData.hashCode() : 0);
			return result;
		}

		@Override
		public final String toString() {
			return "Arguments(" + "pushType=" + this.pushType + ", " + "pushData=" + this.pushData + ")";
		}
		
	}
	
}
