/*
 * Holds one screen resume as an immutable value: when it happened, the user if known, and the
 * screen arguments. getArguments returns those arguments as the event's arguments. equals and
 * hashCode compare all three fields, so a duplicated resume with equal fields is indistinguishable
 * from the first.
 */
package app.analytics2;

/**
 * A screen came to the front (lifecycle ON_RESUME); it starts the timing of a visit. The user may be null.
 */
public final class ScreenResumeAnalyticsEvent implements AnalyticsEvent {
	public final long timestamp;
	public final AnalyticsUser user;
	public final ScreenAnalyticsEventArguments screen;

	public ScreenResumeAnalyticsEvent(final long timestamp, final AnalyticsUser user, final ScreenAnalyticsEventArguments screen) {
		this.timestamp = timestamp;
		this.user = user;
		this.screen = screen;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return screen;
	}

	@Override
	public final AnalyticsUser getUser() {
		return user;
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
		if (!(other instanceof ScreenResumeAnalyticsEvent)) {
			return false;
		}
		ScreenResumeAnalyticsEvent event = (ScreenResumeAnalyticsEvent) other;
		// Intrinsics.areEqual treats two null users as equal. screen is dereferenced without a
		// null check.
		return timestamp == event.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(user, event.user) && screen.equals(event.screen);
	}

	@Override
	public final int hashCode() {
		// For timestamp 2, user hash 3 and screen hash 4 this gives (2*31+3)*31+4 = 2019. Int
		// arithmetic wraps silently on large hashes.
		return screen.hashCode() + (((int) (timestamp ^ (timestamp >>> 32))) * 31 + (user == null ? 0 : user.hashCode())) * 31;
	}

	@Override
	public final String toString() {
		return "ScreenResumeAnalyticsEvent(timestamp=" + timestamp + ", user=" + user + ", screen=" + screen + ")";
	}
}
