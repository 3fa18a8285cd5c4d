/*
 * Singleton screen key whose list form is the fixed pair "settings", "application". Any two
 * instances are equal, and the hash is a fixed constant, so equals and hashCode agree.
 */
package app.analytics2;

import java.util.List;

public final class ApplicationSettingsAnalyticsScreenKey implements ArgumentList {

	
	/**
	 * Built once when the class loads and returned by every asList call, so all callers share the
	 * same list object.
	 */
	public static final List SETTINGS_KEYS = kotlin.collections.CollectionsKt.listOf(new String[] { "settings", "application" });
	
	
	public static final ApplicationSettingsAnalyticsScreenKey INSTANCE = new ApplicationSettingsAnalyticsScreenKey();

	@Override
	public final Iterable<String> asList() {
		return SETTINGS_KEYS;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof ApplicationSettingsAnalyticsScreenKey)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fixed value because every instance is equal; any constant would keep the hash consistent
		// with equals.
		return -1733942967;
	}

	@Override
	public final String toString() {
		return "ApplicationSettingsAnalyticsScreenKey";
	}
	
}
