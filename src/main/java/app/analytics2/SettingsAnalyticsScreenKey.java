/*
 * Singleton screen key for the top-level settings screen; its list form is the single segment
 * "settings". Any two instances are equal, and a constant hash keeps hashCode consistent with
 * that.
 */
package app.analytics2;

import java.util.Collections;
import java.util.List;

public final class SettingsAnalyticsScreenKey implements ArgumentList {

	
	/**
	 * Built once and handed out by every asList call; it is a one-element list holding "settings".
	 */
	public static final List SETTINGS_KEYS = Collections.singletonList("settings");
	
	
	public static final SettingsAnalyticsScreenKey INSTANCE = new SettingsAnalyticsScreenKey();

	@Override
	public final Iterable<String> asList() {
		return SETTINGS_KEYS;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof SettingsAnalyticsScreenKey)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 367874471;
	}

	@Override
	public final String toString() {
		return "SettingsAnalyticsScreenKey";
	}
	
}
