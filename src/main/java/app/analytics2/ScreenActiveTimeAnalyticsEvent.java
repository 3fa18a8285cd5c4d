/*
 * Event that reports a screen's time in front. It holds a timestamp, a user that may be null, and
 * Arguments pairing the screen's ArgumentList key with a duration. getArguments returns those
 * Arguments, whose segments are the key's segments with the duration appended. equals, hashCode
 * and toString cover all three fields, and Arguments compares by its key and duration.
 */
package app.analytics2;

/**
 * How long a screen stayed in front, from its resume to its pause. The duration is in seconds.
 */
public final class ScreenActiveTimeAnalyticsEvent implements AnalyticsEvent {
	public final long timestamp;
	public final AnalyticsUser user;
	public final Arguments screen;

	public ScreenActiveTimeAnalyticsEvent(final long timestamp, final AnalyticsUser user, final Arguments screen) {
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
		if (!(other instanceof ScreenActiveTimeAnalyticsEvent)) {
			return false;
		}
		ScreenActiveTimeAnalyticsEvent event = (ScreenActiveTimeAnalyticsEvent) other;
		// The user is compared with areEqual, which accepts null; the screen arguments are
		// compared with their own equals.
		return timestamp == event.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(user, event.user) && screen.equals(event.screen);
	}

	@Override
	public final int hashCode() {
		// Combined as (folded timestamp * 31 + user hash) * 31 + screen hash, with a null user
		// counting as 0. For timestamp 1, no user and a screen hash of 7, this is (31 + 0) * 31 +
		// 7 = 968.
		return screen.hashCode() + (((int) (timestamp ^ (timestamp >>> 32))) * 31 + (user == null ? 0 : user.hashCode())) * 31;
	}

	@Override
	public final String toString() {
		return "ScreenActiveTimeAnalyticsEvent(timestamp=" + timestamp + ", user=" + user + ", screen=" + screen + ")";
	}

	/**
	 * The screen key's segments followed by the duration.
	 */
	public static final class Arguments implements AnalyticsArguments {
		public final ArgumentList key;
		public final long duration;

		public Arguments(final ArgumentList key, final long duration) {
			this.key = key;
			this.duration = duration;
		}

		@Override
		public final Iterable<String> getSegments() {
			// A new list each call, so adding the duration never changes the key's own list.
			java.util.List<String> segments = new java.util.ArrayList<>();
			for (String segment : key.asList()) {
				segments.add(segment);
			}
			// The duration goes last as a decimal string. A key with segments a and b and a
			// duration of 12 gives a, b, 12.
			segments.add(String.valueOf(duration));
			return segments;
		}

		@Override
		public final boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Arguments)) {
				return false;
			}
			Arguments arguments = (Arguments) other;
			return key.equals(arguments.key) && duration == arguments.duration;
		}

		@Override
		public final int hashCode() {
			// The key's hash times 31, plus the duration folded to an int by XORing its high and
			// low halves.
			return key.hashCode() * 31 + (int) (duration ^ (duration >>> 32));
		}

		@Override
		public final String toString() {
			return "Arguments(key=" + key + ", duration=" + duration + ")";
		}
	}
}
