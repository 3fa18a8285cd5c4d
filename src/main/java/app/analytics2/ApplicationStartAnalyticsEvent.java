/*
 * Marks the application starting as an analytics event holding only a timestamp, with no user and
 * the shared empty argument set. Equality and hashCode depend on the timestamp alone, so two start
 * events at the same instant are treated as the same event.
 */
package app.analytics2;

public final class ApplicationStartAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public ApplicationStartAnalyticsEvent(final long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return AnalyticsArguments.NoArguments.INSTANCE;
	}

	@Override
	public final AnalyticsUser getUser() {
		// Start-up is not attributed to a user, so this always returns null.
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
		else if (!(other instanceof ApplicationStartAnalyticsEvent)) {
			return false;
		}
		ApplicationStartAnalyticsEvent analyticsEvent = (ApplicationStartAnalyticsEvent) other;
		return timestamp == analyticsEvent.timestamp;
	}

	@Override
	public final int hashCode() {
		// Folds the 64-bit timestamp into an int by XOR-ing its two halves; equal timestamps
		// always hash equally.
		return (int) (timestamp ^ (timestamp >>> 32));
	}

	@Override
	public final String toString() {
		return "ApplicationStartAnalyticsEvent" + "(timestamp=" + timestamp + ")";
	}
	
}
