/*
 * Marks the application terminating as an analytics event carrying just a timestamp; it has no
 * user and uses the shared empty argument set. Two terminate events are equal exactly when their
 * timestamps are equal, and the hash comes from that same value.
 */
package app.analytics2;

public final class ApplicationTerminateAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public ApplicationTerminateAnalyticsEvent(final long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return AnalyticsArguments.NoArguments.INSTANCE;
	}

	@Override
	public final AnalyticsUser getUser() {
		// Termination applies to the whole application, so no user is reported and null is
		// returned.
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
		else if (!(other instanceof ApplicationTerminateAnalyticsEvent)) {
			return false;
		}
		ApplicationTerminateAnalyticsEvent analyticsEvent = (ApplicationTerminateAnalyticsEvent) other;
		return timestamp == analyticsEvent.timestamp;
	}

	@Override
	public final int hashCode() {
		// XOR of the upper and lower 32 bits of the timestamp, matching the rule Long.hashCode
		// uses.
		return (int) (timestamp ^ (timestamp >>> 32));
	}

	@Override
	public final String toString() {
		return "ApplicationTerminateAnalyticsEvent" + "(timestamp=" + timestamp + ")";
	}
	
}
