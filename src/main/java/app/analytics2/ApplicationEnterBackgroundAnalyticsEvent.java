/*
 * Records the application moving to the background as an analytics event that carries only a
 * timestamp. It reports no user and the shared empty argument set. Two events are equal exactly
 * when their timestamps match, and hashCode is derived from that same long, so equal events hash
 * alike.
 */
package app.analytics2;

public final class ApplicationEnterBackgroundAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public ApplicationEnterBackgroundAnalyticsEvent(final long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return AnalyticsArguments.NoArguments.INSTANCE;
	}

	@Override
	public final AnalyticsUser getUser() {
		// A background transition is not tied to any user, so callers of getUser must handle null
		// here.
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
		else if (!(other instanceof ApplicationEnterBackgroundAnalyticsEvent)) {
			return false;
		}
		ApplicationEnterBackgroundAnalyticsEvent analyticsEvent = (ApplicationEnterBackgroundAnalyticsEvent) other;
		return timestamp == analyticsEvent.timestamp;
	}

	@Override
	public final int hashCode() {
		// Folds the upper 32 bits into the lower, as Long.hashCode does; for example, a timestamp
		// of 5 hashes to 5 and a timestamp of 1L << 32 hashes to 1.
		return (int) (timestamp ^ (timestamp >>> 32));
	}

	@Override
	public final String toString() {
		return "ApplicationEnterBackgroundAnalyticsEvent" + "(timestamp=" + timestamp + ")";
	}
	
}
