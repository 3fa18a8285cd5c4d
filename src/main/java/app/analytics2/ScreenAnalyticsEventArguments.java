package app.analytics2;

/**
 * The arguments of a screen event: the key of the screen, whose segments are the event's.
 */
public final class ScreenAnalyticsEventArguments implements AnalyticsArguments {

	public final ArgumentList key;

	public ScreenAnalyticsEventArguments(final ArgumentList key) {
		this.key = key;
	}

	@Override
	public final Iterable<String> getSegments() {
		return this.key.asList();
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ScreenAnalyticsEventArguments)) {
			return false;
		}
		return this.key.equals(((ScreenAnalyticsEventArguments) other).key);
	}

	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}

	@Override
	public final String toString() {
		return "ScreenAnalyticsEventArguments(key=" + this.key + ")";
	}
}
