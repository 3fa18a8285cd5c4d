/*
 * Crash report with a timestamp and CrashArguments, whose single segment is the exception chain
 * name. equals, hashCode and toString cover the timestamp and arguments, so two reports with the
 * same chain name and the same timestamp are equal. CrashArguments compares and hashes by that
 * name alone.
 */
package app.analytics2;

/**
 * Crash event: the exception chain name of the uncaught throwable, with no user.
 */
public final class ApplicationCrashAnalyticsEvent implements AnalyticsEvent {
	public final long timestamp;
	public final CrashArguments arguments;

	public ApplicationCrashAnalyticsEvent(final long timestamp, final CrashArguments arguments) {
		this.timestamp = timestamp;
		this.arguments = arguments;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return arguments;
	}

	@Override
	public final AnalyticsUser getUser() {
		return null;
	}

	@Override
	public final long getTimestamp() {
		return timestamp;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApplicationCrashAnalyticsEvent)) {
			return false;
		}
		ApplicationCrashAnalyticsEvent event = (ApplicationCrashAnalyticsEvent) other;
		// Two crash events match only when both the timestamp and the arguments match.
		return timestamp == event.timestamp && arguments.equals(event.arguments);
	}

	@Override
	public final int hashCode() {
		// The long timestamp is folded to an int by XORing its high and low halves. For timestamp
		// 5 this gives 5, times 31 is 155, and the arguments' hash is added to that.
		return arguments.hashCode() + ((int) (timestamp ^ (timestamp >>> 32))) * 31;
	}

	@Override
	public final String toString() {
		return "ApplicationCrashAnalyticsEvent(timestamp=" + timestamp + ", arguments=" + arguments + ")";
	}

	public static final class CrashArguments implements AnalyticsArguments {
		public final String exceptionChainName;

		public CrashArguments(final String exceptionChainName) {
			this.exceptionChainName = exceptionChainName;
		}

		@Override
		public final Iterable<String> getSegments() {
			// A one-element list, so the crash event names exactly one segment, the chain name.
			return kotlin.collections.CollectionsKt.listOf(exceptionChainName);
		}

		@Override
		public final boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			return other instanceof CrashArguments && exceptionChainName.equals(((CrashArguments) other).exceptionChainName);
		}

		@Override
		public final int hashCode() {
			// Matches equals, which compares only the chain name.
			return exceptionChainName.hashCode();
		}

		@Override
		public final String toString() {
			return "Arguments(exceptionChainName=" + exceptionChainName + ")";
		}
	}
}
