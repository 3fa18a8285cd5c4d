/*
 * Records one search as an immutable event: its time, a possibly null user, and an Arguments
 * object wrapping the SearchKey. getArguments hands out those Arguments, and they read their
 * segments from the key on each call. Equality at both levels ends in the key's equals, so two
 * searches match when time, user and key all match.
 */
package app.analytics2;

/**
 * A search the user ran; the arguments hold where it ran.
 */
public final class UserSearchPerformAnalyticsEvent implements AnalyticsEvent {
	public final long timestamp;
	public final AnalyticsUser user;
	public final Arguments search;

	public UserSearchPerformAnalyticsEvent(final long timestamp, final AnalyticsUser user, final Arguments search) {
		this.timestamp = timestamp;
		this.user = user;
		this.search = search;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return search;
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
		if (!(other instanceof UserSearchPerformAnalyticsEvent)) {
			return false;
		}
		UserSearchPerformAnalyticsEvent event = (UserSearchPerformAnalyticsEvent) other;
		// A null user equals only a null user. search is compared through Arguments.equals, which
		// compares the wrapped keys.
		return timestamp == event.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(user, event.user) && search.equals(event.search);
	}

	@Override
	public final int hashCode() {
		// This uses the same mix as the screen events. For timestamp 2, a null user and search
		// hash 7 it gives (2*31+0)*31+7 = 1929.
		return search.hashCode() + (((int) (timestamp ^ (timestamp >>> 32))) * 31 + (user == null ? 0 : user.hashCode())) * 31;
	}

	@Override
	public final String toString() {
		return "UserSearchPerformAnalyticsEvent(timestamp=" + timestamp + ", user=" + user + ", search=" + search + ")";
	}

	/**
	 * The only state is the key, so equality and hash here are the key's own.
	 */
	public static final class Arguments implements AnalyticsArguments {
		public final SearchKey key;

		public Arguments(final SearchKey key) {
			this.key = key;
		}

		@Override
		public final Iterable<String> getSegments() {
			// Nothing is cached, so each call asks the key again and sees whatever it yields now.
			return key.getSegments();
		}

		@Override
		public final boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			return other instanceof Arguments && key.equals(((Arguments) other).key);
		}

		@Override
		public final int hashCode() {
			return key.hashCode();
		}

		@Override
		public final String toString() {
			return "Arguments(key=" + key + ")";
		}
	}
}
