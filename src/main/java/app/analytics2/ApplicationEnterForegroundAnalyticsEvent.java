/*
 * Records the application coming to the foreground as an analytics event holding nothing but a
 * timestamp, with no user and the shared empty arguments. Equality and hashing both depend on the
 * timestamp alone, so two foreground events at the same instant are interchangeable in sets and
 * maps.
 */
package app.analytics2;

public final class ApplicationEnterForegroundAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public ApplicationEnterForegroundAnalyticsEvent(final long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return AnalyticsArguments.NoArguments.INSTANCE;
	}

	@Override
	public final AnalyticsUser getUser() {
		// Foreground transitions are application-wide, so no user is reported and the result is
		// always null.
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
		else if (!(other instanceof ApplicationEnterForegroundAnalyticsEvent)) {
			return false;
		}
		ApplicationEnterForegroundAnalyticsEvent analyticsEvent = (ApplicationEnterForegroundAnalyticsEvent) other;
		return timestamp == analyticsEvent.timestamp;
	}

	@Override
	public final int hashCode() {
		// XOR of the high and low halves of the timestamp; it gives the same value as
		// Long.hashCode would for this long.
		return (int) (timestamp ^ (timestamp >>> 32));
	}

	@Override
	public final String toString() {
		return "ApplicationEnterForegroundAnalyticsEvent" + "(timestamp=" + timestamp + ")";
	}
	
}
